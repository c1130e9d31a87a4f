/*
 * Nothing sets these fields, so each getter here returns null or 0, unlike the SDK's class, which
 * carries what the connected watch reported.
 */
package com.veepoo.protocol.model.datas;

import com.veepoo.protocol.model.enums.EFunctionStatus;

/**
 * Plain stand-in of the watch vendor SDK (veepoo): what the watch supports.
 */
public class FunctionDeviceSupportData {
    private EFunctionStatus newCalcSport;
    private int wathcDay;
    private int contactMsgLength;
    private int allMsgLength;
    private EFunctionStatus precisionSleep;

    public EFunctionStatus getNewCalcSport() {
        return newCalcSport;
    }

    public int getWathcDay() {
        return wathcDay;
    }

    public int getContactMsgLength() {
        return contactMsgLength;
    }

    public int getAllMsgLength() {
        return allMsgLength;
    }

    public EFunctionStatus getPrecisionSleep() {
        return precisionSleep;
    }
}
