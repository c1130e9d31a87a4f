/*
 * Holds the client-side state for one paired device that has left and right units: the MAC
 * address, connection state, battery level, charging flag and mode instruction of each unit, plus
 * the durations. The battery setters keep a display string and a numeric value in step. The
 * duration getters replace a stored 0 with 15 when they read it. The class is not Serializable,
 * unlike the other beans here.
 */
package com.smart.carefor.smart_devices.underwaist.bean;

public class UnderwaistBleBean {
    private String uuid;
    /**
     * Starts as true and changes only through setADD.
     */
    private boolean isADD=true;
    private String name;
    private String bluetoothName;
    private int id;
    
    /**
     * Each side has its own MAC, connection flag, battery pair, charge flag and mode field, so
     * callers must update left and right separately.
     */
    private String mDeviceMacLeft;
    private String mDeviceMacRight;
    private boolean mRightConnected = false;
    private boolean mLeftConnected = false;
    private String leftBattery;
    private String rightBattery;
    /**
     * A value of -1 means no reading yet, since only setLeftBattery or setRightBattery changes it.
     * The matching battery strings stay null until then.
     */
    private int leftBatteryValue = -1;
    private int rightBatteryValue = -1;
    private boolean leftCharge = false;//左边是否充电
    private boolean rightCharge = false;//右边是否充电
    /**
     * Both sides start at -2 and change only through their setters, which accept any int.
     */
    private int instructModeLeft = -2;//模式指令
    private int instructModeRight = -2;//模式指令

    /**
     * All three durations start at 15, and their getters also give 15 for a stored 0. For example,
     * setDuration(0) followed by getDuration() returns 15 and rewrites the field to 15.
     */
    private int rightDuration = 15;//右边持续时间
    private int leftDuration = 15;//左边持续时间
    private int duration = 15;//持续时间

    private boolean isShow = false;//是否显示

    /**
     * This getter writes to the field: a stored 0 becomes 15 on first read, but negative values
     * are returned unchanged.
     */
    public int getRightDuration() {
        if (rightDuration == 0) {
            rightDuration = 15;
        }
        return rightDuration;
    }

    public void setRightDuration(int rightDuration) {
        this.rightDuration = rightDuration;
    }

    public int getLeftDuration() {
        if (leftDuration == 0) {
            leftDuration = 15;
        }
        return leftDuration;
    }

    public void setLeftDuration(int leftDuration) {
        this.leftDuration = leftDuration;
    }

    public int getDuration() {
        if (duration == 0) {
            duration = 15;
        }
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public boolean isADD() {
        return isADD;
    }

    public void setADD(boolean ADD) {
        isADD = ADD;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getBluetoothName() {
        return bluetoothName;
    }

    public void setBluetoothName(String bluetoothName) {
        this.bluetoothName = bluetoothName;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getmDeviceMacLeft() {
        return mDeviceMacLeft;
    }

    public void setmDeviceMacLeft(String mDeviceMacLeft) {
        this.mDeviceMacLeft = mDeviceMacLeft;
    }

    public String getmDeviceMacRight() {
        return mDeviceMacRight;
    }

    public void setmDeviceMacRight(String mDeviceMacRight) {
        this.mDeviceMacRight = mDeviceMacRight;
    }

    public boolean ismRightConnected() {
        return mRightConnected;
    }

    public void setmRightConnected(boolean mRightConnected) {
        this.mRightConnected = mRightConnected;
    }

    public boolean ismLeftConnected() {
        return mLeftConnected;
    }

    public void setmLeftConnected(boolean mLeftConnected) {
        this.mLeftConnected = mLeftConnected;
    }

    public String getLeftBattery() {
        return leftBattery;
    }

    /**
     * Takes an int and stores it twice, once as text with a percent sign and once as the raw
     * number. For example, 80 becomes the string 80% and the value 80. No range check is applied.
     */
    public void setLeftBattery(int leftBattery) {
        this.leftBattery = leftBattery + "%";
        this.leftBatteryValue = leftBattery;
    }

    public String getRightBattery() {
        return rightBattery;
    }

    public void setRightBattery(int rightBattery) {
        this.rightBattery = rightBattery + "%";
        this.rightBatteryValue = rightBattery;
    }

    /**
     * There is no setter for this value; it changes only through setLeftBattery, so it stays in
     * step with getLeftBattery.
     */
    public int getLeftBatteryValue() {
        return leftBatteryValue;
    }

    public int getRightBatteryValue() {
        return rightBatteryValue;
    }

    public boolean isShow() {
        return isShow;
    }

    public void setShow(boolean show) {
        isShow = show;
    }

    public boolean isLeftCharge() {
        return leftCharge;
    }

    public void setLeftCharge(boolean leftCharge) {
        this.leftCharge = leftCharge;
    }

    public boolean isRightCharge() {
        return rightCharge;
    }

    public void setRightCharge(boolean rightCharge) {
        this.rightCharge = rightCharge;
    }

    public int getInstructModeLeft() {
        return instructModeLeft;
    }

    public void setInstructModeLeft(int instructModeLeft) {
        this.instructModeLeft = instructModeLeft;
    }

    public int getInstructModeRight() {
        return instructModeRight;
    }

    public void setInstructModeRight(int instructModeRight) {
        this.instructModeRight = instructModeRight;
    }

}
