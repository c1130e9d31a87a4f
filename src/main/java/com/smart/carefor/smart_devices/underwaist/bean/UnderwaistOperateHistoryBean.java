/*
 * One history record: creation time, pattern name, type name and use time, all kept as the strings
 * received, so any date or number parsing is left to the reader.
 */
package com.smart.carefor.smart_devices.underwaist.bean;

/**
 * What the server returns for this device data, as Gson fills it.
 */
public class UnderwaistOperateHistoryBean {
    private String createTime;
    private String patternName;
    private String typeName;
    private String useTime;

    public String getCreateTime() {
        return createTime;
    }

    public String getPatternName() {
        return patternName;
    }

    public String getTypeName() {
        return typeName;
    }

    public String getUseTime() {
        return useTime;
    }
}
