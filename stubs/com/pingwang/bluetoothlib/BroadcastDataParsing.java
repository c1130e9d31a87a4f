package com.pingwang.bluetoothlib;

/**
 * Plain stand-in of the scale vendor's advertisement parser. The layout it reads is its own:
 * byte 0 the state (0xFF a settled weight), bytes 1-2 the weight in 0.1 kg and bytes 3-4 the
 * impedance (adc), both high byte first, byte 5 the battery; shorter data is ignored.
 */
public class BroadcastDataParsing {

    public interface OnBroadcastDataParsing {
        void getWeightData(int state, int bodyHardness, int ballNumber, int electricStatus, int vASA, int timezone,
                           int weightKg, int adc, int battery, int signal, int bdached);
    }

    private final OnBroadcastDataParsing listener;

    public BroadcastDataParsing(OnBroadcastDataParsing listener) {
        this.listener = listener;
    }

    public void dataParsing(byte[] data, boolean isBaiSen) {
        if (data == null || data.length < 6) {
            return;
        }
        int weight = ((data[1] & 0xff) << 8) | (data[2] & 0xff);
        int adc = ((data[3] & 0xff) << 8) | (data[4] & 0xff);
        listener.getWeightData(data[0] & 0xff, 0, 0, 0, 0, 0, weight, adc, data[5] & 0xff, 0, 0);
    }
}
