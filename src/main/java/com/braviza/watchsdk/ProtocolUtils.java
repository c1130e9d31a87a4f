/*
 * Collects stateless static helpers. They derive a short device ID from a BLE advertisement,
 * convert distance, pace, temperature and height between metric and imperial units, and test a
 * flag in a bit word. They also map the phone's locale to a DataEnum.LanguageType code, pack
 * 24-bit colors into RGB565 and split a sensor byte into two nibbles. A 16-bit CRC with polynomial
 * 0x8005 is computed over a whole array or from a start offset. No state is kept between calls, so
 * the methods can be called in any order.
 */
package com.braviza.watchsdk;

import android.os.Build;
import android.os.LocaleList;
import android.os.ParcelUuid;
import android.util.SparseArray;

import com.braviza.watchsdk.entity.DataEnum;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class ProtocolUtils {
    /**
     * Compared with the first advertised UUID in getBleDeviceId; UUID.toString yields lower-case
     * hex, matching this lower-case text.
     */
    private static final String SERVICE_UUID = "0000f618-0000-1000-8000-00805f9b34fb";
    private static final String SERVICE_UUID_E91A = "0000e91a-0000-1000-8000-00805f9b34fb";

    /**
     * Returns null unless the first advertised service UUID equals SERVICE_UUID and there is
     * exactly one manufacturer-data entry. Otherwise the first two bytes of that entry, followed
     * by two zero bytes, are read as an int and printed as upper-case hex padded to at least four
     * digits, so 0xa becomes "000A".
     */
    public static String getBleDeviceId(List<ParcelUuid> uuids, SparseArray<byte[]> manufacturerSpecificData) {
        if (uuids == null) return null;
        //根据UUID检查是否为合法设备
        String uuid = uuids.get(0).toString();
        if (!uuid.equals(SERVICE_UUID)) return null;
        //检查厂商数据数量
        if (manufacturerSpecificData.size() != 1) return null;
        byte[] data = manufacturerSpecificData.get(manufacturerSpecificData.keyAt(0));
        byte[] temp = new byte[]{data[0], data[1], 0x00, 0x00};
        int tt = DataConvertUtils.bytesToIntLittle(temp, 0);
        String dd = Integer.toHexString(tt);
        if (dd.length() < 4) {
            StringBuilder stringBuilder = new StringBuilder(dd);
            for (int i = dd.length(); i < 4; i++) {
                stringBuilder.insert(0, "0");
            }
            dd = stringBuilder.toString();
        }
        return dd.toUpperCase();
    }

    /**
     * 获取距离的值
     *
     * @param data     数据
     * @param unitType 单位（M,MILE）
     */
    public static double getDistance(double data, int unitType) {
        // MILE multiplies meters by miles per meter; any other unit divides by 1000 for
        // kilometers, so 1234 m gives 1.234 km, rounded to 1.23.
        if (unitType == DataEnum.UnitDistanceType.MILE)
            data = data * 0.000621371192237d;
        else data = data / 1000;
        // The US symbols keep the decimal separator a '.', which Double.parseDouble needs whatever
        // the phone's locale; "#.##" keeps at most two decimals with DecimalFormat's default
        // HALF_EVEN rounding.
        DecimalFormat decimalFormat = new DecimalFormat("#.##", DecimalFormatSymbols.getInstance(Locale.US));
        String tt = decimalFormat.format(data);
        return Double.parseDouble(tt);
    }

    /**
     * 获取配速的值
     *
     * @param speed    速度（M/s）
     * @param unitType 单位（M,MILE）
     */
    public static String getPace(double speed, int unitType) {
        int minute;
        int second;
        // Converts m/s to minutes per km, or per mile for MILE. The integer part becomes the
        // minutes and the fraction times 60 becomes the seconds, truncated. For example, 3 m/s
        // gives 5.56 and prints as "5'33''".
        double pace = 1000 / speed / 60;
        // Dividing by miles per km turns minutes per km into minutes per mile: 5.56 becomes about
        // 8.94, printed as "8'56''".
        if (unitType == DataEnum.UnitDistanceType.MILE)
            pace = pace / 0.621371192237d;
        // A speed of 0 makes pace infinite, and both int casts then give Integer.MAX_VALUE.
        minute = (int) pace;
        second = (int) ((pace - minute) * 60);
        return minute + "'" + second + "''";
    }

    /**
     * FAHRENHEIT converts from Celsius as C × 1.8 + 32, so 36.5 gives 97.7; any other unit returns
     * the input. The result is rounded to two decimals the same way as in getDistance.
     */
    public static double getTemp(double temp, int unit) {
        if (unit == DataEnum.UnitTempType.FAHRENHEIT) {
            temp = temp * 1.8d + 32;
        }
        DecimalFormat decimalFormat = new DecimalFormat("#.##", DecimalFormatSymbols.getInstance(Locale.US));
        String tt = decimalFormat.format(temp);
        return Double.parseDouble(tt);
    }

    /**
     * With MILE the value is scaled by miles per meter and truncated, so 1000 gives 0 and only
     * 1610 or more reaches 1; other units return the input unchanged.
     */
    public static int getHeight(int height, int unit) {
        if (unit == DataEnum.UnitDistanceType.MILE) {
            height = (int) (height * 0.000621371192237d);
        }
        return height;
    }

    /**
     * Compares the text forms from DataConvertUtils.toBinary: it finds the first '1' in flag's
     * text and returns true only if data's text has a '1' at the same position. A flag with no
     * '1', such as 0, gives false, and a flag with several bits set is judged by that first one
     * alone.
     */
    public static boolean isFunctionControlSwitch(int data, int flag) {
        String b = DataConvertUtils.toBinary(data, 32);
        int index = DataConvertUtils.toBinary(flag, 32).indexOf("1");
        int result = 0;
        if (index != -1) {
            String temp = b.substring(index, index + 1);
            result = Integer.parseInt(temp);
        }
        if (result == 1) {
            return true;
        } else {
            return false;
        }
    }

    public static int getSystemLanguage() {
        // The two arrays pair up by position, so a new language needs an entry in both. The match
        // is made on the locale's language code, or on its country code for Chinese, and an
        // unmatched code falls back to CHINESE.
        String[] Language_list = {"EN", "CN", "ES", "IT", "PT", "FR", "JA", "RU", "KO", "DE", "TW", "AR", "IN", "TR", "UK", "IW", "CS", "EL", "VI", "PL", "NL", "LA", "RO", "TH", "DA"};
        Integer[] Language_value = {DataEnum.LanguageType.ENGLISH,
                DataEnum.LanguageType.CHINESE,
                DataEnum.LanguageType.SPAIN,
                DataEnum.LanguageType.ITALY,
                DataEnum.LanguageType.PORTUGAL,
                DataEnum.LanguageType.FRENCH,
                DataEnum.LanguageType.JAPANESE,
                DataEnum.LanguageType.RUSSIAN,
                DataEnum.LanguageType.KOREAN,
                DataEnum.LanguageType.GERMAN,
                DataEnum.LanguageType.TRADITIONAL_CHINESE,
                DataEnum.LanguageType.ARABIC,
                DataEnum.LanguageType.INDONESIAN,
                DataEnum.LanguageType.TURKISH,
                DataEnum.LanguageType.UKRAINIAN,
                DataEnum.LanguageType.HEBREW,
                DataEnum.LanguageType.CZECH,
                DataEnum.LanguageType.GREEK,
                DataEnum.LanguageType.VIETNAMESE,
                DataEnum.LanguageType.POLISH,
                DataEnum.LanguageType.DUTCH,
                DataEnum.LanguageType.LATIN,
                DataEnum.LanguageType.ROMANIA,
                DataEnum.LanguageType.THAI,
                DataEnum.LanguageType.DANISH,
        };
        int defLanguage = DataEnum.LanguageType.CHINESE;

        List<String> asList_key = Arrays.asList(Language_list);
        List<Integer> asList_value = Arrays.asList(Language_value);

        Locale locale;
        // From API 24 the first entry of the user's locale list is used; older versions only offer
        // the single default locale.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            locale = LocaleList.getDefault().get(0);
        } else {
            locale = Locale.getDefault();
        }
        // countryCode holds the upper-cased language code, and for Chinese it becomes the country,
        // so zh-CN maps to CN and zh-TW to TW, while other Chinese regions match no key and keep
        // the CHINESE default. Locale.getLanguage reports Indonesian and Hebrew with the legacy
        // codes in and iw, which the IN and IW keys match.
        String countryCode = locale.getLanguage().toUpperCase(Locale.US);
        if ("ZH".equals(countryCode)) {
            countryCode = locale.getCountry();
        }

        if (asList_key.contains(countryCode)) {
            defLanguage = asList_value.get(asList_key.indexOf(countryCode));
        }
        return defLanguage;
    }

    /**
     * Reads red from the low byte, green from the middle byte and blue from bits 16 to 23, keeps
     * their top 5, 6 and 5 bits, and places them at bits 11–15, 5–10 and 0–4. 0x0000FF, full red,
     * gives 0xF800.
     */
    public static int rgb565Value(int color) {
        int r = (color & 0xFF) & 0xF8;
        int g = ((color >> 8) & 0xFF) & 0xFC;
        int b = (((color >> 16) & 0xFF) & 0xFF) >> 3;

        return (r << 8 | g << 3 | b);
    }

    /**
     * RGB888 颜色值转换为 RGB565
     *
     * @param rgb888 RGB888 颜色值
     */
    public static int rgb888ToRGB565(int rgb888) {
        // Builds the same layout as rgb565Value from shifted 5- and 6-bit fields, so both return
        // the same value for any input: 0x00FF00 gives green 0x3F at bits 5–10, which is 0x07E0.
        int red = rgb888 >> 3 & 0x1F;
        int green = rgb888 >> 10 & 0x3F;
        int blue = rgb888 >> 19 & 0x1F;
        int rgb565 = red << 11 | green << 5 | blue;

        return rgb565;
    }

    /**
     * The high nibble is the type and, in getSensorDataControlState, the low nibble is the state,
     * so 0x31 gives type 3 and state 1; masking before the shift keeps a negative byte from
     * sign-extending into the result.
     */
    public static int getSensorDataControlType(byte data) {
        return (data & 0xF0) >> 4;
    }

    public static int getSensorDataControlState(byte state) {
        return state & 0x0F;
    }


    /**
     * CRC-16 with polynomial 0x8005, initial value 0, bits processed most significant first and no
     * final XOR; a null or empty array gives 0.
     */
    public static int crc16(byte[] bytes) {
        if (bytes == null) return 0;
        int status = 0;
        for (byte b : bytes) {
            status = crc_dsp(status,b);
        }
        return (status) & 0xFFFF;
    }
    /**
     * Same CRC over bytes[index] to the end; an index at or past the length gives 0.
     */
    static int crc16(byte[] bytes,int index) {
        if (bytes == null) return 0;
        int status = 0;
        for (int i = index;i<bytes.length;i++) {
            status = crc_dsp(status, bytes[i]);
        }
        return (status) & 0xFFFF;
    }
    /**
     * A byte argument widens with sign extension, so 0x80 becomes -128 and sets bits above 15.
     * Those bits only move further left, never back into the low 16, and only bit 15 is tested, so
     * the callers' final & 0xFFFF removes them without changing the result.
     */
    private static int crc_dsp(int status, short x)
    {
        int i;
        status ^= (x << 8);

        for(i = 0;i < 8;i++)
        {
            if((status & 0x8000) == 0x8000)
                status = (status << 1) ^ 0x8005;
            else
                status = (status << 1);
        }

        return status;
    }
}
