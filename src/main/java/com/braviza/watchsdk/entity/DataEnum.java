/*
 * Groups int codes by kind, one nested annotation per kind. Each annotation carries @IntDef, so
 * Android lint can warn when something annotated with it receives a value outside its list, while
 * the constants themselves are plain ints usable anywhere. Most groups are sequential codes, but
 * FunctionType, TimeUpDownType, RepeatWeek and RepeatState are single-bit masks meant to be
 * combined. AlarmInfo decodes RepeatWeek and RepeatState, the conversions in ProtocolUtils test
 * UnitDistanceType and UnitTempType, and ProtocolUtils.getSystemLanguage returns LanguageType
 * codes.
 */
package com.braviza.watchsdk.entity;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/***
 * 数据
 */
public class DataEnum {

    /**
     * Sensor codes run 0x00 to 0x06, with NULL meaning no sensor; SOURCE retention means the
     * compiler drops the annotation, so it serves lint only.
     */
    @IntDef({SensorType.NULL, SensorType.HEART_RATE, SensorType.BLOOD_PRESSURE,SensorType.BLOOD_OXYGEN, SensorType.ECG, SensorType.TEMPERATURE, SensorType.BLOOD_SUGAR})
    @Retention(RetentionPolicy.SOURCE)
    public @interface SensorType {
        int NULL = 0x00;
        int HEART_RATE = 0x01;//心率
        int BLOOD_PRESSURE = 0x02;//血压
        int BLOOD_OXYGEN = 0x03;//血氧
        int ECG = 0x04;//心电
        int TEMPERATURE = 0x05;
        int BLOOD_SUGAR = 0x06;
    }

    @IntDef({GenderType.MALE, GenderType.FEMALE})
    @Retention(RetentionPolicy.SOURCE)
    public @interface GenderType {
        int MALE = 0;//男
        int FEMALE = 1;//女
    }

    @IntDef({WearHandType.LEFT_HAND, WearHandType.RIGHT_HAND})
    @Retention(RetentionPolicy.SOURCE)
    public @interface WearHandType {
        int LEFT_HAND = 0;
        int RIGHT_HAND = 1;
    }

    @IntDef({FunctionType.BLOOD_PRESSURE, FunctionType.BLOOD_OXYGEN, FunctionType.ECG, FunctionType.HEART_RATE_24_HOUR, FunctionType.OLD_WEATHER, FunctionType.NEW_WEATHER
            , FunctionType.MENSTRUAL_PERIOD, FunctionType.TEMP, FunctionType.SOS, FunctionType.MOTOR, FunctionType.ADDRESS_BOOK, FunctionType.BLOOD_SUGAR
            , FunctionType.TEMP_SKIN, FunctionType.QR_CODE_PLAY, FunctionType.QR_CODE_FRIEND, FunctionType.GPS_CTRL, FunctionType.HEART_RATE,FunctionType.HEALTH_CODE_CTRL
    ,FunctionType.NUCLEIN_CODE_CTRL,FunctionType.COMPR_TRANSMISSION_CTRL
    })
    @Retention(RetentionPolicy.SOURCE)
    public @interface FunctionType {
        int BLOOD_PRESSURE = 0x01 << 0;//血压
        int BLOOD_OXYGEN = 0x01 << 1;//血氧
        int ECG = 0x01 << 2;//心电
        int HEART_RATE_24_HOUR = 0x01 << 5;//24小时心率
        int OLD_WEATHER = 0x01 << 3;//传统天气
        int NEW_WEATHER = 0x01 << 4;//动态天气

        int MENSTRUAL_PERIOD = 0x01 << 6;//经期
        int TEMP = 0x01 << 7;//体温
        int TEMP_SKIN = 0x1000;//皮肤体温


        int SOS = 0x0800;//SOS
        int MOTOR = 0x0100;//马达
        int ADDRESS_BOOK = 0x0200;//通讯录
        int BLOOD_SUGAR = 0x0400;//血糖
        int QR_CODE_PLAY = 0x2000;//玩转二维码
        int QR_CODE_FRIEND = 0x4000;//加好友二维码
        int GPS_CTRL = 0x8000;//gps控制
        int HEART_RATE = 0x10000;//显示心率界面
        int HEALTH_CODE_CTRL = 0x020000;//健康码开关
        int NUCLEIN_CODE_CTRL = 0x040000;//核酸码开关
        int COMPR_TRANSMISSION_CTRL = 0x080000;//微讯传输开关
    }

    /**
     * The only group here with RUNTIME retention, so this annotation stays in the class files and
     * can be read by reflection.
     */
    @IntDef({MenstrualType.UNKNOWN, MenstrualType.NO_PREGNANCY, MenstrualType.PREGNANCY})
    @Retention(RetentionPolicy.RUNTIME)
    public @interface MenstrualType {
        int UNKNOWN = 0x00;//未知
        int NO_PREGNANCY = 0x01;//经期
        int PREGNANCY = 0x02;//排卵期
    }

    /**
     * Sleep stages from 0 to 4, with 0 meaning no data.
     */
    @IntDef({SleepType.NONE, SleepType.START, SleepType.DEEP, SleepType.LIGHT, SleepType.WAKE_UP})
    @Retention(RetentionPolicy.SOURCE)
    public @interface SleepType {
        int NONE = 0;//没有数据
        int START = 1;//开始睡眠
        int DEEP = 2;//深睡
        int LIGHT = 3;//浅睡
        int WAKE_UP = 4;//醒来
    }

    /**
     * Sport codes are contiguous from 0x00 to 0x22, where UNKNOWN means no sport; the next free
     * code is 0x23.
     */
    @IntDef({SportType.UNKNOWN, SportType.BREATHE, SportType.CYCLING
            , SportType.CYCLING_INDOOR, SportType.RUNNING_MACHINE, SportType.RUN, SportType.SWIM
            , SportType.WALK, SportType.WEIGHT, SportType.YOGA, SportType.BADMINTON
            , SportType.BASKETBALL, SportType.SKIP, SportType.FREE_EXERCISE
            , SportType.FOOTBALL, SportType.CLIMBING, SportType.PINGPONG
            , SportType.BOWLING, SportType.OPENWATER, SportType.DANCING
            , SportType.DUMBBELLS, SportType.HULOHOOP, SportType.STAIRSMOVE
            , SportType.STEPPER, SportType.TRIATHLON, SportType.SITUPS
            , SportType.SKI, SportType.BILLIARDS, SportType.ELLIPTICAL_MACHINE
            , SportType.TRAIL_RUNNING, SportType.AEROBICS, SportType.PILATES
            , SportType.SHUTTLECOCK,SportType.SPIN, SportType.WALKING_MACHINE
    })
    @Retention(RetentionPolicy.SOURCE)
    public @interface SportType {
        int UNKNOWN = 0x0000;//没有运动
        int BREATHE = 0x0001;//呼吸
        int CYCLING = 0x0002;//骑车
        int CYCLING_INDOOR = 0x0003;//动感单车
        int RUNNING_MACHINE = 0x0004;//跑步机
        int RUN = 0x0005;//跑步
        int SWIM = 0x0006;//游泳
        int WALK = 0x0007;//走路
        int WEIGHT = 0x0008;//举重
        int YOGA = 0x0009;//瑜伽


        int BADMINTON = 0x0A;//羽毛球
        int BASKETBALL = 0x0B;//篮球
        int SKIP = 0x0C;//跳绳
        int FREE_EXERCISE = 0x0D;//自由训练

        int FOOTBALL = 0x0E;//足球
        int CLIMBING = 0x0F;//攀岩
        int PINGPONG = 0x10;//乒乓球
        int BOWLING = 0x11;//保龄球

        int OPENWATER = 0x12;//公开水域
        int DANCING = 0x13;//跳舞
        int DUMBBELLS = 0x14;//哑铃
        int HULOHOOP = 0x15;//呼啦圈

        int STAIRSMOVE = 0x16;//登山
        int STEPPER = 0x17;//有氧踏步
        int TRIATHLON = 0x18;//铁三
        int SITUPS = 0x19;//仰卧
        int SKI = 0x1A;//滑雪
        int BILLIARDS = 0x1B;//台球
        int ELLIPTICAL_MACHINE = 0x1C;//椭圆机
        int TRAIL_RUNNING = 0x1D;//越野跑

        int AEROBICS = 0x1E;//健身操
        int PILATES = 0x1F;//普拉提
        int SHUTTLECOCK = 0x20;//毽球
        int SPIN = 0x21;//动感单车
        int WALKING_MACHINE = 0x22;//走步机
    }

    /**
     * Sport states run 0 to 5, and STOP and STOP_FORCE are separate codes.
     */
    @IntDef({SportState.STOP, SportState.START, SportState.PAUSE, SportState.CONTINUE
    ,SportState.STOP_FORCE,SportState.SYNC})
    @Retention(RetentionPolicy.SOURCE)
    public @interface SportState {
        int STOP = 0x00;//停止
        int START = 0x01;//开始
        int PAUSE = 0x02;//暂停
        int CONTINUE = 0x03;//继续
        int STOP_FORCE = 0x04;//强制停止
        int SYNC = 0x05;//同步
    }

    @IntDef({TimeLocation.TOP, TimeLocation.BOTTOM})
    @Retention(RetentionPolicy.SOURCE)
    public @interface TimeLocation {
        int TOP = 0x00;//上
        int BOTTOM = 0x01;//下
    }

    /**
     * Single-bit masks 1, 2, 4 and 8, so several items can be combined in one value: DATE | STEP
     * is 0x09.
     */
    @IntDef({TimeUpDownType.DATE, TimeUpDownType.SLEEP, TimeUpDownType.HEART, TimeUpDownType.STEP})
    @Retention(RetentionPolicy.SOURCE)
    public @interface TimeUpDownType {
        int DATE = 0x01;
        int SLEEP = 0x02;
        int HEART = 0x04;
        int STEP = 0x08;
    }

    @IntDef({BackgroundType.DEFAULT, BackgroundType.SYSTEM, BackgroundType.CUSTOMIZE})
    @Retention(RetentionPolicy.SOURCE)
    public @interface BackgroundType {
        int DEFAULT = 0x00;//系统默认
        int SYSTEM = 0x01;//系统背景
        int CUSTOMIZE = 0x02;//自定义
    }

    /**
     * Dial types start at 1, so 0 is not in this list.
     */
    @IntDef({DialType.FIXED, DialType.EDIT, DialType.CUSTOMIZE})
    @Retention(RetentionPolicy.SOURCE)
    public @interface DialType {
        int FIXED = 0x01;//固定
        int EDIT = 0x02;//可编辑控件
        int CUSTOMIZE = 0x03;//用户自定义
    }

    /**
     * Interval codes 0 to 3 are indexes, not minute or hour counts: HALF_HOUR is 0 and THREE_HOUR
     * is 3.
     */
    @IntDef({TimeIntervalType.HALF_HOUR, TimeIntervalType.ONE_HOUR, TimeIntervalType.TWO_HOUR, TimeIntervalType.THREE_HOUR})
    @Retention(RetentionPolicy.SOURCE)
    public @interface TimeIntervalType {
        int HALF_HOUR = 0x00;
        int ONE_HOUR = 0x01;
        int TWO_HOUR = 0x02;
        int THREE_HOUR = 0x03;
    }

    /**
     * Twenty-five codes run 0x00 to 0x18 with no gaps, in the same order as the language arrays in
     * ProtocolUtils.getSystemLanguage; a new language takes 0x19 and needs entries there too.
     */
    @IntDef({LanguageType.ENGLISH, LanguageType.CHINESE, LanguageType.SPAIN, LanguageType.ITALY, LanguageType.PORTUGAL
            , LanguageType.FRENCH, LanguageType.JAPANESE, LanguageType.RUSSIAN, LanguageType.KOREAN
            , LanguageType.GERMAN, LanguageType.TRADITIONAL_CHINESE, LanguageType.ARABIC, LanguageType.INDONESIAN
            , LanguageType.TURKISH, LanguageType.UKRAINIAN, LanguageType.HEBREW, LanguageType.CZECH
            , LanguageType.GREEK, LanguageType.VIETNAMESE, LanguageType.POLISH, LanguageType.DUTCH
            , LanguageType.LATIN, LanguageType.ROMANIA, LanguageType.THAI, LanguageType.DANISH
    })
    @Retention(RetentionPolicy.SOURCE)
    public @interface LanguageType {
        int ENGLISH = 0x00;
        int CHINESE = 0x01;

        int SPAIN = 0x02;//西班牙
        int ITALY = 0x03;//意大利
        int PORTUGAL = 0x04;//葡萄牙
        int FRENCH = 0x05;//法语
        int JAPANESE = 0x06;//日语
        int RUSSIAN = 0x07;//俄语
        int KOREAN = 0x08;//韩语
        int GERMAN = 0x09;//德语
        int TRADITIONAL_CHINESE = 0x0A;//中文繁体

        int ARABIC = 0x0B;//阿拉伯
        int INDONESIAN = 0x0C;//印尼
        int TURKISH = 0x0D;//土耳其
        int UKRAINIAN = 0x0E;//乌克兰
        int HEBREW = 0x0F;//希伯来/以色列
        int CZECH = 0x10;//捷克
        int GREEK = 0x11;//希腊
        int VIETNAMESE = 0x12;//越南
        int POLISH = 0x13;//波兰
        int DUTCH = 0x14;//荷兰
        int LATIN = 0x15;//拉丁
        int ROMANIA = 0x16;//罗马
        int THAI = 0x17;//泰语
        int DANISH = 0x18;//丹麦
    }

    @IntDef({TimeFormat.TWELVE, TimeFormat.TWENTY_FOUR})
    @Retention(RetentionPolicy.SOURCE)
    public @interface TimeFormat {
        int TWELVE = 0x00;//12小时
        int TWENTY_FOUR = 0x01;//24小时
    }

    @IntDef({DateFormat.MONTH_DAY, DateFormat.DAY_MONTH})
    @Retention(RetentionPolicy.SOURCE)
    public @interface DateFormat {
        int MONTH_DAY = 0x00;//月/日
        int DAY_MONTH = 0x01;//日/月
    }

    /**
     * Weather codes start at 0x0A rather than 0 and run contiguously to 0x17.
     */
    @IntDef({WeatherType.SUNNY_DAY, WeatherType.PARTLY_CLOUDY, WeatherType.CLOUDY_DAY, WeatherType.SHOWER
            , WeatherType.THUNDERSHOWER, WeatherType.LIGHT_RAIN, WeatherType.MODERATE_RAIN, WeatherType.HEAVY_RAIN
            , WeatherType.SLEET, WeatherType.LIGHT_SNOW, WeatherType.MODERATE_SNOW, WeatherType.HEAVY_SNOW
            , WeatherType.SMOG, WeatherType.SANDSTORM
    })
    @Retention(RetentionPolicy.SOURCE)
    public @interface WeatherType {
        int SUNNY_DAY = 0x0A;//晴天
        int PARTLY_CLOUDY = 0x0B;//多云
        int CLOUDY_DAY = 0x0C;//全是多云
        int SHOWER = 0x0D;//阵雨
        int THUNDERSHOWER = 0x0E;//雷阵雨
        int LIGHT_RAIN = 0x0F;//小雨
        int MODERATE_RAIN = 0x10;//中雨
        int HEAVY_RAIN = 0x11;//大雨
        int SLEET = 0x12;//阵雪
        int LIGHT_SNOW = 0x13;//小雪
        int MODERATE_SNOW = 0x14;//中雪
        int HEAVY_SNOW = 0x15;//大雪
        int SMOG = 0x16;//雾霾
        int SANDSTORM = 0x17;//沙尘暴
    }

    /**
     * One bit per day with Sunday in bit 0 and Saturday in bit 6; EVERYDAY is all seven bits,
     * 0x7F.
     */
    @IntDef({RepeatWeek.SUNDAY, RepeatWeek.MONDAY, RepeatWeek.TUESDAY, RepeatWeek.WEDNESDAY, RepeatWeek.THURSDAY
            , RepeatWeek.FRIDAY, RepeatWeek.SATURDAY, RepeatWeek.EVERYDAY})
    @Retention(RetentionPolicy.SOURCE)
    public @interface RepeatWeek {
        int SUNDAY = 0x01;
        int MONDAY = 0x02;
        int TUESDAY = 0x04;
        int WEDNESDAY = 0x08;
        int THURSDAY = 0x10;
        int FRIDAY = 0x20;
        int SATURDAY = 0x40;
        int EVERYDAY = 0x7F;
    }

    /**
     * REPEAT_EVERY_WEEK sits in bit 7, just above the day bits, so it can be added to a day mask
     * without clashing: 0x80 + MONDAY is 0x82.
     */
    @IntDef({RepeatState.NEVER_REPEAT, RepeatState.REPEAT_EVERY_WEEK})
    @Retention(RetentionPolicy.SOURCE)
    public @interface RepeatState {
        int NEVER_REPEAT = 0x00;
        int REPEAT_EVERY_WEEK = 0x80;
    }

    /**
     * OPEN is 1 and CLOSE 0, the same values AlarmInfo uses for its on/off state.
     */
    @IntDef({SwitchState.OPEN, SwitchState.CLOSE})
    @Retention(RetentionPolicy.SOURCE)
    public @interface SwitchState {
        int OPEN = 0x01;
        int CLOSE = 0x00;
    }

    /**
     * Notification sources run 0x00 to 0x0D, with NULL as 0.
     */
    @IntDef({NoticeType.NULL, NoticeType.CALL, NoticeType.SMS, NoticeType.QQ, NoticeType.WE_CHAT
            , NoticeType.MAIL, NoticeType.FACEBOOK, NoticeType.TWITTER, NoticeType.WHATS_APP
            , NoticeType.INSTAGRAM, NoticeType.SKYPE, NoticeType.LINKED_IN, NoticeType.LINE
    ,NoticeType.OTHER})
    @Retention(RetentionPolicy.SOURCE)
    public @interface NoticeType {
        int NULL = 0x00;
        int CALL = 0x01;
        int SMS = 0x02;
        int QQ = 0x03;
        int WE_CHAT = 0x04;
        int MAIL = 0x05;
        int FACEBOOK = 0x06;
        int TWITTER = 0x07;
        int WHATS_APP = 0x08;
        int INSTAGRAM = 0x09;
        int SKYPE = 0x0A;
        int LINKED_IN = 0x0B;
        int LINE = 0x0C;
        int OTHER = 0x0D;
    }

    @IntDef({NoticeAttribute.NAME, NoticeAttribute.NUMBER, NoticeAttribute.INFO_CONTENT})
    @Retention(RetentionPolicy.SOURCE)
    public @interface NoticeAttribute {
        int NAME = 0x00;
        int NUMBER = 0x01;
        int INFO_CONTENT = 0x02;
    }

    /**
     * Control codes 0x00 to 0x0A are all used, but are declared out of order: PLAY_OR_PAUSE is
     * 0x06 and CONTENT 0x07.
     */
    @IntDef({MusicControlType.PLAY, MusicControlType.PAUSE, MusicControlType.STOP, MusicControlType.BACKWARD
            , MusicControlType.FORWARD, MusicControlType.CONTENT, MusicControlType.PLAY_OR_PAUSE, MusicControlType.VOLUME_UP
            , MusicControlType.VOLUME_DOWN, MusicControlType.NULL, MusicControlType.VOLUME_VALUE})
    @Retention(RetentionPolicy.SOURCE)
    public @interface MusicControlType {
        int NULL = 0x00;
        int PLAY = 0x01;
        int PAUSE = 0x02;
        int STOP = 0x03;

        int BACKWARD = 0x04;
        int FORWARD = 0x05;

        int CONTENT = 0x07;
        int PLAY_OR_PAUSE = 0x06;//播放暂停切换
        int VOLUME_UP = 0x08;
        int VOLUME_DOWN = 0x09;
        int VOLUME_VALUE = 0x0A;
    }

    @IntDef({CallControlType.NULL, CallControlType.ANSWER_CALL, CallControlType.HANGUP_CALL, CallControlType.SOUND_OFF})
    @Retention(RetentionPolicy.SOURCE)
    public @interface CallControlType {
        int NULL = 0x00;
        int ANSWER_CALL = 0x01;
        int HANGUP_CALL = 0x02;
        int SOUND_OFF = 0x03;
    }

    //实际公里：0，实际英里：16
    @IntDef({UnitDistanceType.METER, UnitDistanceType.MILE})
    @Retention(RetentionPolicy.SOURCE)
    public @interface UnitDistanceType {
        int METER = 0x00;//公里
        int MILE = 0x10;//英里
    }

    /**
     * Weight codes 0 to 2: kilograms, pounds and stones.
     */
    @IntDef({UnitWeightType.KG, UnitWeightType.POUND, UnitWeightType.STONE})
    @Retention(RetentionPolicy.SOURCE)
    public @interface UnitWeightType {
        int KG = 0x00;//公斤
        int POUND = 0x01;//磅
        int STONE = 0x02;//英石
    }

    //摄氏度：0，华氏度：1
    @IntDef({UnitTempType.CELSIUS, UnitTempType.FAHRENHEIT})
    @Retention(RetentionPolicy.SOURCE)
    public @interface UnitTempType {
        int CELSIUS = 0x00;//摄氏度
        int FAHRENHEIT = 0x01;//华氏度
    }
}
