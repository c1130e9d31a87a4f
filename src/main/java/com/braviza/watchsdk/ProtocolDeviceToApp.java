/*
 * Decodes frames received from the watch and their payloads into plain values and entity objects.
 * The header getters read fixed positions of a raw frame: single bytes at 0 to 5, two fields read
 * with bytesToIntBig at offsets 6 and 8, and payload from byte 10. getData strips the headers and
 * joins multi-frame transfers into one payload. The other parsers take that joined payload, not
 * the raw frame. No state is kept between calls, so every method is static and works only on the
 * array it is given.
 */
package com.braviza.watchsdk;

import android.util.Log;

import com.braviza.watchsdk.entity.AlarmInfo;
import com.braviza.watchsdk.entity.AutoHeartRate;
import com.braviza.watchsdk.entity.BloodOxygenInfo;
import com.braviza.watchsdk.entity.BloodPressureInfo;
import com.braviza.watchsdk.entity.BloodSugarInfo;
import com.braviza.watchsdk.entity.DeviceInfo;
import com.braviza.watchsdk.entity.DrinkWaterRemind;
import com.braviza.watchsdk.entity.EcgInfo;
import com.braviza.watchsdk.entity.HandRiseInfo;
import com.braviza.watchsdk.entity.HeartRateInfo;
import com.braviza.watchsdk.entity.MessageSwitch;
import com.braviza.watchsdk.entity.NotDisturbMode;
import com.braviza.watchsdk.entity.SedentaryRemind;
import com.braviza.watchsdk.entity.SleepInfo;
import com.braviza.watchsdk.entity.SosSetting;
import com.braviza.watchsdk.entity.SportInfo;
import com.braviza.watchsdk.entity.SportModeInfo;
import com.braviza.watchsdk.entity.TempInfo;
import com.braviza.watchsdk.entity.TempSetting;
import com.braviza.watchsdk.entity.TimePeriod;
import com.braviza.watchsdk.entity.UnitSetting;
import com.braviza.watchsdk.entity.VersionInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Every method indexes the array directly without checking its length, so callers must pass an
 * array long enough for the fields being read; a short array throws
 * ArrayIndexOutOfBoundsException.
 */
@SuppressWarnings("all")
public class ProtocolDeviceToApp {
    //在发送总帧数大于1,且在当前帧体内存在的字节联动下标（从1开始计数）
    public static int getIndex(byte[] srcData) {
        // Masking with 0xff turns the signed Java byte into 0..255, so a byte 0xC8 gives 200
        // rather than -56; the other byte getters mask the same way.
        return srcData[0] & 0xff;
    }


    //表明所在数据包的数据属于哪一个功能项，与功能项内容一一对应
    public static int getPid(byte[] srcData) {
        return srcData[1] & 0xff;
    }

    //表明此数据包所在的发送包总数，最高不超过255 0 表示发送包总数为1
    public static int getAllIndex(byte[] srcData) {
        return srcData[2] & 0xff;
    }

    //表明此帧所在发送包的顺序下标，最高不超过255，从1开始计数
    public static int getSerialNumber(byte[] srcData) {
        return srcData[3] & 0xff;

    }

    //数据包类型
//
//    1：构建应答数据包，数据类型
//
//    2：获取设备数据包，数据类型
//
//    3：修改数据包，数据类型
    public static int getCmdType(byte[] srcData) {
        return srcData[4] & 0xff;
    }

    //0x01：表示当前包的数据为数据获取命令（用于获取固件版本号、获取电量、获取自动心跳）
//
//    0x02：表示当前包的数据为动作数据
//
//    0x03：表示当前包的数据为系统时间以及闹钟数据
//
//    0x04：表示当前包的数据为配置数据
//
//    0x05：表示当前包的数据为应用通知数据（明显应用及推送开关数据）
//
//    0x06：表示当前包的数据为心跳以及体温数据
//
//    0x07：表示当前包的数据为血糖数据(测试血糖项目用)
//
//    0x08：表示当前包的数据为通用命令
    public static int getDataType(byte[] srcData) {
        return srcData[5] & 0xff;
    }

    public static int getCrc16(byte[] srcData) {
        // The field starting at offset 6 sits between the single-byte header fields and the length
        // field at offset 8.
        return DataConvertUtils.bytesToIntBig(srcData, 6);
    }

    public static int getDataLength(byte[] srcData) {
        // The payload length starts at offset 8, which leaves bytes 10 onward for the data that
        // getData extracts.
        return DataConvertUtils.bytesToIntBig(srcData, 8);
    }

    public static byte[] getData(byte[] srcData) {
        // The raw input is either one frame or several 20-byte frames placed back to back; each
        // frame after the first starts with a one-byte index, which is dropped here.
        byte[] result;
        int allIndex = getAllIndex(srcData);
        //单包
        if (allIndex == 0) {
            // A single frame carries everything after the 10-byte header, so a 17-byte frame
            // yields 7 payload bytes.
            result = new byte[srcData.length - 10];
            System.arraycopy(srcData, 10, result, 0, srcData.length - 10);
        } else {
            // One index byte is removed per continuation frame. For allIndex 2 and 60 input bytes
            // the result is 48 bytes: 10 bytes from 10..19, then 19 from 21..39 and 19 from
            // 41..59.
            result = new byte[srcData.length - 10 - allIndex];
            // The loop runs allIndex + 1 times because the first frame is counted at i == 0.
            for (int i = 0; i <= allIndex; i++) {
                //第一包
                if (i == 0) {
                    // The first frame holds a 10-byte header followed by exactly 10 payload bytes.
                    System.arraycopy(srcData, 10, result, 0, 10);
                } else {
                    // Frame i starts at i * 20; skipping its index byte leaves 19 bytes, which
                    // land right after the first 10 bytes and the earlier continuation frames.
                    System.arraycopy(srcData, i * 20 + 1, result, (i - 1) * 19 + 10, 19);
                }
            }
        }
        return result;
    }

    public static int getAnswerType(byte[] srcData) {
        // Reads the first payload byte of the raw frame without masking, so values above 127 come
        // back negative.
        return srcData[10];
    }

    /**
     * Takes the joined payload and reads six consecutive unsigned bytes into the DeviceInfo
     * fields.
     */
    public static DeviceInfo getDeviceInfo(byte[] srcData) {
        DeviceInfo deviceInfo = new DeviceInfo();
        deviceInfo.setIdTotal(srcData[0] & 0xff);
        deviceInfo.setCustomerId(srcData[1] & 0xff);
        deviceInfo.setHardwareId(srcData[2] & 0xff);
        deviceInfo.setCodeId(srcData[3] & 0xff);
        deviceInfo.setPictureId(srcData[4] & 0xff);
        deviceInfo.setFontId(srcData[5] & 0xff);
        return deviceInfo;
    }

    public static int getBatteryElectricity(byte[] srcData) {
        // Returns the signed byte, so a value above 127 would come back negative.
        return srcData[0];
    }

    /**
     * Records start at byte 3, with the record count in byte 2. Each record is 20 bytes with five
     * integers at offsets 0, 4, 8, 12 and 16.
     */
    public static List<SportInfo> getSportData(byte[] srcData) {

        int len = srcData[2] & 0xff;
        List<SportInfo> listSportInfo = new ArrayList<>();

        // Integer division lets up to 19 trailing bytes through, but the count must match the
        // number of whole records or null is returned instead of a list. With 45 bytes, (45-3)/20
        // = 2, so len must be 2.
        if (len != (srcData.length - 3) / 20) {
            return null;
        }

        for (int i = 0; i < len; i++) {
            int timestamp = DataConvertUtils.bytesToIntLittle(srcData, 3 + i * 20);
            int step = DataConvertUtils.bytesToIntLittle(srcData, 3 + i * 20 + 4);
            int calorie = DataConvertUtils.bytesToIntLittle(srcData, 3 + i * 20 + 8);
            int distance = DataConvertUtils.bytesToIntLittle(srcData, 3 + i * 20 + 12);
            int sportTime = DataConvertUtils.bytesToIntLittle(srcData, 3 + i * 20 + 16);


            SportInfo sportInfo = new SportInfo(timestamp, step, calorie, distance, sportTime);
            listSportInfo.add(sportInfo);
        }


        return listSportInfo;
    }

    /**
     * Byte 2 gives the number of non-empty groups. From byte 3, each group is a count byte
     * followed by that many 5-byte entries: a status byte, then a timestamp.
     */
    public static List<SleepInfo> getSleepData(byte[] srcData) {
        List<SleepInfo> listSleepInfo = new ArrayList<>();
        int len = srcData[2] & 0xff;
        int n = 3;

        while (n < srcData.length) {

            // A zero count byte is skipped by the n++ below and does not use up a group.
            int tmp = srcData[n] & 0xff;
            if (tmp != 0) {
                len--;
                for (int i = 0; i < tmp; i++) {
                    int status = srcData[n + i * 5 + 1] & 0xff;
                    int timestamp = DataConvertUtils.bytesToIntLittle(srcData, n + i * 5 + 2);
                    SleepInfo sleepInfo = new SleepInfo(timestamp, status);
                    listSleepInfo.add(sleepInfo);
                }
                // Moves n onto the last byte of the group so the n++ below lands on the next count
                // byte. With len 1 and a count of 1 at byte 3, the single entry reads its status
                // at 4 and its timestamp at 5..8, and the loop then stops.
                n = n + tmp * 5;
                if (len == 0)
                    break;
            }

            n++;
        }
        return listSleepInfo;
    }

    public static List<HeartRateInfo> getHeartRateData(byte[] srcData) {
        int len = srcData[2] & 0xff;
        List<HeartRateInfo> listHeartRateInfo = new ArrayList<>();

        // The count may be smaller than the space allows. A count too large for the data is
        // logged, and an empty list is returned instead of null.
        if (len > (srcData.length - 3) / 5) {

            Log.e("数据异常", "心率数据错误");
            return listHeartRateInfo;
        }

        for (int i = 0; i < len; i++) {
            int timestamp = DataConvertUtils.bytesToIntLittle(srcData, 3 + i * 5);
            // The heart rate is kept as a raw signed byte rather than masked.
            byte heartRateValue = srcData[3 + i * 5 + 4];
            HeartRateInfo heartRateInfo = new HeartRateInfo(timestamp, heartRateValue);
            listHeartRateInfo.add(heartRateInfo);
        }
        return listHeartRateInfo;
    }

    /**
     * Splits the payload into segments keyed by their function id byte. Byte 2 is the segment
     * count, and each segment starts with a 2-byte length that includes its own 3-byte header.
     */
    public static Map<Integer, byte[]> getDeviceSyncData(byte[] srcData) {
        Map<Integer, byte[]> map = new HashMap<>();
        int totalNum = srcData[2] & 0xff;
        int startIndex = 3;
        for (int i = 0; i < totalNum; i++) {
            // Stops before reading a segment header that would run past the array.
            if (startIndex + 3 > srcData.length) {
                break;
            }
            int len = DataConvertUtils.bytesToIntLittle(srcData, startIndex, 2);
            // A length under 3 or past the end ends parsing, and segments already read are kept.
            if (len < 3 || len > srcData.length - startIndex) {
                break;
            }
            int timeSegmentFuncId = srcData[startIndex + 2] & 0xff;
            byte[] data = new byte[len - 3];
            System.arraycopy(srcData, startIndex + 3, data, 0, data.length);
            // If two segments share an id, the later one replaces the earlier in the map.
            map.put(timeSegmentFuncId, data);
            // A segment of length 6 starting at 3 yields 3 data bytes and moves startIndex to 9.
            startIndex = startIndex + len;
        }
        return map;
    }


    public static List<SportModeInfo> getSportModeData(byte[] srcData) {
        List<SportModeInfo> listSportModeInfo = new ArrayList<>();
        // Each sport-mode record is 37 bytes. Only offsets 0 to 26 are decoded; bytes 27 to 36 of
        // each record are skipped.
        int m = 37;
        int len = srcData[2] & 0xff;
        // Returns null when the count is larger than the number of whole 37-byte records. Fewer
        // records than space is accepted.
        if (len > (srcData.length - 3) / m)
            return null;

        for (int i = 0; i < len; i++) {
            int sportType = srcData[3 + i * m] & 0xff;
            int startTime = DataConvertUtils.bytesToIntLittle(srcData, 3 + i * m + 1);
            int endTime = DataConvertUtils.bytesToIntLittle(srcData, 3 + i * m + 5);
            int distance = DataConvertUtils.bytesToIntLittle(srcData, 3 + i * m + 9);
            int averageHeartRate = srcData[3 + i * m + 13] & 0xff;
            int maxHeartRate = srcData[3 + i * m + 14] & 0xff;
            int stepNumber = DataConvertUtils.bytesToIntLittle(srcData, 3 + i * m + 15);
            int calories = DataConvertUtils.bytesToIntLittle(srcData, 3 + i * m + 19);
            // Speeds are 2-byte fields, unlike the 4-byte times, distance, steps and calories
            // before them.
            int averageSpeed = DataConvertUtils.bytesToIntLittle(srcData, 3 + i * m + 23, 2);
            int maxSpeed = DataConvertUtils.bytesToIntLittle(srcData, 3 + i * m + 25, 2);

            SportModeInfo sportModeInfo = new SportModeInfo();
            sportModeInfo.setSportType(sportType);
            sportModeInfo.setStartTime(startTime);
            sportModeInfo.setEndTime(endTime);
            sportModeInfo.setDistance(distance);
            sportModeInfo.setAvgHeartRate(averageHeartRate);
            sportModeInfo.setMaxHeartRate(maxHeartRate);
            sportModeInfo.setStepNumber(stepNumber);
            sportModeInfo.setCalories(calories);
            sportModeInfo.setAvgPace(averageSpeed);
            sportModeInfo.setMaxPace(maxSpeed);

            listSportModeInfo.add(sportModeInfo);
        }


        return listSportModeInfo;
    }

    public static int getMusicControlType(byte[] srcData) {
        // Returns the signed first byte without masking.
        return srcData[0];
    }

    public static int getCallControlType(byte[] srcData) {
        return srcData[0];
    }

    public static List<BloodPressureInfo> getBloodPressureData(byte[] srcData) {
        int num = srcData[2] & 0xff;
        // Each record is 6 bytes: a 4-byte time, then systolic and diastolic bytes. The count must
        // equal the number of whole records, or null is returned.
        if (num != (srcData.length - 3) / 6)
            return null;

        List<BloodPressureInfo> listBloodPressureInfo = new ArrayList<>();
        for (int i = 0; i < num; i++) {
            int recordTime = DataConvertUtils.bytesToIntLittle(srcData, 3 + i * 6);
            int systolicPressure = srcData[3 + i * 6 + 4] & 0xff;
            int diastolicPressure = srcData[3 + i * 6 + 5] & 0xff;
            BloodPressureInfo bloodPressureInfo = new BloodPressureInfo();
            bloodPressureInfo.setTime(recordTime);
            bloodPressureInfo.setSystolic(systolicPressure);
            bloodPressureInfo.setDiastolic(diastolicPressure);
            listBloodPressureInfo.add(bloodPressureInfo);
        }
        return listBloodPressureInfo;
    }

    @SuppressWarnings("all")
    private static List<EcgInfo> getEcgData(byte[] srcData) {
        int num = srcData[2] & 0xff;
        // Records are 8 bytes: a time, then one byte each for heart rate, systolic, diastolic and
        // blood oxygen.
        if (num != (srcData.length - 3) / 8)
            return null;

        List<EcgInfo> listEcgInfo = new ArrayList<>();
        for (int i = 0; i < num; i++) {
            int recordTime = DataConvertUtils.bytesToIntLittle(srcData, 3 + i * 8);
            int heartBeatValue = srcData[3 + i * 8 + 4] & 0xff;
            int systolicPressure = srcData[3 + i * 8 + 5] & 0xff;
            int diastolicPressure = srcData[3 + i * 8 + 6] & 0xff;
            int bloodOxygenValue = srcData[3 + i * 8 + 7] & 0xff;
            EcgInfo ecgInfo = new EcgInfo();
            ecgInfo.setTime(recordTime);
            ecgInfo.setHeartRate(heartBeatValue);
            ecgInfo.setSystolicBloodPressure(systolicPressure);
            ecgInfo.setDiastolicBloodPressure(diastolicPressure);
            ecgInfo.setBloodOxygen(bloodOxygenValue);
            listEcgInfo.add(ecgInfo);
        }
        return listEcgInfo;
    }

    public static List<BloodOxygenInfo> getBloodOxygenData(byte[] srcData) {
        List<BloodOxygenInfo> listBloodOxygenInfo = new ArrayList<>();
        int num = srcData[2] & 0xff;

        // Five-byte records: a 4-byte time, then a raw signed oxygen byte. A count mismatch
        // returns null.
        if (num != (srcData.length - 3) / 5)
            return null;

        for (int i = 0; i < num; i++) {
            int recordTime = DataConvertUtils.bytesToIntLittle(srcData, 3 + i * 5);
            byte bloodOxygenValue = srcData[3 + i * 5 + 4];
            BloodOxygenInfo bloodOxygenInfo = new BloodOxygenInfo(recordTime, bloodOxygenValue);
            listBloodOxygenInfo.add(bloodOxygenInfo);
        }

        return listBloodOxygenInfo;
    }

    public static int getSensorDataControlSwitch(byte[] srcData) {
        // The low nibble holds the switch and the high nibble the type, so 0x21 gives switch 1
        // here and type 2 in getSensorDataControlType.
        return srcData[0] & 0x0f;
    }

    public static int getSensorDataControlType(byte[] srcData) {
        return (srcData[0] & 0xf0) >> 4;
    }

    public static int getFunctionControl(byte[] srcData) {
        // Reads a whole integer from the start of the payload, the same read that
        // getRestoreFactorySettingTime uses.
        return DataConvertUtils.bytesToIntLittle(srcData, 0);
    }

    public static String getAudioBleMac(byte[] srcData) {
        byte[] mac = new byte[6];
        System.arraycopy(srcData, 0, mac, 0, mac.length);
        // Takes the first 6 payload bytes as hex and expects two characters per byte, giving 12
        // characters.
        String result = DataConvertUtils.bytesToHexString(mac);
        StringBuilder sb = new StringBuilder(result);
        // Colons are inserted from the rightmost position leftward so earlier positions are not
        // shifted. "a1b2c3d4e5f6" becomes "a1:b2:c3:d4:e5:f6".
        sb.insert(10, ":");
        sb.insert(8, ":");
        sb.insert(6, ":");
        sb.insert(4, ":");
        sb.insert(2, ":");
        return sb.toString();
    }

    /**
     * @param isHaveEnvTemperature true: 有环境温度  false：只有一个体温数据
     */
    public static List<TempInfo> getTempData(byte[] srcData, boolean isHaveEnvTemperature) {
        // The count is not checked against the array length here, so a count that claims more
        // records than are present throws.
        int num = srcData[2] & 0xff;
        // Records are 6 bytes, a time plus a 2-byte body value, or 8 bytes when a second 2-byte
        // value follows.
        int unitLen = isHaveEnvTemperature ? 8 : 6;
        List<TempInfo> tempInfos = new ArrayList<>();
        for (int i = 0; i < num; i++) {
            int recordTime = DataConvertUtils.bytesToIntLittle(srcData, 3 + i * unitLen);
            int bodyTemperature = DataConvertUtils.bytesToIntLittle(srcData, 3 + i * unitLen + 4, 2);
            TempInfo tempInfo = new TempInfo();
            tempInfo.setTime(recordTime);
            tempInfo.setBodyTemp(bodyTemperature);
            if (isHaveEnvTemperature) {
                int envTemperature = DataConvertUtils.bytesToIntLittle(srcData, 3 + i * unitLen + 6, 2);
                // The second temperature value is stored through setSkinTemp.
                tempInfo.setSkinTemp(envTemperature);
            }
            tempInfos.add(tempInfo);
        }
        return tempInfos;
    }

    public static int getRestoreFactorySettingTime(byte[] srcData) {
        return DataConvertUtils.bytesToIntLittle(srcData, 0);
    }

    public static List<BloodSugarInfo> getBloodSugarData(byte[] srcData) {
        int num = srcData[2] & 0xff;
        // Six-byte records: a time and a 2-byte value. A count that does not match the number of
        // whole records returns null.
        if (num != (srcData.length - 3) / 6)
            return null;
        List<BloodSugarInfo> listBloodSugarInfo = new ArrayList<>();
        for (int i = 0; i < num; i++) {
            int recordTime = DataConvertUtils.bytesToIntLittle(srcData, 3 + i * 6);
            int PPG = DataConvertUtils.bytesToIntLittle(srcData, 3 + i * 6 + 4, 2);

            listBloodSugarInfo.add(new BloodSugarInfo(recordTime, PPG));
        }
        return listBloodSugarInfo;
    }

    public static int getLanguageType(byte[] srcData) {
        return srcData[0] & 0xff;
    }

    public static int getTimeFormat(byte[] srcData){
        // Reads byte 1 of the same payload whose byte 0 getLanguageType reads.
        return srcData[1] & 0xff;
    }
    public static List<AlarmInfo> getAlarmInfo(byte[] srcData) {
        // Byte 0 is the alarm count, and 5-byte records follow from byte 1. The second alarm (i =
        // 1) reads bytes 6 to 10.
        int len = srcData[0] & 0xff;
        List<AlarmInfo> listAlarmInfo = new ArrayList<>();
        for (int i = 0; i < len; i++) {
            AlarmInfo alarmInfo = new AlarmInfo();
            alarmInfo.setType(srcData[1 + 5 * i] & 0xff);
            alarmInfo.setWeekRepeat(srcData[2 + 5 * i] & 0xff);
            alarmInfo.setHour(srcData[3 + 5 * i] & 0xff);
            alarmInfo.setMinute(srcData[4 + 5 * i] & 0xff);
            alarmInfo.setState(srcData[5 + 5 * i] & 0xff);
            listAlarmInfo.add(alarmInfo);
        }
        return listAlarmInfo;
    }

    public static int getFindPhoneState(byte[] srcData) {
        return srcData[0];
    }

    public static SedentaryRemind getSedentaryRemind(byte[] srcData) {
        SedentaryRemind sedentaryRemind = new SedentaryRemind();
        sedentaryRemind.setState(srcData[0] & 0xff);
        sedentaryRemind.setSiestaState(srcData[1] & 0xff);
        sedentaryRemind.setWeekRepeat(srcData[2] & 0xff);
        sedentaryRemind.setStartHour(srcData[3] & 0xff);
        sedentaryRemind.setStartMinute(srcData[4] & 0xff);
        sedentaryRemind.setEndHour(srcData[5] & 0xff);
        sedentaryRemind.setEndMinute(srcData[6] & 0xff);
        return sedentaryRemind;
    }

    public static NotDisturbMode getNotDisturbMode(byte[] srcData) {
        NotDisturbMode notDisturbMode = new NotDisturbMode();
        notDisturbMode.setState(srcData[0] & 0xff);
        // Byte 1 is the number of periods; each period is 4 bytes of start and end hour and minute
        // starting at byte 2.
        int period = srcData[1] & 0xff;
        List<TimePeriod> listTimePeriod = new ArrayList<>();
        for (int i = 0; i < period; i++) {
            TimePeriod timePeriod = new TimePeriod();
            timePeriod.setStartHour(srcData[2 + i * 4] & 0xff);
            timePeriod.setStartMinute(srcData[3 + i * 4] & 0xff);
            timePeriod.setEndHour(srcData[4 + i * 4] & 0xff);
            timePeriod.setEndMinute(srcData[5 + i * 4] & 0xff);
            listTimePeriod.add(timePeriod);
        }
        notDisturbMode.setListTimePeriod(listTimePeriod);
        return notDisturbMode;
    }

    public static int getPhotographState(byte[] srcData) {
        return srcData[0] & 0xff;
    }

    public static UnitSetting getUnitSetting(byte[] srcData) {
        // Byte 0 packs two units. Only 0x10 is subtracted, so 0x12 gives weight 2 with distance
        // 0x10, and 0x03 gives weight 3 with distance 0.
        int distanceAndWeightUnit = srcData[0] & 0xff;
        UnitSetting unitSetting = new UnitSetting();
        if (distanceAndWeightUnit >= 0x10) {
            unitSetting.setWeightUnit(distanceAndWeightUnit - 0x10);
            unitSetting.setDistanceUnit(0x10);
        } else {
            unitSetting.setWeightUnit(distanceAndWeightUnit);
            unitSetting.setDistanceUnit(0);
        }
        unitSetting.setTempUnit(srcData[1] & 0xff);
        return unitSetting;
    }


    public static int getCallRemind(byte[] srcData) {
        return srcData[0] & 0xff;
    }

    public static int getSmsRemind(byte[] srcData) {
        return srcData[0] & 0xff;
    }

    public static MessageSwitch getMessageSwitch(byte[] srcData) {
        MessageSwitch messageSwitch = new MessageSwitch();
        messageSwitch.setState(srcData[0] & 0xff);
        // Byte 0 is the state, and the switch bits are read as one integer starting at byte 1.
        messageSwitch.setMessageSwitch(DataConvertUtils.bytesToIntLittle(srcData, 1));
        return messageSwitch;
    }

    public static int getTargetRemind(byte[] srcData) {
        return srcData[0] & 0xff;
    }

    public static DrinkWaterRemind getDrinkWaterRemind(byte[] srcData) {
        DrinkWaterRemind drinkWaterRemind = new DrinkWaterRemind();
        drinkWaterRemind.setState(srcData[0] & 0xff);
        drinkWaterRemind.setStartHour(srcData[1] & 0xff);
        drinkWaterRemind.setStartMinute(srcData[2] & 0xff);
        drinkWaterRemind.setEndHour(srcData[3] & 0xff);
        drinkWaterRemind.setEndMinute(srcData[4] & 0xff);
        return drinkWaterRemind;
    }

    public static HandRiseInfo getHandRiseInfo(byte[] srcData) {
        HandRiseInfo handRiseInfo = new HandRiseInfo();
        handRiseInfo.setState(srcData[0] & 0xff);
        handRiseInfo.setStartHour(srcData[1] & 0xff);
        handRiseInfo.setStartMinute(srcData[2] & 0xff);
        handRiseInfo.setEndHour(srcData[3] & 0xff);
        handRiseInfo.setEndMinute(srcData[4] & 0xff);
        return handRiseInfo;
    }

    public static AutoHeartRate getHeartAutoSwitchInfo(byte[] srcData) {
        AutoHeartRate autoHeartRate = new AutoHeartRate();
        autoHeartRate.setState(srcData[0] & 0xff);
        return autoHeartRate;
    }
    public static int getSportState(byte[] srcData){
        // Reads byte 1, not byte 0, of the payload.
        return srcData[1] & 0xff;
    }
    public static TempSetting getTempSetting(byte[] srcData) {
        TempSetting tempSetting = new TempSetting();
        tempSetting.setState(srcData[0] & 0xff);
        // The interval is a 2-byte value after the state byte.
        tempSetting.setTimeInterval(DataConvertUtils.bytesToIntLittle(srcData, 1, 2));
        return tempSetting;
    }

    public static SosSetting getSosSetting(byte[] srcData) {
        StringBuilder phone = new StringBuilder();
        // Bytes after the state byte are turned one by one into characters until a zero byte or
        // the end of the array.
        for (int i = 1; i < srcData.length; i++) {
            //0说明读完了
            if (srcData[i] == 0)
                break;
            // Each byte is cast straight to char, so this only gives readable text for single-byte
            // characters.
            phone.append((char) srcData[i]);
        }

        SosSetting sosSetting = new SosSetting();
        sosSetting.setState(srcData[0] & 0xff);
        sosSetting.setPhone(phone.toString());
        return sosSetting;
    }

    public static VersionInfo getVersionInfo(byte[] srcData){
        VersionInfo versionInfo = new VersionInfo();
        // Same five identifiers as getDeviceInfo, but starting at byte 0 because this payload has
        // no leading total byte.
        versionInfo.setCustomerId(srcData[0] & 0xff);
        versionInfo.setHardwareId(srcData[1] & 0xff);
        versionInfo.setCodeId(srcData[2] & 0xff);
        versionInfo.setPictureId(srcData[3] & 0xff);
        versionInfo.setFontId(srcData[4] & 0xff);
        return versionInfo;
    }

    public static int getSup(byte[] srcData){
        return srcData[0] & 0xff;
    }

    public static int getExtPid(byte[] srcData){
        // Reads a 2-byte identifier from the start of the payload.
        return DataConvertUtils.bytesToIntLittle(srcData, 0, 2);
    }
}
