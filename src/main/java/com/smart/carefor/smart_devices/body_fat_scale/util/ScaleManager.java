/*
 * Parses scale advertisement packets in two layouts by finding a fixed byte signature, then
 * reading a flag byte, a two-byte weight and a two-byte resistance at fixed offsets after it.
 * getBitString expands the flag byte into a string with the lowest bit first, and getWeight reads
 * characters of that string to choose the decimal scaling and the conversion to kilograms.
 * analyzeWeightAndResistance2 and analyzeWeightAndResistance3 chain the signature search, the flag
 * decoding and the weight reading. They then pass the result, with the user's height, age and sex,
 * to analyzeBody, which runs CsAlgoBuilderEx and returns its outputs as strings in a map. Every
 * method is static, and no state is kept between calls.
 */
package com.smart.carefor.smart_devices.body_fat_scale.util;

import com.chipsea.healthscale.CsAlgoBuilderEx;

import java.util.HashMap;
import java.util.Map;

public class ScaleManager {
    /**
     * 秤v2的特征值
     */
    public static final byte[] SCALE_SYMBOL_V2 = {
            (byte) 0xCA, 0x20, 0x0B, 0x12, 0x12, 0x12, 0x12, 0x01
    };

    /**
     * 秤v3的特征值
     */
    public static final byte[] SCALE_SYMBOL_V3 = {
            0x10, (byte) 0xff, (byte) 0xC0
    };

    /**
     * byte转二进制字符串(低位在前,不足8位补0)
     */
    public static String getBitString(int input) {
        // Appends each remainder before shifting, so the string comes out lowest bit first and
        // character k is bit k. For example, 5 gives "101", which is padded to "10100000".
        StringBuilder builder = new StringBuilder();

        while (true) {
            if (input >= 2) {
                builder.append(input % 2);
                input >>= 1;
            } else {
                builder.append(input);
                break;
            }
        }

        // Pads only up to 8 characters. An input above 255 yields more than 8 characters; both
        // callers pass byte & 0xFF.
        int lessBitNum = 8 - builder.length();
        for (int i = 0; i < lessBitNum; i++) {
            builder.append("0");
        }

        return builder.toString();
    }

    /**
     * 根据锁的状态获取实时体重
     */
    public static double getWeight(byte high, byte low, String bitString) {
        // 计算体重
        double weight = TextUtil.byteArrayToInt(new byte[]{high, low});

        // 按小数位数换算
        switch (bitString.substring(1, 3)) {
            // Characters 1 and 2 are bits 1 and 2. "00" divides by 10, "01" divides by 100, and
            // any other pair leaves the raw value. For bytes 0x02 0x58 the raw value is 600, so
            // "00" gives 60.0.
            case "00":
                weight = weight / 10;
                break;
            case "01":
                weight = weight / 100;
                break;
        }

        // 按单位换算
        switch (bitString.substring(3, 5)) {
            // Characters 3 and 4 (bits 3 and 4) choose the unit. Kilograms pass through unchanged,
            // and jin halves the already scaled value, so 60.0 becomes 30.0.
            case "00":
                // 公斤
                break;
            case "01":
                // 磅转公斤
                weight = weight * 0.454;
                break;
            case "10":
                // 斤转公斤
                weight = weight / 2;
                break;
            // This case ignores the decimal step. The high byte is multiplied by 14 and the low
            // byte divided by 10 before the pound factor, so high 10 and low 50 give (140 + 5.0) *
            // 0.454 = 65.83.
            case "11":
                // 英石转公斤
                weight = (TextUtil.getUnsignInt(high) * 14 + TextUtil.getUnsignInt(low) / 10f) * 0.454;
                break;
        }

        return weight;
    }

    /**
     * 判断是否是3代秤的数据格式
     */
    public static boolean isScale3(byte[] data) {
        // True when the v3 signature occurs anywhere in data.
        return getBeginIndex3(data) != -1;
    }

    /**
     * 判断是否是2代秤的数据格式
     */
    public static boolean isScale2(byte[] data) {
        return getBeginIndex2(data) != -1;
    }

    /**
     * 找到特征值在数组中的位置_3代秤
     */
    public static int getBeginIndex3(byte[] scanRecord) {
        // Walks the packet and advances through the signature on each matching byte, while
        // beginIndex keeps where the current match began. The first complete match ends the loop,
        // and an empty array returns -1.
        int beginIndex = -1;// 原始数据中的符号位(特征值数组起始点index)
        int symbolIndex = 0;// 特征值数组当前指向的symbol的index
        for (int i = 0; i < scanRecord.length; i++) {
            if (scanRecord[i] == SCALE_SYMBOL_V3[symbolIndex]) {
                if (symbolIndex == 0) {
                    beginIndex = i;// 记录特征值首字节出现的index
                }
                symbolIndex += 1;
            } else {
                // After a mismatch, matching restarts from the first signature byte at the next
                // position. The check below stops early once fewer bytes remain than the whole
                // signature needs; for example, a 10-byte packet that fails at index 8 against the
                // 3-byte signature returns -1.
                symbolIndex = 0;

                // 判断：如果原始数据中剩余字节长度<符号数组剩余未匹配的位置，说明已经永久匹配不上了
                if (scanRecord.length - i < SCALE_SYMBOL_V3.length - symbolIndex) {
                    return -1;
                }
            }
            if (symbolIndex == SCALE_SYMBOL_V3.length) {
                break;
            }
        }
        // 未完整匹配特征值时返回-1
        return symbolIndex == SCALE_SYMBOL_V3.length ? beginIndex : -1;
    }

    /**
     * 找到特征值在数组中的位置_2代秤
     */
    public static int getBeginIndex2(byte[] scanRecord) {
        // Same search as getBeginIndex3, but against the 8-byte v2 signature.
        int beginIndex = -1;// 原始数据中的符号位(特征值数组起始点index)
        int symbolIndex = 0;// 特征值数组当前指向的symbol的index
        for (int i = 0; i < scanRecord.length; i++) {
            if (scanRecord[i] == SCALE_SYMBOL_V2[symbolIndex]) {
                if (symbolIndex == 0) {
                    beginIndex = i;// 记录特征值首字节出现的index
                }
                symbolIndex += 1;
            } else {
                symbolIndex = 0;

                // 判断：如果原始数据中剩余字节长度<符号数组剩余未匹配的位置，说明已经永久匹配不上了
                if (scanRecord.length - i < SCALE_SYMBOL_V2.length - symbolIndex) {
                    return -1;
                }
            }
            if (symbolIndex == SCALE_SYMBOL_V2.length) {
                break;
            }
        }
        // 未完整匹配特征值时返回-1
        return symbolIndex == SCALE_SYMBOL_V2.length ? beginIndex : -1;
    }

    /*** 解析3代秤广播数据中的体重、阻抗 **/
    public static Map<String, Object> analyzeWeightAndResistance3(byte[] scanRecord,
                                                                 String mac,
                                                                 String name,
                                                                 int height,
                                                                 int age,
                                                                 int sex) {
        // 获取特征数据开始下标
        int beginIndex = getBeginIndex3(scanRecord);
        // v3 layout relative to the signature start: weight at +4 and +5, resistance at +6 and +7,
        // and the flag byte at +10. The packet must reach beginIndex + 10, or the indexing throws.
        if (beginIndex >= 0) {
            // 获得体重
            int weightBitIndex = beginIndex + 4;
            String bitString = getBitString(scanRecord[beginIndex + 10] & 0xFF);// 锁的信息

            // 没有有效检测数据
            if ("0".equals(bitString.substring(0, 1))) {
                // If flag bit 0 is clear, there is no usable reading.
                return null;
            }

            // 根据锁的状态获取实时体重
            double weight = getWeight(scanRecord[weightBitIndex], scanRecord[weightBitIndex + 1], bitString);

            // 计算阻抗
            int sn = TextUtil.byteArrayToInt(new byte[]{scanRecord[weightBitIndex + 2], scanRecord[weightBitIndex + 3]});

            // Resistance is read as a big-endian unsigned 16-bit value, and age is narrowed to a
            // byte for the algorithm.
            Map<String, Object> weiData = analyzeBody(height, weight, (byte) age, sex, sn, mac, name);
            // This line is reached only with bit 0 set, so isLock is always true for v3. If the
            // weight is 0 or less, analyzeBody returns an empty map and isLock is its only entry.
            weiData.put("isLock", bitString.startsWith("1") ? true : false);

            return weiData;
        }

        return null;
    }

    /*** 解析2代秤广播数据中的体重和阻抗 **/
    public static Map<String, Object> analyzeWeightAndResistance2(byte[] scanRecord,
                                                                 String mac,
                                                                 String name,
                                                                 int height,
                                                                 int age,
                                                                 int sex) {
        // 获取特征数据开始下标
        int beginIndex = getBeginIndex2(scanRecord);
        if (beginIndex >= 0) {
            // v2 layout: the flag byte comes right after the 8-byte signature, the weight two and
            // three bytes past it, and the resistance four and five bytes past it.
            int weightBitIndex = beginIndex + 8;

            // 锁的信息
            String bitString = getBitString(scanRecord[weightBitIndex] & 0xFF);

            // 根据锁的状态获取实时体重
            double weight = getWeight(scanRecord[weightBitIndex + 2], scanRecord[weightBitIndex + 3], bitString);

            // When every flag bit is clear, the weight is divided by ten again after getWeight has
            // already done so: raw 600 becomes 60.0, then 6.0.
            if ("00000000".equals(bitString)) {
                weight = weight / 10;
            }

            // 计算阻抗
            int sn = TextUtil.byteArrayToInt(new byte[]{scanRecord[weightBitIndex + 4], scanRecord[weightBitIndex + 5]});

            Map<String, Object> weiData = analyzeBody(height, weight, (byte) age, sex, sn, mac, name);
            // Here bit 0 of the flag byte only sets isLock; the v2 path returns a result whatever
            // that bit is.
            weiData.put("isLock", bitString.startsWith("1") ? true : false);

            return weiData;
        }
        return null;
    }

    /**
     * 根据身高、体重、年龄、性别和阻抗计算身体成分数据
     *
     * @param height   身高
     * @param weight   体重
     * @param age      年龄
     * @param sex      性别
     * @param resist50 阻抗
     */
    public static HashMap<String, Object> analyzeBody(double height,
                                                      double weight,
                                                      byte age,
                                                      int sex,
                                                      float resist50,
                                                      String mac,
                                                      String name) {
        // A weight of zero or less skips the algorithm and yields an empty map, not null.
        if (weight <= 0) {
            return new HashMap<>();
        }

        CsAlgoBuilderEx body = new CsAlgoBuilderEx();//插入数据
        body.setUserInfo((float) height, (float) weight, age, sex, resist50);

        HashMap<String, Object> weiData = new HashMap<>();

        weiData.put("mac", mac);
        weiData.put("device_name", name);
        weiData.put("weightnumber", TextUtil.getTwoDecimalString(body.getBW()));//体重
        weiData.put("userweight", TextUtil.getTwoDecimalString(weight));//用户体重
        // BMI, with height taken in cm: 65 kg at 170 cm gives 65 / 2.89 = "22.49".
        weiData.put("bminumber", TextUtil.getTwoDecimalString(weight / (height / 100 * (height / 100))));
        weiData.put("score", String.valueOf(body.getScore()));
        weiData.put("fatnumber", TextUtil.getTwoDecimalString(body.getOD()));//体脂率
        weiData.put("babyfatnumber", TextUtil.getTwoDecimalString(body.getBFR()));//皮下脂肪率
        // bonenumber and musclenumber are ratios rather than direct outputs: one algorithm value
        // over another, and lean mass over the measured weight.
        weiData.put("bonenumber", TextUtil.getTwoDecimalString(body.getSMM() / body.getSLM()));//骨量
        weiData.put("musclenumber", TextUtil.getTwoDecimalString(body.getSLM() / weight));//肌肉量
        weiData.put("visceralnumber", String.valueOf(body.getVFR()));//内脏脂肪等级
        weiData.put("waternumber", TextUtil.getTwoDecimalString(body.getTFR()));//水分
        weiData.put("basenumber", TextUtil.getTwoDecimalString(body.getBMR()));//基础代谢
        weiData.put("removefatumber", TextUtil.getTwoDecimalString(body.getLBM()));//去脂体重
        weiData.put("bodyagenumber", String.valueOf(body.getBodyAge()));//身体年龄

        return weiData;
    }

}
