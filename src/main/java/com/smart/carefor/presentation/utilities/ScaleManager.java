/*
 * Finds a fixed 8-byte marker (SCALE_SYMBOL) in a BLE advertisement and decodes the weight after
 * it. getBeginIndex locates the marker, getBitString turns the flag byte at marker+8 into a bit
 * string, and getWeight scales the bytes at marker+10 and marker+11 by those bits. scan separately
 * points the FastBle scanner at one MAC address.
 */
package com.smart.carefor.presentation.utilities;

import com.clj.fastble.BleManager;
import com.clj.fastble.callback.BleScanCallback;
import com.clj.fastble.scan.BleScanRuleConfig;

public class ScaleManager {
    private static final String TAG = "ScaleManager";
    final public static byte[] SCALE_SYMBOL = {-54,32,11,18,18,18,18,1};
    /**
     * 设置配置，对设备进行扫描
     * @param address 扫描的设备MAC地址
     * @param scanCallback 扫描结果回调
     */
    public static void scan(String address, BleScanCallback scanCallback){
        BleScanRuleConfig scanRuleConfig = new BleScanRuleConfig.Builder()
                .setAutoConnect(false)       //连接时的autoConnect参数
                .setDeviceMac(address)   //指定扫描特定mac的设备
                .build();
        // initScanRule runs before scan so that this scan uses the MAC rule.
        BleManager.getInstance().initScanRule(scanRuleConfig);
        BleManager.getInstance().scan(scanCallback);
    }
    public static double getWeight(byte[] bytes) {
        int index = getBeginIndex(bytes);
        // Reads up to index+11, so it needs index+12 bytes; otherwise the weight is 0.
        if (index == -1 || bytes.length < index + 12) {
            return 0;
        }
        return getWeight(bytes[index + 10], bytes[index + 11], getBitString(bytes[index + 8] & 0xFF));
    }

    public static String getBitString(int n) {
        StringBuilder builder = new StringBuilder();
        // Emits bits lowest first, then pads to 8 with zeros, so character k is bit k: 6 gives
        // "011", then "01100000".
        while (n >= 2) {
            builder.append(n % 2);
            n >>= 1;
        }
        builder.append(n);
        int length = 8 - builder.length();
        for (int i = 0; i < length; i++) {
            builder.append("0");
        }
        return builder.toString();
    }
    /**
     * 根据标志位 bit 换算两个字节表示的重量
     */
    public static double getWeight(byte b1, byte b2, String bit) {
        double d;
        d = TextUtil.byteArrayToInt(new byte[]{b1, b2});

        // Characters 1-2 (bits 1 and 2) pick the scale: "00" divides by 10, "01" by 100, "10"
        // keeps the value; a raw 655 with "00" gives 65.5.
        switch (bit.substring(1, 3)) {
            case "00":
                d = d / 10;
                break;
            case "10":
                break;
            case "01":
                d = d / 100;
                break;
            default:
                break;
        }
        // Bits 3-4 then halve the value, multiply it by 0.454 or keep it; "11" discards it and
        // recomputes 14*b1 + b2/10 from the unsigned bytes, times 0.454.
        switch (bit.substring(3, 5)) {
            case "10":
                d = d / 2;
                break;
            case "00":
                break;
            case "01":
                d = d * 0.454;
                break;
            case "11":
                d = (14 * TextUtil.getUnsignInt(b1) + (float)(TextUtil.getUnsignInt(b2) / 10f)) * 0.454;
                break;
            default:
                break;
        }
        return d;
    }

    public static boolean isScale(byte[] bytes) {
        return getBeginIndex(bytes) != -1;
    }
    public static int getBeginIndex(byte[] bytes){
        int index = -1;
        int j = 0;
        int beginIndex = -1;
        for (int i = 0; i < bytes.length; i++) {
            if (bytes[i] == SCALE_SYMBOL[j]) {
                if (j == 0) {
                    beginIndex = i;
                }
                j++;
            } else {
                //剩下的数据少于八个，直接退出
                if (bytes.length - i < SCALE_SYMBOL.length - 0) {
                    return index;
                }
                j = 0;
            }
            // All 8 marker bytes matched in a row, so the start of this run is returned.
            if (j == SCALE_SYMBOL.length) {
                return beginIndex;
            }
        }
        return beginIndex;
    }
}
