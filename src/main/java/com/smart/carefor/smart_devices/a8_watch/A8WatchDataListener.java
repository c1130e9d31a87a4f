/*
 * Passes the watch SDK's callbacks on to RxBus. onSendData trims each frame and chooses its
 * handling by the function code in sportState. post maps the four reading codes to an A8Code type
 * and an SDK parser. Each event carries the count of readings and their JSON. Unknown codes, short
 * records and empty results post nothing, and answers to app commands are ignored.
 */
package com.smart.carefor.smart_devices.a8_watch;

import android.bluetooth.BluetoothDevice;

import com.braviza.watchsdk.ProtocolDeviceToApp;
import com.braviza.watchsdk.ProtocolManage;
import com.demon.rxbus.RxBus;
import com.google.gson.Gson;
import com.smart.carefor.utils.event.A8Code;
import com.smart.carefor.utils.event.A8Event;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * The watch SDK's listener (ProtocolManage.init): each complete frame the watch sends is decoded
 * by its function code (frame byte 5, the code ProtocolAppToDevice uses for the same function)
 * and posted as an A8Event whose message is the JSON list of readings. Only the frame's own
 * content (its header length) is decoded, not the padding of its last packet slot. A sync frame
 * (0x6e) carries several records, each decoded by its own code; a battery frame is posted as its
 * level.
 */
public class A8WatchDataListener implements ProtocolManage.ReadDataListener {

    /**
     * Function-code values, compared with sportState and with the keys of the sync records.
     */
    static final int HEART_RATE = 0x07;
    static final int BLOOD_PRESSURE = 0x12;
    static final int BLOOD_OXYGEN = 0x14;
    static final int TEMP = 0x18;
    static final int SYNC = 0x6e;
    static final int BATTERY = 0x1f;

    private final Gson gson = new Gson();

    @Override
    public void onSendData(BluetoothDevice device, int sportType, int sportState, int contentLength, byte[] data) {
        // The trim keeps the last slot's padding out of the parsers: a 40-byte buffer with
        // contentLength 27 leaves bytes 0 to 26.
        data = Arrays.copyOf(data, contentLength);
        if (sportState == SYNC) {
            // Each key is a record's function code and each value is that record's bytes; they go
            // through the same post as a single frame.
            for (Map.Entry<Integer, byte[]> record : ProtocolDeviceToApp.getDeviceSyncData(data).entrySet()) {
                post(record.getKey(), record.getValue());
            }
        } else if (sportState == BATTERY) {
            // The battery level goes as the event's count value, with no JSON.
            RxBus.getInstance().post(new A8Event(A8Code.BATTERY_INFO, ProtocolDeviceToApp.getBatteryElectricity(data), null));
        } else {
            post(sportState, data);
        }
    }

    @Override
    public void onAnswerData(BluetoothDevice device, int cmd, int result) {
    }

    private void post(int code, byte[] data) {
        // Every record starts with two length bytes and a count.
        if (data == null || data.length < 3) {
            return;
        }
        String type;
        List<?> list;
        switch (code) {
            case HEART_RATE:
                type = A8Code.HeartRate;
                list = ProtocolDeviceToApp.getHeartRateData(data);
                break;
            case BLOOD_PRESSURE:
                type = A8Code.BloodPressure;
                list = ProtocolDeviceToApp.getBloodPressureData(data);
                break;
            case BLOOD_OXYGEN:
                type = A8Code.BloodOxygen;
                list = ProtocolDeviceToApp.getBloodOxygenData(data);
                break;
            case TEMP:
                type = A8Code.Temp;
                list = ProtocolDeviceToApp.getTempData(data, false);
                break;
            default:
                return;
        }
        if (list == null || list.isEmpty()) {
            return;
        }
        // For example, three heart-rate readings post an A8Event with type HeartRate, count 3 and
        // a JSON array of three entries.
        RxBus.getInstance().post(new A8Event(type, list.size(), gson.toJson(list)));
    }
}
