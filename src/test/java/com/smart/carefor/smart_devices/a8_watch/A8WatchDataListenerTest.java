/*
 * Feeds watch frames, as 20-byte packets, into the watch SDK's protocol parser with
 * A8WatchDataListener as its listener, and collects the A8Event objects the listener posts on
 * RxBus. frame builds the packets from a code and content, and receive slices and delivers them.
 * The tests decode each event's JSON message back into the SDK's record types. Frames with an
 * unknown code, or with content shorter than it claims, must post nothing.
 */
package com.smart.carefor.smart_devices.a8_watch;

import static org.junit.Assert.assertEquals;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;

import com.braviza.watchsdk.DataConvertUtils;
import com.braviza.watchsdk.ProtocolManage;
import com.braviza.watchsdk.entity.BloodOxygenInfo;
import com.braviza.watchsdk.entity.BloodPressureInfo;
import com.braviza.watchsdk.entity.HeartRateInfo;
import com.demon.rxbus.RxBus;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.smart.carefor.smart_devices.ble.BleManagerTest;
import com.smart.carefor.utils.event.A8Code;
import com.smart.carefor.utils.event.A8Event;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class A8WatchDataListenerTest {

    /** A frame as the watch sends it: 10-byte header (content length big-endian at 8), then 10 content bytes, then 19 a packet. */
    public static byte[] frame(int code, byte[] content) {
        // Content past the first 10 bytes needs ceil((n - 10) / 19) extra packets: 13 bytes give
        // (3 + 18) / 19 = 1, 29 give 1 and 30 give 2.
        int extra = content.length <= 10 ? 0 : (content.length - 10 + 18) / 19;
        byte[] frame = new byte[20 + extra * 20];
        // Byte 2 holds the number of extra packets and byte 5 the code.
        frame[2] = (byte) extra;
        frame[4] = 0x01;
        frame[5] = (byte) code;
        // The content length goes big-endian into bytes 8 and 9, so 13 bytes give 0 and 13.
        System.arraycopy(DataConvertUtils.intToBytesBig(content.length, 2), 0, frame, 8, 2);
        System.arraycopy(content, 0, frame, 10, Math.min(10, content.length));
        for (int i = 0; i < extra; i++) {
            // Each extra packet starts with its index, counting from 1, then up to 19 content
            // bytes; the last packet is zero-padded to 20.
            frame[20 + i * 20] = (byte) (i + 1);
            System.arraycopy(content, 10 + i * 19, frame, 21 + i * 20, Math.min(19, content.length - 10 - i * 19));
        }
        return frame;
    }

    private static List<A8Event> receive(byte[] frame) {
        // The parser is set up again on every call with a new listener.
        ProtocolManage.getInstance().init(new A8WatchDataListener());
        List<A8Event> events = new ArrayList<>();
        // A new subscriber is added on every call; earlier calls' lists keep receiving but are not
        // read again.
        RxBus.getInstance().toObservable(BleManagerTest.owner(), A8Event.class).subscribe(events::add);
        BluetoothDevice watch = BluetoothAdapter.getDefaultAdapter().getRemoteDevice("11:22:33:44:55:66");
        // The frame is handed over in slices of 20, as the watch delivers it; frame lengths are
        // always multiples of 20.
        for (int i = 0; i < frame.length; i += 20) {
            ProtocolManage.getInstance().readData(watch, Arrays.copyOfRange(frame, i, i + 20));
        }
        return events;
    }

    @Test
    public void heartRateFrameArrivesAsEvent() {
        // two readings: [count prefix][time 4][value]
        byte[] content = {13, 0, 2, 0x10, 0, 0, 0, 72, 0x20, 0, 0, 0, 80};
        // The 13 bytes make a frame of two packets; the readings are 72 at time 0x10 and 80 at
        // time 0x20.
        List<A8Event> events = receive(frame(0x07, content));
        assertEquals(1, events.size());
        assertEquals(A8Code.HeartRate, events.get(0).getType());
        List<HeartRateInfo> list = new Gson().fromJson(events.get(0).getMsg(), new TypeToken<List<HeartRateInfo>>() {
        }.getType());
        assertEquals(80, list.get(1).getHeartRate());
        // The 4-byte time is read little-endian, so 0x20, 0, 0, 0 gives 0x20.
        assertEquals(0x20, list.get(1).getTime());
    }

    @Test
    public void bloodOxygenFrameOfTwoPacketsArrivesAsEvent() {
        // Same layout as the heart-rate content, under code 0x14; both readings arrive in one
        // event, with blood oxygen 97 and 96.
        byte[] content = {13, 0, 2, 0x10, 0, 0, 0, 97, 0x20, 0, 0, 0, 96};
        List<A8Event> events = receive(frame(0x14, content));
        assertEquals(1, events.size());
        assertEquals(A8Code.BloodOxygen, events.get(0).getType());
        BloodOxygenInfo[] list = new Gson().fromJson(events.get(0).getMsg(), BloodOxygenInfo[].class);
        assertEquals(2, list.length);
        assertEquals(97, list[0].getBloodOxygen());
        assertEquals(96, list[1].getBloodOxygen());
    }

    @Test
    public void syncFrameRecordsArriveOneEventEach() {
        byte[] bp = {9, 0, 1, 1, 0, 0, 0, (byte) 128, 84};
        byte[] spo2 = {8, 0, 1, 1, 0, 0, 0, 97};
        // The sync content is a 3-byte header whose byte 2 is the record count. Each record
        // follows with a length byte, a zero and the code, then its own data; the length byte
        // counts those 3 bytes plus the data.
        byte[] content = new byte[3 + 3 + bp.length + 3 + spo2.length];
        content[2] = 2;
        int at = 3;
        // Blood pressure (0x12) with 9 data bytes becomes a 12-byte record and blood oxygen (0x14)
        // with 8 bytes an 11-byte one. That makes 26 bytes in all, which frame splits into two
        // packets.
        for (Object[] rec : new Object[][]{{0x12, bp}, {0x14, spo2}}) {
            byte[] data = (byte[]) rec[1];
            content[at] = (byte) (data.length + 3);
            content[at + 2] = (byte) (int) (Integer) rec[0];
            System.arraycopy(data, 0, content, at + 3, data.length);
            at += data.length + 3;
        }
        // Code 0x6e carries several records and yields one event per record, in order.
        List<A8Event> events = receive(frame(0x6e, content));
        assertEquals(2, events.size());
        BloodPressureInfo p = new Gson().fromJson(events.get(0).getMsg(), BloodPressureInfo[].class)[0];
        // The byte 128 is stored as the signed byte -128 and must come out as 128, so the value is
        // read unsigned.
        assertEquals(128, p.getSystolic());
        assertEquals(84, p.getDiastolic());
        assertEquals(A8Code.BloodOxygen, events.get(1).getType());
    }

    @Test
    public void unknownCodeOrShortDataPostsNothing() {
        // Code 0x6a posts no event, and a one-byte heart-rate content is too short to hold a
        // reading.
        assertEquals(0, receive(frame(0x6a, new byte[]{1, 2, 3, 4, 5})).size());
        assertEquals(0, receive(frame(0x07, new byte[]{1})).size());
        // claims three readings, carries two
        assertEquals(0, receive(frame(0x07, new byte[]{13, 0, 3, 0x10, 0, 0, 0, 72, 0x20, 0, 0, 0, 80})).size());
    }
}
