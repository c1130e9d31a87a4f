/*
 * Holds fixed command byte sequences as public static arrays, one for each device command named in
 * its trailing comment, with no methods to build or check them.
 */
package com.smart.carefor.smart_devices.underwaist.utils;

public class BraDirectiveUtils {
    /**
     * Fourteen of these arrays are four bytes long; the four time arrays further down are five.
     */
    public static final byte[] open = {(byte) 0xf1, (byte) 0x11, (byte) 0xee, (byte) 0x00};//开机
    public static final byte[] close = {(byte) 0xf1, (byte) 0x10, (byte) 0xef, (byte) 0x00};//关机
    public static final byte[] add_intensity = {(byte) 0xf1, (byte) 0x21, (byte) 0xde, (byte) 0x00};//增加加强度
    public static final byte[] cut_intensity = {(byte) 0xf1, (byte) 0x20, (byte) 0xdf, (byte) 0x00};//减少加强度
    /**
     * The set_intensity_ arrays repeat the first three bytes of add_intensity and differ only in
     * their last byte.
     */
    public static final byte[] set_intensity_1 = {(byte) 0xf1, (byte) 0x21, (byte) 0xde, (byte) 0x01};//加强度1档
    public static final byte[] set_intensity_2 = {(byte) 0xf1, (byte) 0x21, (byte) 0xde, (byte) 0x02};//加强度2档
    public static final byte[] set_intensity_3 = {(byte) 0xf1, (byte) 0x21, (byte) 0xde, (byte) 0x03};//加强度3档
    public static final byte[] set_intensity_4 = {(byte) 0xf1, (byte) 0x21, (byte) 0xde, (byte) 0x04};//加强度4档
    public static final byte[] set_intensity_5 = {(byte) 0xf1, (byte) 0x21, (byte) 0xde, (byte) 0x05};//加强度5档
    public static final byte[] set_intensity_6 = {(byte) 0xf1, (byte) 0x21, (byte) 0xde, (byte) 0x06};//加强度6档
    public static final byte[] set_intensity_7 = {(byte) 0xf1, (byte) 0x21, (byte) 0xde, (byte) 0x07};//加强度7档
    /**
     * get_intensity also shares add_intensity's first three bytes and differs only in the last.
     */
    public static final byte[] get_intensity = {(byte) 0xf1, (byte) 0x21, (byte) 0xde, (byte) 0xff};//获取加强度
    /**
     * The time commands carry five bytes rather than four, so code that sends or compares them
     * cannot assume one fixed length.
     */
    public static final byte[] set_time_5_min = {(byte) 0xf1, (byte) 0x30, (byte) 0xcf, (byte) 0x01, (byte) 0x2c};//设置5分钟
    public static final byte[] set_time_10_min = {(byte) 0xf1, (byte) 0x30, (byte) 0xcf, (byte) 0x02, (byte) 0x58};//设置10分钟
    public static final byte[] set_time_15_min = {(byte) 0xf1, (byte) 0x30, (byte) 0xcf, (byte) 0x03, (byte) 0x84};//设置15分钟
    public static final byte[] get_time = {(byte) 0xf1, (byte) 0x30, (byte) 0xcf, (byte) 0x00,(byte)0x00};//获取时间
    public static final byte[] get_battery = {(byte) 0xf1, (byte) 0x40, (byte) 0xbf, (byte) 0x00};//电池电量
    public static final byte[] get_battery_State = {(byte) 0xf1, (byte) 0x41, (byte) 0xbe, (byte) 0x00};//是否充电
}
