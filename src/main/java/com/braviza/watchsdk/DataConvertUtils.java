/*
 * Converts ints to byte arrays of a given length and back, low byte first or high byte first, and
 * formats values as padded binary, one-byte-per-char ASCII or uppercase hex text; every method is
 * static and keeps no state.
 */
package com.braviza.watchsdk;

/**
 * Byte-order helpers of the watch protocol: ints to and from little- or big-endian bytes, binary
 * strings, ASCII and hex text.
 */
public class DataConvertUtils {

    public static byte[] intToBytesLittle(int value) {
        return intToBytesLittle(value, 4);
    }

    /**
     * Byte i takes bits 8i to 8i+7, so 0x12345678 with len 4 gives 78 56 34 12; a len below 4
     * drops the high bytes.
     */
    public static byte[] intToBytesLittle(int value, int len) {
        byte[] result = new byte[len];
        for (int i = 0; i < len; i++) {
            result[i] = (byte) (value >> (8 * i));
        }
        return result;
    }

    public static byte[] intToBytesBig(int value, int len) {
        byte[] result = new byte[len];
        for (int i = 0; i < len; i++) {
            result[len - 1 - i] = (byte) (value >> (8 * i));
        }
        return result;
    }

    public static int bytesToIntLittle(byte[] src, int offset) {
        return bytesToIntLittle(src, offset, 4);
    }

    public static int bytesToIntLittle(byte[] src, int offset, int len) {
        int value = 0;
        // Walks from the last byte down so that byte ends up highest; the & 0xff keeps a negative
        // byte from adding sign bits.
        for (int i = len - 1; i >= 0; i--) {
            value = (value << 8) | (src[offset + i] & 0xff);
        }
        return value;
    }

    /**
     * Reads the two-byte header fields (check value, data length) high byte first.
     */
    public static int bytesToIntBig(byte[] src, int offset) {
        return ((src[offset] & 0xff) << 8) | (src[offset + 1] & 0xff);
    }

    /**
     * The value as a binary string of at least len digits, zeros in front.
     */
    public static String toBinary(int value, int len) {
        StringBuilder sb = new StringBuilder(Integer.toBinaryString(value));
        while (sb.length() < len) {
            // A value already longer than len is not cut: toBinary(5, 2) gives 101.
            sb.insert(0, '0');
        }
        return sb.toString();
    }

    public static byte[] stringToASCII(String str) {
        byte[] result = new byte[str.length()];
        for (int i = 0; i < str.length(); i++) {
            result[i] = (byte) str.charAt(i);
        }
        return result;
    }

    public static String bytesToHexString(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            // The & 0xff makes (byte) 0xFF print as FF rather than a sign-extended value.
            sb.append(String.format("%02X", b & 0xff));
        }
        return sb.toString();
    }
}
