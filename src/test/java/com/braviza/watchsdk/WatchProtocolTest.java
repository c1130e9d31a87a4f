/*
 * Round-trips the watch protocol. Frames built by ProtocolAppToDevice go through ProtocolManage's
 * packet reassembly, and the content that comes out goes to ProtocolDeviceToApp's decoders. Byte
 * layouts are pinned by hand-built arrays. ProtocolManage is a singleton, so each test calls init
 * with a fresh Capture before feeding packets, and reads what that Capture recorded. Robolectric
 * supplies the Bluetooth adapter and device objects. The last tests cover ProtocolUtils' CRC, scan
 * id, pace and unit conversions, and the OTA and zlib helpers.
 */
package com.braviza.watchsdk;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.os.ParcelUuid;
import android.util.SparseArray;

import com.braviza.watchsdk.entity.AlarmInfo;
import com.braviza.watchsdk.entity.BloodPressureInfo;
import com.braviza.watchsdk.entity.DataEnum;
import com.braviza.watchsdk.entity.HeartRateInfo;
import com.braviza.watchsdk.entity.MessageSwitch;
import com.braviza.watchsdk.entity.SleepInfo;
import com.braviza.watchsdk.entity.SportInfo;
import com.braviza.watchsdk.entity.TempInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class WatchProtocolTest {

    /** What the listener was handed for the last frame. */
    private static class Capture implements ProtocolManage.ReadDataListener {
        /**
         * answerCmd and answer start at -1, so a test can tell that no answer frame arrived.
         */
        int frames, type, state, answerCmd = -1, answer = -1;
        byte[] data;

        @Override
        public void onSendData(BluetoothDevice device, int sportType, int sportState, int contentLength, byte[] data) {
            // This counts whole frames delivered, not packets; a two-packet frame must still count
            // once.
            frames++;
            type = sportType;
            state = sportState;
            this.data = data;
        }

        @Override
        public void onAnswerData(BluetoothDevice device, int cmd, int result) {
            answerCmd = cmd;
            answer = result;
        }
    }

    private static BluetoothDevice device() {
        // Partial frames are kept per device address, so this fixed address keeps each test's
        // packets together.
        return BluetoothAdapter.getDefaultAdapter().getRemoteDevice("11:22:33:44:55:66");
    }

    /** Feeds a frame to ProtocolManage the way BLE hands it over: one 20-byte packet at a time. */
    private static Capture readBack(byte[] frame) {
        Capture capture = new Capture();
        ProtocolManage.getInstance().init(capture);
        BluetoothDevice device = device();
        // Every frame fed here is a multiple of 20 long. copyOfRange would pad a short tail with
        // zeros.
        for (int i = 0; i < frame.length; i += 20) {
            ProtocolManage.getInstance().readData(device, Arrays.copyOfRange(frame, i, i + 20));
        }
        return capture;
    }

    @Test
    public void measureCommandIsOnePacketWithHeaderAndState() {
        // As asserted: byte 2 counts the packets that follow (0 here), byte 4 is the command type,
        // byte 5 is the data type, the little-endian value at bytes 8-9 is 1, and the one content
        // byte at byte 10 holds the state.
        byte[] frame = ProtocolAppToDevice.measureHeartRate(1);
        assertEquals(20, frame.length);
        assertEquals(0, frame[2]);          // no further packets
        assertEquals(0x01, frame[4]);       // command type
        assertEquals(0x07, frame[5]);       // heart rate
        assertEquals(1, DataConvertUtils.bytesToIntLittle(frame, 8, 2));
        assertEquals(1, frame[10]);
        assertEquals(0x12, ProtocolAppToDevice.measureBloodPressure(1)[5]);
        assertEquals(0x14, ProtocolAppToDevice.measureBloodOxygen(1)[5]);
        assertEquals(0x18, ProtocolAppToDevice.measureTemp(2)[5]);
        // syncDial puts 0x01 and then the dial number at bytes 10-11.
        assertArrayEquals(new byte[]{0x01, 3}, Arrays.copyOfRange(ProtocolAppToDevice.syncDial(3), 10, 12));
    }

    @Test
    public void singlePacketFrameReachesListener() {
        // A one-packet frame is delivered at once. The state is byte 5 (0x14), and data[0] is
        // content byte 10, the 1 that was passed in.
        Capture c = readBack(ProtocolAppToDevice.measureBloodOxygen(1));
        assertEquals(1, c.frames);
        assertEquals(0x14, c.state);
        assertEquals(1, c.data[0]);
    }

    @Test
    public void alarmsSpanTwoPacketsAndAreReassembled() {
        List<AlarmInfo> alarms = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            AlarmInfo a = new AlarmInfo();
            a.setType(1);
            a.setWeekRepeat(DataEnum.RepeatWeek.MONDAY);
            a.setHour(7 + i);
            a.setMinute(30);
            a.setState(1);
            alarms.add(a);
        }
        byte[] frame = ProtocolAppToDevice.alarmInfo(alarms);
        // Three alarms do not fit in one packet's content. Byte 2 announces one more packet, and
        // byte 20, the first byte of that packet, is its sequence number 1.
        assertEquals(40, frame.length);
        assertEquals(1, frame[2]);
        assertEquals(1, frame[20]);         // sequence byte of the second packet

        Capture c = readBack(frame);
        assertEquals(1, c.frames);
        assertEquals(0x6a, c.state);
        List<AlarmInfo> back = ProtocolDeviceToApp.getAlarmInfo(c.data);
        assertEquals(3, back.size());
        // Hours were 7 + i, so the third alarm (i = 2) reads back as 9.
        assertEquals(9, back.get(2).getHour());
        assertEquals(30, back.get(2).getMinute());
        assertEquals(DataEnum.RepeatWeek.MONDAY, back.get(1).getWeekRepeat());
    }

    @Test
    public void incompleteFrameIsNotPassedOn() {
        // Only the size matters here, so the same default AlarmInfo is repeated three times.
        byte[] frame = ProtocolAppToDevice.alarmInfo(Collections.nCopies(3, new AlarmInfo()));
        Capture c = new Capture();
        ProtocolManage.getInstance().init(c);
        // Only the first of two packets is fed, so the frame is held and the listener sees
        // nothing.
        ProtocolManage.getInstance().readData(device(), Arrays.copyOfRange(frame, 0, 20));
        assertEquals(0, c.frames);
        // a later packet for a device with no first packet is dropped too
        ProtocolManage.getInstance().readData(BluetoothAdapter.getDefaultAdapter().getRemoteDevice("AA:BB:CC:DD:EE:FF"),
                Arrays.copyOfRange(frame, 20, 40));
        assertEquals(0, c.frames);
    }

    @Test
    public void appSyncRecordsReadBackInOrder() {
        MessageSwitch ms = new MessageSwitch();
        ms.setMessageSwitch(1);
        // The time is given in milliseconds, and record 0x68 below holds it in seconds:
        // 1700000000000 / 1000 = 1700000000.
        byte[] frame = ProtocolAppToDevice.appSync(172, 65, 1, 40, 70, 0, 1, 1700000000000L,
                1, 0, 1, 0, 0, 0, ms, true);
        assertEquals(80, frame.length);     // 56 bytes of content: header packet + 3

        Capture c = readBack(frame);
        assertEquals(0x6e, c.state);
        // The content splits into records keyed by their id byte, eight in all for these
        // arguments.
        Map<Integer, byte[]> records = ProtocolDeviceToApp.getDeviceSyncData(c.data);
        assertEquals(8, records.size());
        byte[] user = records.get(0x66);
        // Record 0x66 opens with 172 as a little-endian int. Bytes 4-8 then hold the next five
        // arguments in order: 65, 1, 40, 70, 0.
        assertEquals(172, DataConvertUtils.bytesToIntLittle(user, 0));
        assertArrayEquals(new byte[]{65, 1, 40, 70, 0}, Arrays.copyOfRange(user, 4, 9));
        assertEquals(1700000000, DataConvertUtils.bytesToIntLittle(records.get(0x68), 0));
        assertArrayEquals(new byte[]{1, 0}, records.get(0x78));
        assertEquals(1, DataConvertUtils.bytesToIntLittle(records.get(0x7c), 1));
    }

    @Test
    public void eachTimeDisplayGivesItsOwnStateByte() {
        // hourState 0 (24 h), 1 (am), 2 (pm) with dayState 0 (y/m/d), 1 (m/d/y), 2 (d/m/y)
        List<Byte> states = new ArrayList<>();
        for (int dayState = 0; dayState <= 2; dayState++) {
            for (int hourState = 0; hourState <= 2; hourState++) {
                // The state byte sits at content offset 8, that is frame byte 18. Each of the nine
                // combinations must give a different byte, and the list index is dayState * 3 +
                // hourState.
                byte state = ProtocolAppToDevice.syncTime(1700000000000L, hourState, dayState)[10 + 8];
                assertFalse("day " + dayState + " hour " + hourState, states.contains(state));
                states.add(state);
            }
        }
        assertEquals(1, (int) states.get(1));   // the apps' own sync: am, y/m/d
    }

    @Test
    public void answerFrameGivesCommandAndResult() {
        // Type 0x04 at byte 4 sends the frame to onAnswerData instead of onSendData. The command
        // is read from byte 5 and the result from byte 10.
        byte[] frame = new byte[20];
        frame[4] = 0x04;
        frame[5] = 0x6e;
        frame[10] = 0x01;
        Capture c = readBack(frame);
        assertEquals(0x6e, c.answerCmd);
        assertEquals(1, c.answer);
        // The first argument lands in byte 3 and the second in byte 5, with answer type 0x04
        // between them.
        byte[] reply = ProtocolAppToDevice.answerData(5, 2, 0);
        assertEquals(5, reply[3]);
        assertEquals(0x04, reply[4]);
        assertEquals(2, reply[5]);
    }

    @Test
    public void decodersReadRecords() {
        // A count at byte 2, then 5-byte records from byte 3, each a little-endian 4-byte time
        // followed by one value byte. 0x20,0,0,0 gives time 32 and the heart rate 80.
        byte[] hr = {0, 0, 2, 0x10, 0, 0, 0, 72, 0x20, 0, 0, 0, 80};
        List<HeartRateInfo> heart = ProtocolDeviceToApp.getHeartRateData(hr);
        assertEquals(2, heart.size());
        assertEquals(0x20, heart.get(1).getTime());
        assertEquals(80, heart.get(1).getHeartRate());

        // Blood pressure records are the time plus systolic and diastolic bytes. 130 is cast
        // because Java bytes are signed, yet the decoder returns it as 130.
        byte[] bp = {0, 0, 1, 1, 0, 0, 0, (byte) 130, 85};
        BloodPressureInfo p = ProtocolDeviceToApp.getBloodPressureData(bp).get(0);
        assertEquals(130, p.getSystolic());
        assertEquals(85, p.getDiastolic());
        // A count of 2 with bytes for only one record gives null, not a partial list.
        assertNull(ProtocolDeviceToApp.getBloodPressureData(new byte[]{0, 0, 2, 1, 0, 0, 0, 1, 1}));

        assertEquals(97, ProtocolDeviceToApp.getBloodOxygenData(new byte[]{0, 0, 1, 5, 0, 0, 0, 97}).get(0).getBloodOxygen());

        // Each temperature is a little-endian two-byte value in tenths: 0x016d = 365 (36.5) and
        // 0x015e = 350 (35.0).
        byte[] temp = {0, 0, 1, 9, 0, 0, 0, 0x6d, 0x01, 0x5e, 0x01};
        TempInfo t = ProtocolDeviceToApp.getTempData(temp, true).get(0);
        assertEquals(365, t.getBodyTemp());
        assertEquals(350, t.getSkinTemp());

        // One 20-byte sport record starts at byte 3. Steps are at record offset 4 (byte 7) and
        // distance at record offset 12 (byte 15); every other field stays zero.
        byte[] sport = new byte[23];
        sport[2] = 1;
        System.arraycopy(DataConvertUtils.intToBytesLittle(8000), 0, sport, 7, 4);
        System.arraycopy(DataConvertUtils.intToBytesLittle(5600), 0, sport, 15, 4);
        SportInfo s = ProtocolDeviceToApp.getSportData(sport).get(0);
        assertEquals(8000, s.getStep());
        assertEquals(5600, s.getDistance());

        // sleep: a count of segments, each [n][n x (state, time)]
        byte[] sleep = {0, 0, 1, 2, DataEnum.SleepType.DEEP, 1, 0, 0, 0, DataEnum.SleepType.WAKE_UP, 2, 0, 0, 0};
        List<SleepInfo> sl = ProtocolDeviceToApp.getSleepData(sleep);
        assertEquals(2, sl.size());
        assertEquals(DataEnum.SleepType.WAKE_UP, sl.get(1).getSleepType());
        assertEquals(2, sl.get(1).getStartTime());

        // The six bytes come back as upper-case hex pairs joined by colons.
        assertEquals("AA:BB:CC:01:02:03", ProtocolDeviceToApp.getAudioBleMac(
                new byte[]{(byte) 0xAA, (byte) 0xBB, (byte) 0xCC, 1, 2, 3}));
    }

    @Test
    public void crc16IsPolynomial8005FromZero() {
        // "123456789" is the usual CRC check input, and null gives 0 rather than an exception.
        assertEquals(0xFEE8, ProtocolUtils.crc16("123456789".getBytes(StandardCharsets.US_ASCII)));
        assertEquals(0, ProtocolUtils.crc16(null));
    }

    @Test
    public void otaImageIsCheckedByLengthAndCrc() {
        // The image layout as built here: bytes 0-3 hold the total length in little-endian order,
        // and bytes 4-5 hold the CRC-16 of everything from byte 6 on.
        byte[] ota = new byte[6000];
        for (int i = 7; i < ota.length; i++) ota[i] = (byte) i;
        System.arraycopy(DataConvertUtils.intToBytesLittle(ota.length), 0, ota, 0, 4);
        int crc = ProtocolUtils.crc16(Arrays.copyOfRange(ota, 6, ota.length));
        System.arraycopy(DataConvertUtils.intToBytesLittle(crc, 2), 0, ota, 4, 2);

        List<byte[]> chunks = ProtocolAppToDevice.otaUpgrade(ota, false);
        assertEquals(20, chunks.size());
        // The first chunk carries data type 0xca.
        assertEquals(0xca, chunks.get(0)[5] & 0xff);
        assertNotNull(ProtocolAppToDevice.otaUpgrade(ota, true));

        // One byte is changed after the CRC was stored, so the image fails its check and no chunks
        // come back.
        ota[100]++;
        assertNull(ProtocolAppToDevice.otaUpgrade(ota, false));
    }

    @Test
    public void zlibRoundTrip() {
        String text = "watch dial watch dial watch dial";
        byte[] packed = ProtocolAppToDevice.deflaterZip(text.getBytes());
        // 0x78 is the first byte of a zlib header, so the output is zlib-wrapped, not raw deflate.
        assertEquals(0x78, packed[0] & 0xff);
        assertEquals(text, ProtocolAppToDevice.unDeflaterZip(packed));
    }

    @Test
    public void scanIdPaceAndUnits() {
        SparseArray<byte[]> maker = new SparseArray<>();
        // Maker data 0A 00 comes back as "000A", so the second byte leads.
        maker.put(0x0102, new byte[]{0x0A, 0x00});
        List<ParcelUuid> uuids = Collections.singletonList(ParcelUuid.fromString("0000f618-0000-1000-8000-00805f9b34fb"));
        assertEquals("000A", ProtocolUtils.getBleDeviceId(uuids, maker));
        // The same maker data under the 0x180d service UUID gives no id; only the 0xf618 UUID
        // yields one.
        assertNull(ProtocolUtils.getBleDeviceId(
                Collections.singletonList(ParcelUuid.fromString("0000180d-0000-1000-8000-00805f9b34fb")), maker));

        // 1000 / 3 = 333 seconds shows as 5'33''. Per mile, 1609.344 / 3 is about 536 seconds,
        // shown as 8'56''.
        assertEquals("5'33''", ProtocolUtils.getPace(3, DataEnum.UnitDistanceType.METER));
        assertEquals("8'56''", ProtocolUtils.getPace(3, DataEnum.UnitDistanceType.MILE));

        // The default locale is switched to one with comma decimals to show the results don't
        // depend on locale number formatting. The finally block restores it even if an assertion
        // fails, so later tests are unaffected.
        Locale saved = Locale.getDefault();
        Locale.setDefault(Locale.GERMANY);
        try {
            assertEquals(5.0, ProtocolUtils.getDistance(5000, DataEnum.UnitDistanceType.METER), 0);
            // 5000 / 1609.344 = 3.107, rounded to 3.11. On the next line, 36.5 * 9 / 5 + 32 =
            // 97.7.
            assertEquals(3.11, ProtocolUtils.getDistance(5000, DataEnum.UnitDistanceType.MILE), 0);
            assertEquals(97.7, ProtocolUtils.getTemp(36.5, DataEnum.UnitTempType.FAHRENHEIT), 0);
        } finally {
            Locale.setDefault(saved);
        }
    }
}
