/*
 * Builds the byte frames the phone sends to the watch over Bluetooth. Each public method packs its
 * arguments into a command-specific payload and passes it, with a command code, to instruction.
 * instruction wraps the payload in a first 20-byte packet (a 10-byte header plus up to 10 content
 * bytes) and then 20-byte continuation packets. Bulk transfers (dial images, contact lists,
 * firmware images) are first split into many payloads and return a list of frames, each built the
 * same way. The static pid set through setPid goes into byte 1 of every frame built after the
 * call, so it must be set before frames are built.
 */
package com.braviza.watchsdk;

import android.graphics.Bitmap;

import com.braviza.watchsdk.entity.AlarmInfo;
import com.braviza.watchsdk.entity.ContactPersonInfo;
import com.braviza.watchsdk.entity.DataEnum;
import com.braviza.watchsdk.entity.MessageSwitch;
import com.braviza.watchsdk.entity.NoticeContent;
import com.braviza.watchsdk.entity.TimePeriod;
import com.braviza.watchsdk.entity.WeatherInfo;
import com.braviza.watchsdk.jzlib.Deflater;
import com.braviza.watchsdk.jzlib.DeflaterOutputStream;
import com.braviza.watchsdk.jzlib.InflaterInputStream;
import com.braviza.watchsdk.jzlib.JZlib;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

/**
 * app发送指令给手表，app发送固件升级指令给手表
 */
public class ProtocolAppToDevice {
    /**
     * Copied into byte 1 of every frame by instruction, and into the OTA head bytes in zlib's
     * non-file branch. It stays 0 until setPid is called and is shared by all callers of this
     * class.
     */
    private static int pid;

    /**
     * 单包最大19字节
     */
    private static final int MAX_SINGLE_PACKET = 19;

    /**
     * 每个蓝牙包长度
     */
    private static final int BLE_PACKET_SIZE = 20;

    /**
     * 专属表盘设置内容长度
     */
    private static int HEADER_LENGTH = 6;

    /**
     * 表盘图片传输每包最大字节数
     */
    private static final int OTA_PACKET_SIZE = 200;

    /**
     * 设置数据包的pid
     *
     * @param pid
     */
    public static void setPid(int pid) {
        ProtocolAppToDevice.pid = pid;
    }

//========================================生理数据==============================================================================

    /**
     * 测量心率
     *
     * @param state 1表示开始测量，2表示关闭心率测量
     */
    public static byte[] measureHeartRate(int state) {
        // A one-byte payload stays inside the first 20-byte packet. instruction computes (1 - 10)
        // / 19 = 0 continuation packets, so the frame is 20 bytes with the state at byte 10.
        return instruction(0x01, 0x07, new byte[]{(byte) state});
    }

    /**
     * 测量血压
     *
     * @param state 1表示开始测量，2表示关闭血压测量
     */
    public static byte[] measureBloodPressure(int state) {
        return instruction(0x01, 0x12, new byte[]{(byte) state});
    }

    /**
     * 测量血氧
     *
     * @param state 1表示开始测量，2表示关闭血氧测量
     */
    public static byte[] measureBloodOxygen(int state) {
        return instruction(0x01, 0x14, new byte[]{(byte) state});
    }

    /**
     * 测量血糖
     *
     * @param state 1表示开始测量，2表示关闭血糖测量
     */
    public static byte[] measureBloodSugar(int state) {
        return instruction(0x01, 0x1b, new byte[]{(byte) state});
    }

    /**
     * 测量体温
     *
     * @param state 1表示开始测量，2表示关闭体温测量
     */
    public static byte[] measureTemp(int state) {
        return instruction(0x01, 0x18, new byte[]{(byte) state});
    }

    /**
     * 寻找手表
     */
    public static byte[] findDevice() {
        return instruction(0x01, 0x0b, new byte[]{0x01});
    }

    /**
     * 用户信息
     *
     * @param height   身高，单位cm
     * @param weight   体重，单位kg
     * @param sex      性别，1：男，2：女
     * @param age      年龄，范围0~120
     * @param footStep 步距，单位cm
     * @param state    系统语言 0x00：英文，0x01：中文，0x02：法语，0x03：德语， 0x04：西班牙语，0x05：意大利语
     */
    public static byte[] userInfo(int height, int weight, int sex, int age, int footStep, int state) {
        return instruction(0x01, 0x66, getUserInfoData(height, weight, sex, age, footStep, state));
    }

    /**
     * Packs the 9-byte user record shared by userInfo and appSync. Height fills bytes 0-3 via
     * intToBytesLittle, and each remaining value keeps only its low 8 bits, so a weight of 300 is
     * sent as 300 - 256 = 44.
     */
    private static byte[] getUserInfoData(int height, int weight, int sex, int age, int footStep, int state) {
        byte[] data = new byte[9];
        byte[] heightBytes = DataConvertUtils.intToBytesLittle(height);
        System.arraycopy(heightBytes, 0, data, 0, 4);
        data[4] = (byte) weight;
        data[5] = (byte) sex;
        data[6] = (byte) age;
        data[7] = (byte) footStep;
        data[8] = (byte) state;
        return data;
    }

    /**
     * 系统语言
     *
     * @param state 系统语言 0x00：英文，0x01：中文，0x02：法语，0x03：德语， 0x04：西班牙语，0x05：意大利语
     */
    public static byte[] languageSetting(int state) {
        return instruction(0x01, 0x67, new byte[]{(byte) state});
    }

    /**
     * 同步时间，利用默认时区
     *
     * @param hourState 当24小时制时，无意义；当12小时制时，上/下午 0x00：24小时制，0x01：上午，0x02:下午
     * @param dayState  年月日显示 0x00：年/月/日，0x01：月/日/年，0x02:日/月/年
     */
    public static byte[] syncTime(int hourState, int dayState) {
        // Delegates with the current wall-clock time, so the frame reflects the moment it is
        // built, not when it is sent.
        return syncTime(System.currentTimeMillis(), hourState, dayState);
    }

    /**
     * 同步时间，利用默认时区
     *
     * @param timeMillis 同步的时间
     * @param hourState  当24小时制时，无意义；当12小时制时，上/下午 0x00：24小时制，0x01：上午，0x02:下午
     * @param dayState   年月日显示 0x00：年/月/日，0x01：月/日/年，0x02:日/月/年
     */
    public static byte[] syncTime(long timeMillis, int hourState, int dayState) {
        return instruction(0x01, 0x68, getSyncTimeData(timeMillis, hourState, dayState));
    }

    private static byte[] getSyncTimeData(long timeMillis, int hourState, int dayState) {
        byte[] data = new byte[9];

        // Bytes 0-3 carry seconds since the Unix epoch, narrowed to int after dividing the
        // milliseconds by 1000.
        byte[] dateBytes = DataConvertUtils.intToBytesLittle((int) (timeMillis / 1000));
        System.arraycopy(dateBytes, 0, data, 0, dateBytes.length);

        // Bytes 4-7 carry the default zone's offset in seconds at that instant, daylight saving
        // included; a UTC+8 zone gives 28800000 / 1000 = 28800.
        byte[] timeZoneBytes = DataConvertUtils.intToBytesLittle(TimeZone.getDefault().getOffset(timeMillis) / 1000);
        System.arraycopy(timeZoneBytes, 0, data, 4, timeZoneBytes.length);

        // hourState takes the two low bits: dayState 1 with hourState 1 gives (1<<2)^1 = 5.
        int state = (dayState << 2) ^ hourState;
        data[8] = (byte)(state & 0xff);

        return data;
    }

    /**
     * 同步天气信息信息
     *
     * @param curTemp 当前温度，范围-60°C~80°C
     * @param infos   列表长度小于等于3
     */
    public static byte[] weatherInfo(int curTemp, List<WeatherInfo> infos) {
        byte[] data;
        // With more than three entries the payload is a fixed 19 bytes and the loop below breaks
        // on its first pass, so only the temperature bytes are filled. Otherwise each entry gets a
        // 5-byte slot after the 4 temperature bytes, e.g. two entries give 4 + 2 * 5 = 14 bytes.
        if (infos.size() > 3) {
            data = new byte[19];
        } else {
            data = new byte[4 + infos.size() * 5];
        }
        byte[] tempBytes = DataConvertUtils.intToBytesLittle(curTemp);
        System.arraycopy(tempBytes, 0, data, 0, tempBytes.length);
        for (int i = 0; i < infos.size(); i++) {
            if (infos.size() > 3) {
                break;
            }
            WeatherInfo info = infos.get(i);
            // Only the first three bytes of each 5-byte slot are written (type, low, high, each
            // truncated to 8 bits); the last two stay zero.
            data[4 + 5 * i] = (byte) info.getWeatherType();
            data[4 + 5 * i + 1] = (byte) info.getLowTemp();
            data[4 + 5 * i + 2] = (byte) info.getHighTemp();
        }
        return instruction(0x01, 0x69, data);
    }

    /**
     * 设置闹钟
     *
     * @param infos 闹钟列表
     */
    public static byte[] alarmInfo(List<AlarmInfo> infos) {
        // Payload is a count byte followed by a 5-byte record per alarm; three alarms give 1 + 3 *
        // 5 = 16 bytes. The count keeps only its low 8 bits.
        byte[] data = new byte[1 + 5 * infos.size()];
        data[0] = (byte) infos.size();
        for (int i = 0; i < infos.size(); i++) {
            AlarmInfo info = infos.get(i);
            data[1 + 5 * i + 0] = (byte) info.getType();
            data[1 + 5 * i + 1] = (byte) info.getWeekRepeat();
            data[1 + 5 * i + 2] = (byte) info.getHour();
            data[1 + 5 * i + 3] = (byte) info.getMinute();
            data[1 + 5 * i + 4] = (byte) info.getState();
        }
        return instruction(0x01, 0x6a, data);
    }

    /**
     * @param time        唯一标志位，主要用来要区别每一个未读的消息内容，便于显示；可以用时间戳表示或者其他编号方式
     * @param totalAmount 总包数
     * @param contents    推送的内容列表
     */
    public static byte[] noticeInfo(int time, int totalAmount, List<NoticeContent> contents) {
        // Starts with a 6-byte header: a 4-byte identifier, the total packet count and the number
        // of contents. Each content is then appended as an attribute byte, a length byte and its
        // bytes, and the array is regrown per item.
        byte[] data = new byte[6];
        byte[] timeBytes = DataConvertUtils.intToBytesLittle(time);
        System.arraycopy(timeBytes, 0, data, 0, timeBytes.length);
        data[4] = (byte) totalAmount;
        data[5] = (byte) contents.size();
        for (int i = 0; i < contents.size(); i++) {
            NoticeContent content = contents.get(i);
            int attribute = content.getAttribute();
            String str = content.getContent();
            byte[] contentBytes;
            // Attribute 1 is encoded with DataConvertUtils.stringToASCII; any other attribute uses
            // String.getBytes(), which means the platform default charset.
            if (attribute == 1) {
                contentBytes = DataConvertUtils.stringToASCII(str);
            } else {
                contentBytes = str.getBytes();
            }
            // 截断内容，使整个数据不超过230字节
            while (contentBytes.length > 230 - data.length - 2) {
                // Drops one character at a time and re-encodes, so a multi-byte character is never
                // split. The budget shrinks as items are added: 230 - 6 - 2 = 222 bytes for the
                // first content, and after a 100-byte first content, 230 - 108 - 2 = 120 for the
                // second.
                str = str.substring(0, str.length() - 1);
                if (attribute == 1) {
                    contentBytes = DataConvertUtils.stringToASCII(str);
                } else {
                    contentBytes = str.getBytes();
                }
            }
            // The length byte records the size after trimming. That size is at most 222, so it
            // fits one unsigned byte.
            byte[] tempBytes = new byte[data.length + 2 + contentBytes.length];
            System.arraycopy(data, 0, tempBytes, 0, data.length);
            tempBytes[data.length] = (byte) attribute;
            tempBytes[data.length + 1] = (byte) contentBytes.length;
            System.arraycopy(contentBytes, 0, tempBytes, data.length + 2, contentBytes.length);
            data = tempBytes;
        }
        return instruction(0x01, 0x6b, data);
    }


    /**
     * 数据开关
     *
     * @param open 是否打开数据
     */
    public static byte[] sensorDataSwitch(int open) {
        return instruction(0x01, 0x6d, new byte[]{(byte) open});
    }

    /**
     * App同步参数，心率、血压、血氧、体温同步完会通知app同步参数，app收到后同步一次参数，把所有参数重新刷新到蓝牙去
     *
     * @param height             用户身高，单位cm
     * @param weight             用户体重，单位kg
     * @param sex                性别，用来计算卡路里，2：女，1：男
     * @param age                年龄，用来计算卡路里
     * @param footStep           步距，单位cm，用来计算距离
     * @param state              系统语言，使用0表示英文，1表示中文
     * @param language           系统语言设置
     * @param timeMillis         同步的时间，为0时使用当前时间
     * @param hourState          当24小时制时，无意义；当12小时制时，上/下午 0x00：24小时制，0x01：上午，0x02:下午
     * @param dayState           年月日显示 0x00：年/月/日，0x01：月/日/年，0x02:日/月/年
     * @param dataSwitch         1：打开检测项，2：关闭检测
     * @param callSwitch         1：打开提醒，2：关闭提醒
     * @param smsSwitch          1：打开提醒，2：关闭提醒
     * @param avoidDisturbState  全局免打扰模式，0：关闭，1：打开
     * @param messageSwitch      0x00：关闭所有消息，0x01：打开闹钟，0x02：消息，0x04：计步提醒，0x08：不久坐提醒，0x10：定时检测，0x20：自动心率，0x40：血压检测
     * @param pairComplete       配对是否成功
     */
    public static byte[] appSync(int height, int weight, int sex, int age, int footStep, int state, int language,
                                 long timeMillis, int hourState, int dayState, int dataSwitch,
                                 int callSwitch, int smsSwitch, int avoidDisturbState, MessageSwitch messageSwitch, boolean pairComplete) {
        // Rebuilds the user, language, time, switch and pairing settings as sections of one frame.
        // Each section comes from appSyncInfo with its own length and command code, using the same
        // layout as the single-setting method for that code. The state argument fills the language
        // byte of the user record, while language fills the 0x67 section.
        byte[] userInfoBytes = appSyncInfo(0x66, getUserInfoData(height, weight, sex, age, footStep, state));
        byte[] languageBytes = appSyncInfo(0x67, new byte[]{(byte) language});
        // Zero means the current time, unlike syncTime(long, ...), which sends whatever value it
        // receives.
        if (timeMillis == 0) {
            timeMillis = System.currentTimeMillis();
        }
        byte[] dateBytes = appSyncInfo(0x68, getSyncTimeData(timeMillis, hourState, dayState));
        byte[] dataSwitchBytes = appSyncInfo(0x6d, new byte[]{(byte) dataSwitch});
        byte[] callSwitchBytes = appSyncInfo(0x7A, new byte[]{(byte) callSwitch});
        byte[] smsSwitchBytes = appSyncInfo(0x7b, new byte[]{(byte) smsSwitch});
        // The 0x7c section is the do-not-disturb byte followed by the four intToBytesLittle bytes
        // of the message switch mask, the same 5-byte layout that messageSwitch builds.
        byte[] messageSwitchBytes = DataConvertUtils.intToBytesLittle(messageSwitch.getMessageSwitch());
        byte[] messageBytes = appSyncInfo(0x7c, new byte[]{(byte) avoidDisturbState, messageSwitchBytes[0],
        messageSwitchBytes[1], messageSwitchBytes[2], messageSwitchBytes[3]});
        byte[] pairBytes = appSyncInfo(0x78, new byte[]{(byte) (pairComplete ? 0x01 : 0x00), 0x00});
        // With the fixed section sizes this is 12 + 1 + 4 + 12 + 4 + 4 + 4 + 8 + 5 = 54, where the
        // extra 1 counts the 0x08 byte at data[2]. data is then 56 bytes, which instruction splits
        // into (56 - 10) / 19 = 2 full continuation packets plus one for the remaining 8 bytes, an
        // 80-byte frame.
        int contentLength = userInfoBytes.length + 1 + languageBytes.length + dateBytes.length +
                dataSwitchBytes.length + callSwitchBytes.length + smsSwitchBytes.length +
                messageBytes.length + pairBytes.length;
        //get total data
        byte[] data = new byte[2 + contentLength];
        //two bytes of length
        byte[] lengthBytes = DataConvertUtils.intToBytesLittle(contentLength);
        data[0] = lengthBytes[0];
        data[1] = lengthBytes[1];
        data[2] = 0x08;
        int index = 2;
        // Sections are laid end to end from offset 3 (index 2 plus the 0x08 byte), each offset
        // being the sum of the section lengths before it. Adding or removing a section means
        // updating contentLength and every later offset.
        System.arraycopy(userInfoBytes, 0, data, index + 1, userInfoBytes.length);
        System.arraycopy(languageBytes, 0, data, index + userInfoBytes.length + 1, languageBytes.length);
        System.arraycopy(dateBytes, 0, data, index + userInfoBytes.length + languageBytes.length + 1, dateBytes.length);
        System.arraycopy(dataSwitchBytes, 0, data, index + userInfoBytes.length + languageBytes.length + dateBytes.length + 1, dataSwitchBytes.length);
        System.arraycopy(callSwitchBytes, 0, data, index + userInfoBytes.length + languageBytes.length + dateBytes.length + dataSwitchBytes.length + 1, callSwitchBytes.length);
        System.arraycopy(smsSwitchBytes, 0, data, index + userInfoBytes.length + languageBytes.length + dateBytes.length + dataSwitchBytes.length + callSwitchBytes.length + 1, smsSwitchBytes.length);
        System.arraycopy(messageBytes, 0, data, index + userInfoBytes.length + languageBytes.length + dateBytes.length + dataSwitchBytes.length + callSwitchBytes.length + smsSwitchBytes.length + 1, messageBytes.length);
        System.arraycopy(pairBytes, 0, data, index + userInfoBytes.length + languageBytes.length + dateBytes.length + dataSwitchBytes.length + callSwitchBytes.length + smsSwitchBytes.length + messageBytes.length + 1, pairBytes.length);

        return instruction(0x01, 0x6e, data);
    }

    /**
     * Wraps one setting as two length bytes, the code, then the content. The length counts the 3
     * header bytes too, so a 1-byte content gives 4, and only the first two intToBytesLittle bytes
     * are kept.
     */
    private static byte[] appSyncInfo(int code, byte[] content) {
        byte[] info = new byte[content.length + 3];
        byte[] lengthBytes = DataConvertUtils.intToBytesLittle(info.length);
        info[0] = lengthBytes[0];
        info[1] = lengthBytes[1];
        info[2] = (byte) code;
        System.arraycopy(content, 0, info, 3, content.length);
        return info;
    }

    /**
     * 同步目标
     *
     * @param walk  距离目标
     * @param step  步数目标
     * @param cal   卡路里目标
     * @param exer  运动目标
     * @param sleep 睡眠目标
     */
    public static byte[] syncTarget(int walk, int step, int cal, int exer, int sleep) {
        // 16-byte payload. The distance, step and calorie goals take four bytes each at offsets 0,
        // 4 and 8, while the exercise and sleep goals keep only the first two intToBytesLittle
        // bytes, at 12-13 and 14-15.
        byte[] data = new byte[16];

        byte[] walkBytes = DataConvertUtils.intToBytesLittle(walk);
        System.arraycopy(walkBytes, 0, data, 0, walkBytes.length);

        byte[] stepBytes = DataConvertUtils.intToBytesLittle(step);
        System.arraycopy(stepBytes, 0, data, 4, stepBytes.length);

        byte[] calBytes = DataConvertUtils.intToBytesLittle(cal);
        System.arraycopy(calBytes, 0, data, 8, calBytes.length);

        byte[] exerBytes = DataConvertUtils.intToBytesLittle(exer);
        data[12] = exerBytes[0];
        data[13] = exerBytes[1];

        byte[] sleepBytes = DataConvertUtils.intToBytesLittle(sleep);
        data[14] = sleepBytes[0];
        data[15] = sleepBytes[1];

        return instruction(0x01, 0x6f, data);
    }

    /**
     * 音乐控制
     *
     * @param totalPackets 总包数
     * @param key          0x00：音量+，0x01：音量-，0x02：播放/暂停=，0x03：停止，0x04：下一曲， 0x05：上一曲，0x06：快进，0x07：快退，0x08：连接蓝牙，0x09：断开蓝牙
     * @param content      提醒内容，超过62个字节时截断到不超过24个字节
     */
    public static byte[] musicContent(int totalPackets, int key, String content) {
        // Content longer than 62 default-charset bytes is trimmed character by character to at
        // most 24 bytes, while content of 25 to 62 bytes is kept whole. Either way it fits the
        // fixed 66-byte payload after the key and length bytes.
        if (content.getBytes().length > 62) {
            while (content.getBytes().length > 24) {
                content = content.substring(0, content.length() - 1);
            }
        }
        byte[] data = new byte[66];
        data[0] = (byte) key;
        // For keys 0x08, 0x09 and 0x0a the content must be a decimal integer string, or
        // Integer.parseInt throws NumberFormatException. The value is sent as a single byte with
        // length 1.
        if (key == 0x08 || key == 0x09 || key == 0x0a) {
            data[1] = 0x01;
            data[2] = (byte) Integer.parseInt(content);
        } else {
            byte[] contentBytes = content.getBytes();
            data[1] = (byte) contentBytes.length;
            System.arraycopy(contentBytes, 0, data, 2, contentBytes.length);
        }

        // totalPackets goes into the index slot (byte 4) that other commands fill with 0x01. The
        // payload is always 66 bytes, giving 2 full continuation packets plus one with 18 bytes,
        // an 80-byte frame.
        return instruction(totalPackets, 0x71, data);
    }

    /**
     * 久坐设置
     *
     * @param sedentaryMinutes 久坐提醒分钟
     * @param startHour        久坐开始时间的小时
     * @param startMinutes     久坐开始时间的分钟
     * @param endHour          久坐结束时间的小时
     * @param endMinutes       久坐结束时间的分钟
     * @param repeat           重复模式，bit0：星期1，bit1：星期2，bit2：星期3，bit3：星期4，bit4：星期5，bit5：星期6，bit6：星期7
     * @param days             各项相加后作为最后一个参数
     */
    public static byte[] sedentaryRemind(int sedentaryMinutes, int startHour, int startMinutes, int endHour, int endMinutes, int repeat, int... days) {
        // Sums the varargs into one value, so flags passed as 1, 2 and 4 become 7; with no extra
        // arguments the sum is 0.
        int settings = 0;
        for(int day : days) {
            settings += day;
        }
        // Seven int arguments resolve to the fixed-arity overload, because Java prefers it over
        // varargs. The sum is therefore passed as middayState instead of recursing.
        return sedentaryRemind(sedentaryMinutes, startHour, startMinutes, endHour, endMinutes, repeat, settings);
    }

    /**
     * 久坐设置
     *
     * @param sedentaryMinutes 久坐提醒分钟
     * @param startHour        久坐开始时间的小时
     * @param startMinutes     久坐开始时间的分钟
     * @param endHour          久坐结束时间的小时
     * @param endMinutes       久坐结束时间的分钟
     * @param repeat           重复模式，bit0：星期1，bit1：星期2，bit2：星期3，bit3：星期4，bit4：星期5，bit5：星期6，bit6：星期7
     * @param middayState      午休状态，1表示打开午休，2表示关闭午休
     */
    public static byte[] sedentaryRemind(int sedentaryMinutes, int startHour, int startMinutes, int endHour, int endMinutes, int repeat, int middayState) {
        // Byte order is minutes, start hour, midday state, start minutes, end hour, end minutes,
        // repeat, so middayState sits between the start hour and the start minutes.
        return instruction(0x01, 0x72, new byte[]{(byte) sedentaryMinutes,
                (byte) startHour, (byte) middayState, (byte) startMinutes, (byte) endHour, (byte) endMinutes, (byte) repeat});
    }

    /**
     * 免打扰模式
     *
     * @param num      免打扰时间段数目，范围0~4
     * @param state    全局免打扰模式，0关闭1打开
     * @param timeList 免打扰时间列表
     */
    public static byte[] notDisturbMode(int num, int state, List<TimePeriod> timeList) {
        // num is sent as given and is not derived from timeList, which alone sets the payload
        // size: two periods give 2 + 2 * 4 = 10 bytes.
        byte[] data = new byte[2 + 4 * timeList.size()];
        data[0] = (byte) num;
        data[1] = (byte) state;
        for (int i = 0; i < timeList.size(); i++) {
            TimePeriod timePeriod = timeList.get(i);
            data[2 + 4 * i] = (byte) timePeriod.getStartHour();
            data[2 + 4 * i + 1] = (byte) timePeriod.getStartMinute();
            data[2 + 4 * i + 2] = (byte) timePeriod.getEndHour();
            data[2 + 4 * i + 3] = (byte) timePeriod.getEndMinute();
        }
        return instruction(0x01, 0x73, data);
    }

    /**
     * 拍照指令
     *
     * @param state 1表示打开拍照，2表示关闭拍照
     */
    public static byte[] photograph(int state) {
        return instruction(0x01, 0x74, new byte[]{(byte) state});
    }

    /**
     * 拒接来电
     *
     * @param state 1表示开始拒接电话，2表示取消
     */
    public static byte[] callControl(int state) {
        return instruction(0x01, 0x75, new byte[]{(byte) state});
    }

    /**
     * 恢复出厂设置
     */
    public static byte[] reset() {
        return instruction(0x01, 0x76, new byte[]{});
    }

    /**
     * 关机
     */
    public static byte[] shutdown() {
        return instruction(0x01, 0x77, new byte[]{});
    }


    /**
     * 获取固件版本号
     */
    public static byte[] version() {
        return instruction(0x01, 0x1E, new byte[]{});
    }

    /**
     * 配对结果通知
     *
     * @param success 配对是否成功，true：成功，false：失败
     */
    public static byte[] pairFinish(boolean success) {
        // Two-byte payload: the result flag, then a zero byte. This is the same layout appSync
        // uses for its 0x78 section.
        byte[] data = new byte[2];
        data[0] = (byte) (success ? 1 : 0);
        return instruction(0x01, 0x78, data);
    }

    /**
     * 单位设置
     *
     * @param timeState 0x00：24小时制， 0x01：12小时制
     * @param distance  0x00：英里， 0x01：公里
     * @param temp      0x00：华氏度， 0x01：摄氏度
     */
    public static byte[] unitSetting(int timeState, int distance, int temp) {
        byte[] data = new byte[8];
        // timeState and distance are added into byte 0, e.g. 1 + 1 = 2. The rest of the 8-byte
        // payload after the temperature byte stays zero.
        data[0] = (byte) (timeState + distance);
        data[1] = (byte) temp;
        return instruction(0x01, 0x79, data);
    }

    /**
     * 来电提醒
     *
     * @param state 1：打开，2：关闭
     */
    public static byte[] callRemind(int state) {
        return instruction(0x01, 0x7a, new byte[]{(byte) state});
    }

    /**
     * 短信提醒
     *
     * @param state 1：打开，2：关闭
     */
    public static byte[] smsRemind(int state) {
        return instruction(0x01, 0x7b, new byte[]{(byte) state});
    }

    /**
     * 消息开关
     *
     * @param messageSwitch 消息开关
     */
    public static byte[] messageSwitch(MessageSwitch messageSwitch) {
        byte[] data = new byte[5];
        data[0] = (byte) messageSwitch.getState();
        byte[] switchBytes = DataConvertUtils.intToBytesLittle(messageSwitch.getMessageSwitch());
        System.arraycopy(switchBytes, 0, data, 1, switchBytes.length);
        return instruction(0x01, 0x7c, data);
    }

    /**
     * 目标提醒
     *
     * @param state 1：打开，2：关闭
     */
    public static byte[] targetRemind(int state) {
        return instruction(0x01, 0x7d, new byte[]{(byte) state});
    }

    /**
     * 喝水提醒
     *
     * @param hour          开始时间的小时
     * @param minutes       开始时间的分钟
     * @param state         1：打开，2：关闭
     * @param cycleHour     提醒周期-小时
     * @param cycleMinute   提醒周期-分钟
     * @param periodicState 0x00：按周期提醒，0x01：续上次提醒
     */
    public static byte[] drinkRemind(int hour, int minutes, int state, int cycleHour, int cycleMinute, int periodicState) {
        return instruction(0x01, 0x7e, new byte[]{(byte) hour, (byte) minutes, (byte) state, (byte) cycleHour,
                (byte) cycleMinute, (byte) periodicState});
    }

    /**
     * 手腕抬起亮屏设置
     *
     * @param state1         0x00：关闭，0x01：打开
     * @param startHour      开始时间小时
     * @param startMinutes   开始时间分钟
     * @param endHour        结束时间小时
     * @param endMinutes     结束时间分钟
     */
    public static byte[] handRiseSwitch(int state1, int startHour, int startMinutes, int endHour, int endMinutes) {
        return instruction(0x01, 0x7f, new byte[]{(byte) state1, (byte) startHour,
                (byte) startMinutes, (byte) endHour, (byte) endMinutes});
    }

    /**
     * 自动心率设置
     *
     * @param state 0x00：关闭，0x01：10分钟一次，0x02：30分钟一次，0x03：60分钟一次
     */
    public static byte[] heartAutoSwitch(int state) {
        // Only byte 0 of the 8-byte payload is set; the other seven are zero.
        byte[] data = new byte[8];
        data[0] = (byte) state;
        return instruction(0x01, 0x80, data);
    }

    /**
     * 运动数据同步
     *
     * @param state    0x00：开始，0x01：结束，0x02：继续
     * @param sportId  运动id
     * @param duration 运动时长
     * @param pace     秒，运动配速，每公里多少秒
     */
    public static byte[] appSport(int state, int sportId, int duration, int pace) {
        // 10-byte payload: state, sport id, then duration and pace as four intToBytesLittle bytes
        // each, at offsets 2 and 6.
        byte[] data = new byte[10];
        data[0] = (byte) state;
        data[1] = (byte) sportId;
        byte[] durationBytes = DataConvertUtils.intToBytesLittle(duration);
        System.arraycopy(durationBytes, 0, data, 2, durationBytes.length);
        byte[] paceBytes = DataConvertUtils.intToBytesLittle(pace);
        System.arraycopy(paceBytes, 0, data, 6, paceBytes.length);
        return instruction(0x01, 0x82, data);
    }


    /**
     * 同步表盘图片文件或删除表盘 （User ID:0x01）
     *
     * @param index 当前表盘索引
     */
    public static byte[] syncDial(int index) {
        // Sub-type 0x01 in the first payload byte separates this from the 0x02 and 0x03 forms of
        // the same 0x83 command.
        return instruction(0x01, 0x83, new byte[]{0x01, (byte) index});
    }

    /**
     * 上传专属表盘
     *
     * @param dialIndex 第几个自定义表盘
     * @param picIndex  第几张背景图片
     * @param picSource 背景图片来源
     * @param fontColor 自定义表盘颜色
     * @param dateStyle 自定义表盘日期显示
     */
    public static byte[] syncDial(int dialIndex, int picIndex, int picSource,
                                  int fontColor, int dateStyle) {
        // 15-byte payload: sub-type 0x02, HEADER_LENGTH written at bytes 1-4 and bytes 5-8 left
        // zero. The six settings bytes follow at 9-14, a count equal to HEADER_LENGTH.
        byte[] data = new byte[HEADER_LENGTH + 9];

        data[0] = 0x02;
        byte[] lengthBytes = DataConvertUtils.intToBytesLittle(HEADER_LENGTH);
        System.arraycopy(lengthBytes, 0, data, 1, lengthBytes.length);
        data[9] = (byte) dialIndex;
        data[10] = (byte) picIndex;
        data[11] = (byte) picSource;
        // The font colour passes through ProtocolUtils.rgb565Value, and only its first two
        // intToBytesLittle bytes are kept.
        byte[] colorBytes = DataConvertUtils.intToBytesLittle(ProtocolUtils.rgb565Value(fontColor));
        data[12] = colorBytes[0];
        data[13] = colorBytes[1];
        data[14] = (byte) dateStyle;
        return instruction(0x01, 0x83, data);
    }


    /**
     * 上传自定义表盘图片文件
     *
     * @param picIndex   第几张背景图
     * @param b          图片
     * @param dialWidth  图片宽度
     * @param dialHeight 图片高度
     */
    public static List<byte []> syncDial(int dialIndex, int picIndex, int picSource,
                                         int fontColor, int dialWidth, int dialHeight,
                                         Bitmap b) {
        // A null bitmap yields null rather than an empty list.
        if(b == null) {
            return null;
        }

        final int headerLength = 10;
        int[] pixelsIn = new int[dialWidth * dialHeight];
        // Bitmap.getPixels reads a dialWidth by dialHeight region from the top-left corner with
        // stride dialWidth. It throws if the region exceeds the bitmap's bounds.
        b.getPixels(pixelsIn, 0, dialWidth, 0, 0, dialWidth, dialHeight);
        // The image blob is a 10-byte header followed by two bytes per pixel. The header holds
        // dial, picture, source, two colour bytes, a fixed 0x02, and width and height as two bytes
        // each.
        byte[] data = new byte[headerLength + pixelsIn.length * 2];

        data[0] = (byte) dialIndex;
        data[1] = (byte) picIndex;
        data[2] = (byte) picSource;
        byte[] fontColorBytes = DataConvertUtils.intToBytesLittle(ProtocolUtils.rgb565Value(fontColor));
        data[3] = fontColorBytes[0];
        data[4] = fontColorBytes[1];
        data[5] = 0x02;

        byte[] widthBytes = DataConvertUtils.intToBytesLittle(dialWidth);
        data[6] = widthBytes[0];
        data[7] = widthBytes[1];
        byte[] heightBytes = DataConvertUtils.intToBytesLittle(dialHeight);
        data[8] = heightBytes[0];
        data[9] = heightBytes[1];

        int j = 0;
        for (int i = 0; i < pixelsIn.length; i++) {
            // Each ARGB pixel is reduced by ProtocolUtils.rgb888ToRGB565 and written with
            // intToBytesBig as two bytes, while the header fields use intToBytesLittle.
            int pixel = ProtocolUtils.rgb888ToRGB565(pixelsIn[i]);
            byte[] color = DataConvertUtils.intToBytesBig(pixel, 2);
            System.arraycopy(color, 0, data, headerLength + j, color.length);
            j += 2;
        }

        List<byte []> allList = new ArrayList<>();
        int sendLength = OTA_PACKET_SIZE;
        int length = data.length;

        // The chunk count is the ceiling of length / 200. A 240 by 240 image gives 10 + 57600 * 2
        // = 115210 bytes, so 576 full chunks and a 577th holding the last 10 bytes.
        int packetCount = length / sendLength;
        if(length % sendLength != 0) {
            packetCount ++;
        }

        for(int i = 0 ; i < packetCount; i++) {
            // Only the last chunk is shortened, and only when the length is not a multiple of 200.
            // The source offset below still uses i * OTA_PACKET_SIZE, so changing sendLength here
            // does not shift it.
            if(i == packetCount - 1 && length % sendLength != 0) {
                sendLength = length % sendLength;
            }

            // Each chunk payload is sub-type 0x02, the whole blob length in bytes 1-4, this
            // chunk's offset in bytes 5-8, then the data. A full 209-byte chunk becomes a frame of
            // 20 + 11 * 20 = 240 bytes.
            byte[] temp = new byte[9 + sendLength];
            temp[0] = 0x02;
            byte[] lenBytes = DataConvertUtils.intToBytesLittle(length);
            System.arraycopy(lenBytes, 0, temp, 1, lenBytes.length);
            byte[] indexBytes = DataConvertUtils.intToBytesLittle(i * OTA_PACKET_SIZE);
            System.arraycopy(indexBytes, 0, temp, 5, indexBytes.length);
            System.arraycopy(data, i * OTA_PACKET_SIZE, temp, 9, sendLength);

            byte[] instruction = instruction(0x01, 0x83, temp);
            allList.add(instruction);
        }

        return allList;
    }

    /**
     * 上传自定义表盘数据
     *
     * @param data      自定义表盘二进制数据
     */
    public static byte[] syncDial(int dialIndex, int picIndex, byte[] data) {
        // Sub-type 0x03 payload: dialIndex in bytes 1-4 and picIndex in bytes 5-8, as four
        // intToBytesLittle bytes each, followed by the raw data. An empty array gives a 9-byte
        // payload.
        byte[] sendData = new byte[9 + data.length];
        sendData[0] = 0x03;
        byte[] picBytes = DataConvertUtils.intToBytesLittle(dialIndex);
        System.arraycopy(picBytes, 0, sendData, 1, picBytes.length);
        byte[] lenBytes = DataConvertUtils.intToBytesLittle(picIndex);
        System.arraycopy(lenBytes, 0, sendData, 5, lenBytes.length);
        if(data.length > 0) {
            System.arraycopy(data, 0, sendData, 9, data.length);
        }
        return instruction(0x01, 0x83, sendData);
    }

    /**
     * 获取已经存在的表盘信息
     */
    public static byte[] getDialInfo() {
        // The index slot carries 0x03 here instead of 0x01, with an empty payload.
        return instruction(0x03, 0x84, new byte[]{});
    }

    /**
     * 经期信息
     *
     * @param menstrualType 经期类型
     * @param bleTimestamp 蓝牙时间戳
     * @param menstrualDurationDays 经期持续时间（天数）
     * @param menstrualCycleDays 月经周期（天数）
     * @param menstrualWarnDays 月经预提醒（天数）
     * @param menstrualStartSecond 月经开始时间，从当天的0点开始（秒）
     * @param menstrualStartMonth 月经开始时间的月份
     * @param menstrualStartDay 月经开始时间的日期
     * @param pregnancyCycleDays 妊娠周期
     * @param pregnancyWarnDays 预产期提醒间隔
     * @param dueDateMonth 预产期的月
     */
    public static byte[] menstrualPeriodInfo(@DataEnum.MenstrualType int menstrualType, int bleTimestamp, int menstrualDurationDays,
                                             int menstrualCycleDays, int menstrualWarnDays,
                                             int menstrualStartSecond, int menstrualStartMonth, int menstrualStartDay,
                                             int pregnancyCycleDays, int pregnancyWarnDays, int dueDateMonth) {
        // 22-byte payload, of which only bytes 0-13 are written; bytes 14-21 stay zero. The fields
        // are not in parameter order: the start month sits at byte 7, before the warning days at
        // 8.
        byte[] data = new byte[22];
        data[0] = (byte)menstrualType;

        byte[] timestampBytes = DataConvertUtils.intToBytesLittle(bleTimestamp);
        System.arraycopy(timestampBytes, 0, data, 1, timestampBytes.length);

        data[5] = (byte)menstrualDurationDays;
        data[6] = (byte)menstrualCycleDays;
        data[7] = (byte)menstrualStartMonth;
        data[8] = (byte)menstrualWarnDays;
        // Each one-byte field keeps only its low 8 bits, so a start second of 3600 (0x0E10) is
        // sent as 0x10, i.e. 16.
        data[9] = (byte)menstrualStartSecond;
        data[10] = (byte)menstrualStartDay;
        data[11] = (byte)pregnancyCycleDays;
        data[12] = (byte)pregnancyWarnDays;
        data[13] = (byte)dueDateMonth;
        return instruction(0x01, 0x85, data);
    }

    /**
     * 同步通讯录，注意，需要内部进行分包
     *
     * @param infos 联系人列表
     */
    public static List<byte[]> addressBook(List<ContactPersonInfo> infos) {
        // Splits the contacts into 0x87 frames. Each payload starts with the 1-based chunk number
        // and the contact count, then for each contact a name-length byte, the name, a
        // number-length byte and the number. A payload is closed before it would pass 220 bytes,
        // and an empty list returns an empty list.
        List<byte[]> list = new ArrayList<>();
        // This local counter numbers the chunks and shadows the static pid, which instruction
        // still writes into byte 1 of each frame.
        int pid = 1;
        int indexInList = 0;
        byte[] data =  new byte[2];
        for (int i = 0; i < infos.size(); i++) {
            ContactPersonInfo info = infos.get(i);
            byte[] nameBytes = info.getName().getBytes();
            int length3 = nameBytes.length;
            // Names use the default charset through getBytes and numbers use
            // DataConvertUtils.stringToASCII; each length is stored in a single byte.
            byte[] noBytes = DataConvertUtils.stringToASCII(info.getPhoneNumber());
            int length2 = noBytes.length;
            int length1 = data.length;
            int totalLength = length1 + 2 + length3 + length2;
            // 超过220字节时先发送当前包，再开始新包
            if (totalLength > 220) {
                // The header bytes are filled only when a chunk is closed. A contact with a 6-byte
                // name and an 11-byte number adds 2 + 6 + 11 = 19 bytes, so a chunk holding 201
                // bytes can take it (220) and one holding 202 cannot. If the first contact alone
                // passes 220, a chunk with count 0 is emitted before it.
                data[0] = (byte) pid;
                data[1] = (byte) indexInList;
                indexInList = 0;
                list.add(instruction(0x01, 0x87, data));
                pid++;
                data = new byte[2];
                length1 = data.length;
                totalLength = length1 + 2 + length3 + length2;
            }
            // Copies the chunk so far and appends this contact, so data is reallocated once per
            // contact.
            byte[] tempBytes = new byte[totalLength];
            System.arraycopy(data, 0, tempBytes, 0, data.length);
            tempBytes[length1] = (byte) length3;
            System.arraycopy(nameBytes, 0, tempBytes, length1 + 1, length3);
            tempBytes[length1 + length3 + 1] = (byte) length2;
            System.arraycopy(noBytes, 0, tempBytes, length1 + length3 + 2, length2);
            indexInList++;
            data = tempBytes;
            // The final contact closes whatever chunk is open, so the last partial chunk is also
            // sent.
            if (i == infos.size() - 1) {
                data[0] = (byte) pid;
                data[1] = (byte) indexInList;
                list.add(instruction(0x01, 0x87, data));
            }
        }
        return list;
    }

    /**
     * 体温设置
     *
     * @param state     1:打开,2:关闭
     * @param intervals 测量区间/分钟  10，30，60
     */
    public static byte[] tempSetting(int state, int intervals) {
        // 3-byte payload: the state, then the interval's first two intToBytesLittle bytes.
        byte[] data = new byte[3];
        data[0] = (byte) state;
        byte[] intervalsBytes = DataConvertUtils.intToBytesLittle(intervals);
        data[1] = intervalsBytes[0];
        data[2] = intervalsBytes[1];
        return instruction(0x01, 0x88, data);
    }
    
    /**
     * SOS设置
     *
     * @param id       1,2,3
     * @param phoneNum 最长16个字节
     */
    public static byte[] sosNumberSetting(int id, String phoneNum) {
        // 17-byte payload: the id, then the number's ASCII bytes, zero-padded. A number over 16
        // bytes makes System.arraycopy throw IndexOutOfBoundsException.
        byte[] data = new byte[17];
        data[0] = (byte) id;
        byte[] phoneNumBytes = DataConvertUtils.stringToASCII(phoneNum);
        System.arraycopy(phoneNumBytes, 0, data, 1, phoneNumBytes.length);
        return instruction(0x01, 0x89, data);
    }

    /**
     * OTA升级，发送升级数据
     * @param otaBytes 升级包数据，注意高低字节顺序，如下
     *
     *                 开头4个字节为整包的长度一共有多少个字节
     *                 后2个字节为CRC校验
     * @param isCompressed 是否压缩后发送
     */
    public static List<byte []> otaUpgrade(byte[] otaBytes, boolean isCompressed) {
        // Returns null, not an empty list, whenever validation fails. That covers files under 5000
        // bytes, a length field unequal to the array length, a CRC mismatch, a negative block
        // count, or blocks that run past the data.
        List<byte []> allList = null;
        int checkStartIndex = 6;

        if(otaBytes.length < 5000) {
            return allList;
        }

        //Check whole packet length
        int length = DataConvertUtils.bytesToIntLittle(otaBytes, 0);
        // The first four bytes, read with bytesToIntLittle, must equal the array length exactly.
        if(length != otaBytes.length) {
            return allList;
        }

        //Check crc code
        int crc = DataConvertUtils.bytesToIntLittle(otaBytes, 4, 2);
        // The CRC in bytes 4-5 is compared with ProtocolUtils.crc16 over everything from byte 6 to
        // the end.
        byte[] temp = new byte[otaBytes.length - checkStartIndex];
        System.arraycopy(otaBytes, checkStartIndex, temp, 0, temp.length);
        if(crc != ProtocolUtils.crc16(temp)) {
            return allList;
        }

        // temp[0] is a signed byte, so a stored count above 127 becomes negative. The loop then
        // does not run, and the count check below returns null.
        int blockCount = temp[0];
        byte[] info = new byte[temp.length - 1];
        System.arraycopy(temp, 1, info, 0, info.length);

        int actualBlockCount = 0;
        int startIndex = 0;
        int totalLength = 0;
        // Walks the block table. Each step reads a one-byte block length at startIndex and a
        // four-byte value at 12 + totalLength, and adds both to totalLength; if that sum passes
        // the data length, the whole upgrade is rejected.
        for(int i = 0; i < blockCount; i++) {
            int blockLength = info[startIndex];
            startIndex += blockLength;
            int spiAddress = DataConvertUtils.bytesToIntLittle(info, 12 + totalLength);
            totalLength += (blockLength+ spiAddress);

            if(totalLength > info.length) {
                return allList;
            }

            actualBlockCount ++;
        }

        // When the loop completes, actualBlockCount equals blockCount, so this check rejects only
        // a negative count.
        if(blockCount != actualBlockCount) {
            return allList;
        }

        byte[] newOta = otaBytes;
        // When compressed, the whole original file, header included, is deflated and re-headed by
        // zlib. The length is then read from the new header, which zlib sets to the new array's
        // length.
        if(isCompressed) {
            newOta = zlib(otaBytes, true);
            length = DataConvertUtils.bytesToIntLittle(newOta, 0);
        }

        allList = new ArrayList<>();

        // Chunks are 300 bytes, so a 12345-byte image gives 41 full chunks and a 42nd of 45 bytes
        // at offset 12300.
        int sendLength = 300;
        int packetCount = length / sendLength;
        if(length % sendLength != 0) {
            packetCount ++;
        }

        for(int i = 0 ; i < packetCount; i++) {
            int index = i * sendLength;
            if(i == packetCount - 1) {
                int restLength = length % sendLength;
                if(restLength != 0) {
                    sendLength = restLength;
                }
            }

            // Each chunk payload starts with image bytes 4-5 (its CRC field), then bytes 0-3 (its
            // length field), then the chunk offset in bytes 6-9. The chunk data follows, copied
            // from the image at that offset, so the first chunk includes the image's own header. A
            // full 310-byte payload becomes a 20 + 16 * 20 = 340-byte frame.
            byte[] data = new byte[10 + sendLength];
            System.arraycopy(newOta, 4, data, 0, 2);
            System.arraycopy(newOta, 0, data, 2, 4);
            byte[] indexBytes = DataConvertUtils.intToBytesLittle(index);
            System.arraycopy(indexBytes, 0, data, 6, indexBytes.length);
            System.arraycopy(newOta, index, data, 10, sendLength);

            byte[] instruction = instruction(0x01, 0xca, data);
            allList.add(instruction);
        }

        return allList;
    }

    /**
     * 修改设备名称
     */
    public static byte[] rename(int type, String name) {
        // 21-byte payload: the type, then up to 20 ASCII name bytes, zero-padded. A longer name
        // makes System.arraycopy throw.
        byte[] data = new byte[21];
        data[0] = (byte) type;
        byte[] nameBytes = DataConvertUtils.stringToASCII(name);
        System.arraycopy(nameBytes, 0, data, 1, nameBytes.length);
        return instruction(0x01, 0x8d, data);
    }

    /**
     * 回复手表发来的指令
     *
     * @param pid   收到的asking包中的pid
     * @param packetIndex 收到的asking包中的索引
     * @param result   结果，0x00表示执行成功，0x01表示执行失败
     */
    public static byte[] answerData(int pid, int packetIndex, int result) {
        // The received pid lands in byte 3, 0x04 in byte 4 and packetIndex in byte 5 of the frame,
        // while byte 1 still takes the static pid.
        return instruction(pid, 0x04, packetIndex, new byte[]{(byte) result});
    }

    /**
     * 构造完整协议包
     *
     * @param index
     * @param content
     */
    private static byte[] instruction(int index, int userId, byte[] content) {
        // Callers pass 0x01 or another small value as index and the command code as userId; byte 3
        // of the frame is then zero.
        return instruction(0x00, index, userId, content);
    }

    /**
     * 构造完整协议包
     *
     * @param pid1
     * @param index
     * @param userId
     * @param content
     */
    private static byte[] instruction(int pid1, int index, int userId, byte[] content) {
        // Content beyond the first 10 bytes is split into 19-byte pieces, and the count is the
        // ceiling of (length - 10) / 19: lengths 30 and 29 give 2 and 1. Below 10, Java's
        // truncating division gives 0 and a negative remainder, so no continuation packet is
        // added.
        int contentLength = content.length;
        byte[] contentLengthBytes = DataConvertUtils.intToBytesLittle(contentLength);
        int packets = (contentLength - 2 - 8) / MAX_SINGLE_PACKET;
        int rest = (contentLength - 2 - 8) % MAX_SINGLE_PACKET;
        if (rest > 0) {
            packets++;
        }

        // Frame layout: byte 0 zero, byte 1 the static pid, byte 2 the continuation count, byte 3
        // pid1, byte 4 index and byte 5 userId. Bytes 6-7 are zero, bytes 8-9 hold the content
        // length's first two intToBytesLittle bytes, and bytes 10-19 hold the first content bytes.
        // A count above 255 keeps only its low 8 bits.
        byte[] result = new byte[20 + packets * BLE_PACKET_SIZE];
        result[0] = 0x00;
        result[1] = (byte) pid;
        result[2] = (byte) packets;
        result[3] = (byte) pid1;
        result[4] = (byte) index;
        result[5] = (byte) userId;
        result[6] = 0x00;
        result[7] = 0x00;
        System.arraycopy(contentLengthBytes, 0, result, 8, 2);
        // Content under 10 bytes is copied whole into the first packet. Exactly 10 bytes takes the
        // else branch with zero continuation packets.
        if (content.length < 10) {
            System.arraycopy(content, 0, result, 10, content.length);
        } else {
            System.arraycopy(content, 0, result, 10, 10);

            for (int i = 0; i < packets; i++) {
                // Continuation packet i starts at 20 + i * 20 with its 1-based sequence number,
                // followed by up to 19 content bytes. The last packet copies only the remainder,
                // and the rest of its 20 bytes stay zero.
                result[10 + i * BLE_PACKET_SIZE + 10] = (byte) (i + 1);
                int copyLength = MAX_SINGLE_PACKET;
                if (i == packets - 1) {
                    if (rest != 0) {
                        copyLength = rest;
                    }
                }
                 System.arraycopy(content, 10 + i * MAX_SINGLE_PACKET, result, 21 + i * BLE_PACKET_SIZE, copyLength);
            }
        }
        return result;
    }

    /**
     * Builds a compressed OTA image: a 20-byte header, then the deflated original. Bytes 0-3 hold
     * the total length, 4-5 the crc16 of the compressed body, 6-7 two 0xFE bytes, 8-10 the head
     * bytes and 11 one source byte; bytes 12-19 stay zero. otaUpgrade reads bytes 0-3 and repeats
     * bytes 4-5 and 0-3 in every chunk.
     */
    private static byte[] zlib(byte[] otaBytes, boolean fromFile) {
        byte[] allBytes;
        byte[] temp = deflaterZip(otaBytes);

        allBytes = new byte[20 + temp.length];
        System.arraycopy(temp, 0, allBytes, 20, temp.length);

        byte[] lengthBytes = DataConvertUtils.intToBytesLittle(temp.length + 20);
        System.arraycopy(lengthBytes, 0, allBytes, 0, 4);

        byte[] crcBytes = DataConvertUtils.intToBytesLittle(ProtocolUtils.crc16(temp), 2);
        System.arraycopy(crcBytes, 0, allBytes, 4, 2);

        System.arraycopy(new byte[]{(byte) 0xFE, (byte) 0xFE}, 0, allBytes, 6, 2);

        byte[] headBytes = new byte[3];
        // From a file, the head bytes copy source bytes 8 and 9 plus a zero; otherwise they are
        // 0x01 and the static pid's two bytes. The only call, in otaUpgrade, passes true.
        if(fromFile) {
            headBytes[0] = otaBytes[8];
            headBytes[1] = otaBytes[9];
            headBytes[2] = 0x00;
        } else {
            headBytes[0] = 0x01;
            byte[] mBytes = DataConvertUtils.intToBytesLittle(pid, 2);
            headBytes[1] = mBytes[0];
            headBytes[2] = mBytes[1];
        }

        System.arraycopy(headBytes, 0, allBytes, 8, 3);

        byte[] freqList = new byte[1];
        if(fromFile) {
            // Source byte 6 is the same byte otaUpgrade reads as the block count, and it is
            // carried into byte 11.
            freqList[0] = otaBytes[6];
        } else {
            freqList[0] = 0x00;
        }
        System.arraycopy(freqList, 0, allBytes, 11, 1);

        return allBytes;
    }

    /**
     * Deflates the input in 4096-byte reads through jzlib's DeflaterOutputStream. Closing the
     * stream finishes it before the buffer is read, and any exception is printed, with null
     * returned.
     */
    public static byte[] deflaterZip(byte[] bytes) {
        byte[] buf = null;
        try {
            ByteArrayInputStream bin = new ByteArrayInputStream(bytes);
            ByteArrayOutputStream bout = new ByteArrayOutputStream();

            Deflater dfl = new Deflater();
            // Initialised with compression level 6, window bits 9, memory level 3 and a zlib
            // header and trailer (W_ZLIB).
            dfl.init(6, 9, 3, JZlib.W_ZLIB);

            DeflaterOutputStream defl = new DeflaterOutputStream(bout, dfl);

            byte[] array = new byte[4096];
            int numOfBytes = 0;

            while ((numOfBytes = bin.read(array, 0, array.length)) > 0) {
                 defl.write(array, 0, numOfBytes);
            }

            defl.close();
            bin.close();

            buf = bout.toByteArray();
            bout.close();

        } catch (Exception e) {
            e.printStackTrace();
        }
        return buf;
    }


    /**
     * Inflates zlib data through jzlib's InflaterInputStream and decodes the result with
     * ByteArrayOutputStream.toString(), which uses the platform default charset. An IOException is
     * printed and null is returned.
     */
    public static String unDeflaterZip(byte[] bytes) {
        try {
            ByteArrayOutputStream bout = new ByteArrayOutputStream();
            ByteArrayInputStream bin = new ByteArrayInputStream(bytes);

            InflaterInputStream ungzip = new InflaterInputStream(bin);

            byte[] buf = new byte[4096];
            int b;
            // read returns -1 at the end of the stream, and the > 0 test also stops on a
            // zero-length read.
            while ((b = ungzip.read(buf, 0, buf.length)) > 0) {
                bout.write(buf, 0, b);
            }

            ungzip.close();
            bin.close();
            bout.close();

            return bout.toString();

        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Formats bytes as two-digit lowercase hex, separated by spaces, inside brackets: {10, -1}
     * gives [0a ff].
     */
    public static String bytes2hex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        int i;
        sb.append("[");
        for (byte aByte : bytes) {
            i = aByte & 0xFF;
            String temp = Integer.toHexString(i);
            if (temp.length() == 1) {
                temp = "0" + temp;
            }
            sb.append(temp).append(" ");
        }
        // Removes the trailing space. For an empty array it removes the opening bracket instead,
        // and the result is "]".
        sb.delete(sb.length() - 1, sb.length());
        sb.append("]");
        return sb.toString();
    }
}
