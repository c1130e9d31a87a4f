/*
 * Helpers that encrypt and sign strings. One method encrypts text with an embedded RSA public key
 * and returns Base64. Two HMAC-SHA1 methods sign data with a key the caller supplies, one
 * returning Base64 and one hex. The methods share only the charset and algorithm constants, so
 * they can be called in any order.
 */
package com.smart.carefor.safe;

import android.util.Base64;

import com.huawei.agconnect.config.impl.Hex;
import com.smart.carefor.utils.LogeUtils;

import java.security.KeyFactory;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class RSAUtils {


    private static final String CHARSET_UTF8 = "UTF-8";
    private static final String KEY_MAC_SHA1 = "HmacSHA1";


    // 用公钥进行加密

    public static String rsaEncode(String encodText) {
        // Stays empty if any step throws, so callers get an empty string instead of an exception.
        String entrypt = "";
        try {
            // 初始化公钥
            byte[] buffer = Base64.decode(
                    "MFwwDQYJKoZIhvcNAQEBBQADSwAwSAJBANL378k3RiZHWx5AfJqdH9xRNBmD9wGD2iRe41HdTNF8"
                            + "RUhNnHit5NpMNtGL0NPTSSpPjjI1kJfVorRvaQerUgkCAwEAAQ==", Base64.DEFAULT);
            // 将base64编码后的公钥转换成PublicKey对象
            RSAPublicKey keyPublic = (RSAPublicKey) KeyFactory.getInstance("RSA").generatePublic(
                    new X509EncodedKeySpec(buffer));
            //加密
            Cipher ci = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            ci.init(Cipher.ENCRYPT_MODE, keyPublic);
            // With PKCS#1 padding, one block holds at most the key's modulus size in bytes minus
            // 11. Longer UTF-8 input makes doFinal throw, and the method then returns the empty
            // string.
            byte[] output = ci.doFinal(encodText.getBytes(CHARSET_UTF8));
            // Base64.DEFAULT wraps lines at 76 characters and appends a newline, so the result
            // contains line breaks.
            entrypt = android.util.Base64.encodeToString(output, android.util.Base64.DEFAULT);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return entrypt;
    }

    /**
     * hmacSHA1
     *
     * @param mac_key  key
     * @param mac_data data
     */
    public static String hmacSHA1(String mac_key, String mac_data) {
        // getBytes() with no charset uses the platform default, which is UTF-8 on Android,
        // matching the explicit UTF-8 in hmacSha1EncryptToHex.
        SecretKeySpec key = new SecretKeySpec(mac_key.getBytes(), KEY_MAC_SHA1);
        try {
            Mac mac = Mac.getInstance(KEY_MAC_SHA1);
            mac.init(key);
            byte[] encoded = mac.doFinal(mac_data.getBytes());

            return android.util.Base64.encodeToString(encoded, android.util.Base64.DEFAULT);
        } catch (Exception e) {
            LogeUtils.e("getSignUtil: " + e.toString());
            return KEY_MAC_SHA1;
        }
    }


    public static String hmacSha1EncryptToHex(String encryptText, String encryptKey) {

        LogeUtils.e("encryptText:" + encryptText);

        try {
            byte[] data = encryptKey.getBytes(CHARSET_UTF8);
            SecretKeySpec secretKey = new SecretKeySpec(data, KEY_MAC_SHA1);

            Mac mac = Mac.getInstance(KEY_MAC_SHA1);
            mac.init(secretKey);
            byte[] text = encryptText.getBytes(CHARSET_UTF8);
            byte[] textFinal = mac.doFinal(text);

            // The 20-byte HMAC-SHA1 digest becomes 40 hex characters.
            return Hex.encodeHexString(textFinal);
        } catch (Exception e) {
            // Any failure, such as an unknown algorithm or charset or a bad key, yields an empty
            // string.
            return "";
        }
    }
}
