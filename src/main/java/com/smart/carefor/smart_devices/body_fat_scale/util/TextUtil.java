/*
 * Static helpers with no shared state for the byte and string handling around the scale code.
 * Multi-byte reads treat the first byte as most significant, while intToByteArray writes the
 * lowest byte first, so the two directions are not mirror images. Other helpers format numbers as
 * two-digit, two-decimal or Chinese-numeral strings, map full-width characters to half-width,
 * build permission descriptions and produce a random four-digit code.
 */
package com.smart.carefor.smart_devices.body_fat_scale.util;

import android.Manifest;

import java.nio.ByteBuffer;
import java.security.SecureRandom;
import java.text.DecimalFormat;
import java.util.List;

public class TextUtil {
    /**
     * 将字符串转为byte[]
     */
    public static byte[] hexStringToBytes(String hexString) {
        // Null or empty input returns null, not an empty array.
        if (hexString == null || hexString.equals("")) {
            return null;
        }
        hexString = hexString.toUpperCase();
        // Two characters make each byte, and an odd trailing character is dropped. Uppercasing
        // lets charToByte match a-f, so "0a1F" becomes {0x0A, 0x1F}.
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
     * 将字节数组转为字符串
     */
    public static String bytesToHex(byte[] bytes) {
        StringBuilder str = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            // Masking with 0xff keeps negative bytes from printing a sign, so (byte) -1 gives "ff"
            // in lower case.
            str.append(String.format("%02x", b & 0xff));
        }
        return str.toString();
    }

    /**
     * 将字节转为字符串
     */
    public static String byteToHexString(byte id) {
        StringBuilder stringBuilder = new StringBuilder(2);
        String hexString = String.format("%02x", id & 0xff);
        stringBuilder.append(hexString);
        return stringBuilder.toString();
    }

    /**
     * 将字节转为字符串
     */
    public static String byteToHexString2(byte id) {
        StringBuilder stringBuilder = new StringBuilder(2);
        // Same as byteToHexString but with a "0x" prefix, for example "0x0a".
        String hexString = String.format("0x%02x", id & 0xff);
        stringBuilder.append(hexString);
        return stringBuilder.toString();
    }

    private static byte charToByte(char c) {
        // The character's index in the digit table is its value. Only upper-case hex digits are
        // found, which is why hexStringToBytes uppercases first.
        return (byte) "0123456789ABCDEF".indexOf(c);
    }

    /**
     * 将byte数组转为long
     */
    public static long bytesToLong(byte[] b) {
        // b must be exactly 8 bytes: more overflows the put, and fewer leaves getLong short of
        // data. Bytes are read big-endian, which is the ByteBuffer default.
        ByteBuffer buffer = ByteBuffer.allocate(8);
        buffer.put(b, 0, b.length);
        buffer.flip();//切换到读模式
        return buffer.getLong();
    }

    /**
     * 将长度不足的十六进制字符串补齐(通常是补0)
     */
    private static String intToHex(int n, int c) {
        StringBuilder sb = new StringBuilder();
        // Pads on the left to at least c digits and never truncates. A negative n gives eight hex
        // digits of two's complement.
        sb.append(Integer.toHexString(n));
        while (sb.length() < c) {
            sb.insert(0, "0");
        }
        return sb.toString();
    }

    /**
     * 异或校验，在数组末尾追加所有字节的异或值
     */
    public static byte[] xorCheck(byte[] body) {
        // For example, {0x01, 0x02, 0x04} returns {0x01, 0x02, 0x04, 0x07}, and an empty body
        // returns {0x00}.
        byte token = 0;
        byte[] res = new byte[body.length + 1];
        for (int i = 0, length = body.length; i < length; i++) {
            res[i] = body[i];
            token ^= body[i];
        }
        res[body.length] = token;
        return res;
    }

    public static byte[] merge(byte[] a, byte... b) {
        // The result is a followed by b; passing no extra bytes returns a copy of a.
        byte[] res = new byte[a.length + b.length];
        for (int i = 0; i < a.length; i++) {
            res[i] = a[i];
        }
        for (int i = 0; i < b.length; i++) {
            res[a.length + i] = b[i];
        }
        return res;
    }

    /**
     * 截取byte数组，包含off下标，不包含end下标
     */
    public static byte[] subByte(byte[] b, int off, int end) {
        // Requires 0 <= off <= end <= b.length. For example, subByte(b, 2, 5) returns b[2], b[3]
        // and b[4].
        byte[] b1 = new byte[end - off];
        for (int i = 0; i < b1.length; i++) {
            b1[i] = b[i + off];
        }
        return b1;
    }

    public static int byteArrayToInt(byte[] b) {
        int value = 0;
        int l = b.length;
        for (int i = 0; i < l; i++) {
            // Big-endian with unsigned bytes: {0x02, 0x58} gives 512 + 88 = 600.
            int shift = (l - 1 - i) * 8;
            value += (b[i] & 0xFF) << shift;
        }
        return value;
    }

    public static long byteArrayToLong(byte[] b) {
        long value = 0;
        int l = b.length;
        for (int i = 0; i < l; i++) {
            int shift = (l - 1 - i) * 8;
            // Casting to long before the shift lets shifts of up to 56 bits keep their value, so
            // up to 8 bytes fit.
            value += (long) (b[i] & 0xFF) << shift;
        }
        return value;
    }

    public static String getDoubleStr(byte data) {
        // Left-pads single digits with one zero, so 7 becomes "07" and 12 stays "12".
        if (data < 10) {
            return "0" + data;
        }
        return String.valueOf(data);
    }

    public static String getDoubleStr(int data) {
        if (data < 10) {
            return "0" + data;
        }
        return String.valueOf(data);
    }

    public static String getDoubleStr(long data) {
        if (data < 10) {
            return "0" + data;
        }
        return String.valueOf(data);
    }

    public static String getTwoDecimalString(double value) {
        // The pattern always shows two decimals, so 0.5 gives "0.50", and the decimal separator
        // comes from the default locale.
        DecimalFormat df = new DecimalFormat("0.00");
        return df.format(value);
    }

    /**
     * 全角转半角
     */
    public static String halfAngle2FullAngle(String src) {
        char[] chars = src.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            // 12288 is the ideographic space U+3000, which is mapped to an ASCII space.
            if (chars[i] == 12288) {
                chars[i] = (char) 32;
            } else if (chars[i] > 65280 && chars[i] < 65375) {
                // Full-width forms U+FF01 to U+FF5E are shifted down by 65248 to ASCII 33 to 126,
                // so full-width 'Ａ' (65313) becomes 'A' (65).
                chars[i] = (char) (chars[i] - 65248);
            }
        }
        return new String(chars);
    }

    /**
     * 根据拥有的权限得到权限所描述的字符串，相册、电话拨打等权限描述的字符串不同，多个分别独占一行
     */
    public static String getPermsDescribeStrByPerms(List<String> noPermsList) {
        StringBuilder builder = new StringBuilder();
        // Permissions that match no case add nothing. Read storage and write storage each add the
        // same line, so passing both prints that line twice.
        for (String perm : noPermsList) {
            switch (perm) {
                case Manifest.permission.CALL_PHONE:
                    builder.append("电话拨打权限").append("\n");
                    break;
                case Manifest.permission.CAMERA:
                    builder.append("拍照权限").append("\n");
                    break;
                case Manifest.permission.READ_EXTERNAL_STORAGE:
                case Manifest.permission.WRITE_EXTERNAL_STORAGE:
                    builder.append("文件读取权限").append("\n");
                    break;
            }
        }
        return builder.toString();
    }

    /**
     * 直接根据权限得到权限所描述的字符串，相册、电话拨打等权限描述的字符串不同，多个分别独占一行
     */
    public static String getPermsDescribeStrByPerms(String... noPermsList) {
        StringBuilder builder = new StringBuilder();
        // Makes the storage line appear only once, even when both read and write storage are
        // passed.
        boolean isAlbumCont = false;
        for (String perm : noPermsList) {
            switch (perm) {
                case Manifest.permission.CALL_PHONE:
                    builder.append("电话拨打权限").append("\n");
                    break;
                case Manifest.permission.CAMERA:
                    builder.append("拍照权限").append("\n");
                    break;
                case Manifest.permission.RECORD_AUDIO:
                    builder.append("录制音频权限").append("\n");
                    break;
                case Manifest.permission.READ_EXTERNAL_STORAGE:
                case Manifest.permission.WRITE_EXTERNAL_STORAGE:
                    // 读写存储权限只提示一次
                    if (isAlbumCont) {
                        break;
                    }
                    builder.append("相册访问权限").append("\n");
                    isAlbumCont = true;
                    break;
            }
        }
        return builder.toString();
    }

    /**
     * 数字顺序模板
     */
    private static final char numArray[] = {
            '零', '一', '二', '三', '四',
            '五', '六', '七', '八', '九'};

    /**
     * 数字单位模板
     */
    private static final String units[] = {
            "", "十", "百", "千", "万",
            "十万", "百万", "千万", "亿",
            "十亿", "百亿", "千亿", "万亿"
    };

    /**
     * 将阿拉伯数字转为中文字符
     *
     * @param inputNum 输入整数
     */
    public static String formatInteger(int inputNum) {
        //将输入的整数拆分成单个字符组构成的char数组
        char[] cnums = String.valueOf(inputNum).toCharArray();
        // Digits are walked from the most significant, and pos is the power of ten of the current
        // digit. inputNum must be non-negative, because a '-' makes Integer.valueOf throw
        // NumberFormatException.
        int len = cnums.length;
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < len; i++) {
            int num = Integer.valueOf("" + cnums[i]);
            boolean isZero = num == 0;
            int pos = (len - 1) - i;
            // Within each four-digit group, the unit is blank, 十, 百 or 千 according to the place.
            String unit = units[pos % 4];
            // At a group's lowest place (pos 0, 4 or 8), checks whether that group's up-to-four
            // digits are nonzero. This way 万 or 亿 is added only for groups that hold a value.
            boolean groupNonZero = pos % 4 == 0
                    && Integer.parseInt(new String(cnums, Math.max(0, i - 3), Math.min(i, 3) + 1)) != 0;
            if (isZero) {
                // A zero is written as 零 only when the input is 0, or when the next digit is
                // nonzero and this place does not close a nonzero group. A run of zeros therefore
                // yields a single 零.
                if (len == 1 || (i < len - 1 && '0' != cnums[i + 1] && !groupNonZero)) {
                    stringBuilder.append(numArray[num]);
                }
            } else {
                stringBuilder.append(numArray[num]);
                stringBuilder.append(unit);
            }
            // Trace for 10010: "一" plus 万 at pos 4; zeros at pos 3 and 2 give one 零; pos 1 gives
            // "一十"; the last zero prints nothing. The result is "一万零一十".
            if (pos > 0 && groupNonZero) {
                stringBuilder.append(units[pos]);
            }
        }
        return stringBuilder.toString();
    }

    /**
     * list拼接成字符串,比如用","分隔
     */
    public static String listToString(List list, char separator) {
        StringBuilder sb = new StringBuilder();
        // The separator goes between items only, and an empty list gives "". Items are appended by
        // their string value, so [a, b, c] with ',' gives "a,b,c".
        for (int i = 0; i < list.size(); i++) {
            if (i == list.size() - 1) {
                sb.append(list.get(i));
            } else {
                sb.append(list.get(i)).append(separator);
            }
        }
        return sb.toString();
    }

    /**
     * 获取4位的密码字符串
     */
    public static String getFourPassword() {
        String pw = "";
        // Appends four digits from 0 to 9 drawn from SecureRandom, so leading zeros are kept, for
        // example "0427".
        SecureRandom random = new SecureRandom();
        for (int i = 0; i < 4; i++) {
            pw = pw + random.nextInt(10);
        }
        return pw;
    }

    /**
     * 获得byte数组
     */
    public static byte[] getByteArray(byte... vars) {
        // Returns the varargs array itself, which Java builds fresh for each call written with
        // separate arguments.
        return vars;
    }

    /**
     * byte转无符号的int
     */
    public static int getUnsignInt(byte data) {
        // For example, (byte) 0xF0, which is -16, becomes 240.
        return data & 0xff;
    }

    /**
     * int转4字节数组，低位在前
     */
    public static byte[] intToByteArray(int n) {
        byte[] result = new byte[4];
        // Lowest byte first: 0x12345678 gives {0x78, 0x56, 0x34, 0x12}.
        result[0] = (byte) (n & 0xff);
        result[1] = (byte) (n >> 8 & 0xff);
        result[2] = (byte) (n >> 16 & 0xff);
        result[3] = (byte) (n >> 24 & 0xff);
        return result;
    }
}
