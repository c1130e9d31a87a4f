/*
 * Static byte and text helpers with no shared mutable state. Hex strings and byte arrays convert
 * both ways, and arrays are joined, sliced, given an XOR check byte and read as big-endian
 * numbers. Numbers are padded or formatted as text. Android permission names become label lines,
 * full-width text becomes half-width, and formatInteger spells a non-negative int in Chinese
 * numerals using the digit and unit tables and isZeroGroup.
 */
package com.smart.carefor.presentation.utilities;

import android.Manifest;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.text.DecimalFormat;
import java.util.List;

public class TextUtil {

    /**
     * Upper-cases first so a-f match charToByte's table, then packs two characters per byte, high
     * nibble first: "1f" gives 1 << 4 | 15 = 0x1F. Null or empty input gives null, and an odd last
     * character is dropped because the length is halved with integer division.
     */
    public static byte[] hexStringToBytes(String hexString) {
        if (hexString == null || "".equals(hexString)) {
            return null;
        }
        hexString = hexString.toUpperCase();
        int length = hexString.length() / 2;
        char[] hexChars = hexString.toCharArray();
        byte[] d = new byte[length];
        for (int i = 0; i < length; i++) {
            int pos = i * 2;
            d[i] = (byte) (charToByte(hexChars[pos]) << 4 | charToByte(hexChars[pos + 1]));
        }
        return d;
    }

    /**
     * Writes two lowercase digits per byte with no separator; the 0xFF mask makes (byte) -1 print
     * as "ff".
     */
    public static String bytesToHex(byte[] bytes) {
        StringBuilder sb = new StringBuilder(bytes.length << 1);
        for (byte aByte : bytes) {
            sb.append(String.format("%02x", aByte & 0xFF));
        }
        return sb.toString();
    }

    public static String byteToHexString(byte byteValue) {
        StringBuilder sb = new StringBuilder(2);
        sb.append(String.format("%02x", byteValue & 0xFF));
        return sb.toString();
    }

    public static String byteToHexString2(byte byteValue) {
        StringBuilder sb = new StringBuilder(2);
        sb.append(String.format("0x%02x", byteValue & 0xFF));
        return sb.toString();
    }

    private static byte charToByte(char c) {
        return (byte) "0123456789ABCDEF".indexOf(c);
    }

    /**
     * Needs exactly 8 bytes, read big-endian. More bytes overflow the put, and fewer leave getLong
     * short of data after flip, so either case throws.
     */
    public static long bytesToLong(byte[] b) {
        ByteBuffer buffer = ByteBuffer.allocate(8);
        buffer.put(b, 0, b.length);
        ((Buffer) buffer).flip();//need flip
        return buffer.getLong();
    }

    /**
     * Zero-pads to at least length digits without truncating, so value 10 with length 4 gives
     * "000a".
     */
    private static String intToHex(int value, int length) {
        StringBuilder sb = new StringBuilder();
        sb.append(Integer.toHexString(value));
        while (sb.length() < length) {
            sb.insert(0, "0");
        }
        return sb.toString();
    }

    //异或校验
    public static byte[] xorCheck(byte[] data) {
        // Copies data and appends the XOR of all its bytes as one extra byte: {0x01, 0x02, 0x04}
        // gives {0x01, 0x02, 0x04, 0x07}, and empty input gives {0x00}.
        byte[] res = new byte[data.length + 1];
        byte check = 0;
        int l = data.length;
        for (int i = 0; i < l; i++) {
            res[i] = data[i];
            check ^= data[i];
        }
        res[data.length] = check;

        return res;
    }

    public static byte[] merge(byte[] A, byte... B) {
        int al = A.length;
        int bl = B.length;
        byte[] C = new byte[al + bl];
        for (int i = 0; i < A.length; i++) {
            C[i] = A[i];
        }
        for (int i = 0; i < B.length; i++) {
            C[A.length + i] = B[i];
        }

        return C;
    }

    public static byte[] getByteArray(byte ... byteValue){
        return byteValue;
    }

    /**
     * The third argument acts as an exclusive end index, not a count: subByte(b, 2, 5) copies
     * length - off = 3 bytes, b[2], b[3] and b[4].
     */
    public static byte[] subByte(byte[] b, int off, int length) {
        int l = length - off;
        byte[] b1 = new byte[l];

        for (int i = 0; i < l; i++) {
            b1[i] = b[i + off];
        }

        return b1;
    }

    /**
     * Reads big-endian, first byte highest, each byte masked to 0-255 so sign bits do not spread:
     * {0x01, 0x02} gives 256 + 2 = 258.
     */
    public static int byteArrayToInt(byte[] b) {
        int intValue = 0;
        int l = b.length;
        for (int i = 0; i < l; i++) {
            intValue += (b[i] & 0xFF) << (8 * (l - 1 - i));
        }
        return intValue;
    }

    /**
     * Each byte is widened to long before the shift, so shifts of up to 56 bits, for eight bytes,
     * keep their value.
     */
    public static long byteArrayToLong(byte[] b) {
        long longValue = 0L;
        int l = b.length;
        for (int i = 0; i < l; i++) {
            longValue += (long) (b[i] & 0xFF) << (8 * (l - 1 - i));
        }
        return longValue;
    }

    /**
     * Values below 10 get one leading zero, so 7 gives "07"; values of 10 or more are returned
     * unchanged.
     */
    public static String getDoubleStr(byte b) {
        if (b < 10) {
            return "0" + b;
        }
        return String.valueOf(b);
    }

    public static String getDoubleStr(int b) {
        if (b < 10) {
            return "0" + b;
        }
        return String.valueOf(b);
    }

    public static String getDoubleStr(long longValue) {
        if (longValue < 10) {
            return "0" + longValue;
        }
        return String.valueOf(longValue);
    }

    /**
     * Always prints two decimals and at least one integer digit, using the default locale and
     * DecimalFormat's HALF_EVEN rounding: 0.5 gives "0.50".
     */
    public static String getTwoDecimalString(double sourceDouble) {
        DecimalFormat format = new DecimalFormat("0.00");
        return format.format(sourceDouble);
    }

    /**
     * 全角转半角
     *
     * @param input 待转换的字符串
     * @return result
     */
    public static String halfAngle2FullAngle(String input) {
        // Maps full-width text to half-width. U+3000 (12288) becomes a space, and characters 65281
        // to 65374 shift down by 65248 into ASCII 33 to 126, so "Ａ" (65313) becomes "A" (65).
        // Other characters pass through unchanged.
        char[] c = input.toCharArray();
        for (int i = 0; i < c.length; i++) {
            if (c[i] == (char) 12288) {
                c[i] = ' ';
                continue;
            }

            if (c[i] > 65280 && c[i] < 65375) {
                c[i] = (char) (c[i] - 65248);
            }
        }
        return new String(c);
    }


    public static int getUnsignInt(byte b) {
        return b & 0xFF;
    }


    /**
     * Writes little-endian, lowest byte first, the reverse of byteArrayToInt: 0x01020304 gives
     * {0x04, 0x03, 0x02, 0x01}, which byteArrayToInt reads back as 0x04030201.
     */
    public static byte[] intToByteArray(int value) {
        byte[] b = new byte[4];
        b[0] = (byte) (value & 0xFF);
        b[1] = (byte) (value >> 8 & 0xFF);
        b[2] = (byte) (value >> 16 & 0xFF);
        b[3] = (byte) (value >> 24 & 0xFF);
        return b;
    }

    /**
     * Adds one newline-ended label per recognised permission and skips other names. Read and write
     * storage share a label, so a list holding both prints it twice.
     */
    public static String getPermsDescribeStrByPerms(List<String> perms){
        StringBuilder stringBuilder = new StringBuilder();
        for (String permission : perms) {
            switch (permission) {
                case Manifest.permission.READ_EXTERNAL_STORAGE:
                case Manifest.permission.WRITE_EXTERNAL_STORAGE:
                    stringBuilder.append("文件读取权限");
                    stringBuilder.append("\n");
                    break;
                case Manifest.permission.CAMERA:
                    stringBuilder.append("拍照权限");
                    stringBuilder.append("\n");
                    break;
                case Manifest.permission.CALL_PHONE:
                    stringBuilder.append("电话拨打权限");
                    stringBuilder.append("\n");
                    break;
            }
        }
        return stringBuilder.toString();
    }

    /**
     * The readImageNotice flag prints the storage label only once, even when both storage
     * permissions are given. This form also labels audio recording.
     */
    public static String getPermsDescribeStrByPerms(String... perms){
        StringBuilder stringBuilder = new StringBuilder();
        boolean readImageNotice = false;
        for (String permission : perms) {
            switch (permission) {
                case Manifest.permission.READ_EXTERNAL_STORAGE:
                case Manifest.permission.WRITE_EXTERNAL_STORAGE:
                    if (!readImageNotice) {
                        stringBuilder.append("相册访问权限");
                        stringBuilder.append("\n");
                        readImageNotice = true;
                    }
                    break;
                case Manifest.permission.CAMERA:
                    stringBuilder.append("拍照权限");
                    stringBuilder.append("\n");
                    break;
                case Manifest.permission.RECORD_AUDIO:
                    stringBuilder.append("录制音频权限");
                    stringBuilder.append("\n");
                    break;
                case Manifest.permission.CALL_PHONE:
                    stringBuilder.append("电话拨打权限");
                    stringBuilder.append("\n");
                    break;
            }
        }
        return stringBuilder.toString();
    }

    /**
     * 中文数字对应的阿拉伯数字
     */
    private static final char[] numArray = {'零', '一', '二', '三', '四', '五', '六', '七', '八', '九'};

    /**
     * 单位 个，十，百，千，万，十，百，千，亿
     */
    private static final String[] units = {"", "十", "百", "千", "万", "十", "百", "千", "亿", "十", "百", "千", "万"};

    /**
     * Returns true when the digits at indices end-3 to end, the four-digit group ending at a 万 or
     * 亿 place, are all '0'. The window is clipped at index 0.
     */
    private static boolean isZeroGroup(char[] val, int end) {
        for (int k = Math.max(0, end - 3); k <= end; k++) {
            if (val[k] != '0') {
                return false;
            }
        }
        return true;
    }


    /**
     * 转中文数字
     *
     * @param value int
     * @return 中文数字
     */
    public static String formatInteger(int value) {

        // Walks the digits left to right and adds units[pos] by the digit's position from the
        // right. A negative value throws NumberFormatException when "-" is parsed. Example: 20305
        // gives 二万零三百零五.
        char[] val = String.valueOf(value).toCharArray();
        int len = val.length;
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < len; i++) {
            Integer v = Integer.valueOf("" + val[i]);
            boolean needZero = v == 0;
            int pos = (len - 1) - i;
            String unit = units[pos];
            if (needZero) {
                // A zero at a 万 or 亿 place still prints that unit if its group holds another
                // digit, so 100100 gives 一十万零一百.
                if (pos > 0 && pos % 4 == 0 && !isZeroGroup(val, i)) {
                    sb.append(unit);
                } else if (len == 1 || (i < len - 1 && '0' != val[i + 1])) {// 连续0过滤,比如1001,不会转化成一千零零一
                    sb.append(numArray[v]);
                }
                continue;
            }
            // The leading 1 is kept, so 10 gives 一十.
            sb.append(numArray[v]);
            sb.append(unit);
        }

        return sb.toString();
    }

    //拼接集合
    public static String listToString(List list, char separator) {
        // Puts no separator after the last item; an empty list gives an empty string.
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < list.size(); i++) {
            if (i == list.size() - 1) {
                sb.append(list.get(i));
            } else {
                sb.append(list.get(i)).append(separator);
            }
        }
        return sb.toString();
    }
}
