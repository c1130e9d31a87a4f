// A working replacement of the Huawei AGConnect hex helper the app uses: bytes to lower-case hex.
package com.huawei.agconnect.config.impl;

public class Hex {
    public static String encodeHexString(byte[] data) {
        StringBuilder sb = new StringBuilder(data.length * 2);
        for (byte b : data) {
            sb.append(Character.forDigit((b >> 4) & 0xF, 16)).append(Character.forDigit(b & 0xF, 16));
        }
        return sb.toString();
    }
}
