package com.veepoo.protocol.model.datas;

/**
 * Plain stand-in of the watch vendor SDK (veepoo): a blood-oxygen reading.
 */
public class Spo2hData {
    private int value;
    private int rateValue;

    public int getValue() {
        return value;
    }

    public int getRateValue() {
        return rateValue;
    }
}
