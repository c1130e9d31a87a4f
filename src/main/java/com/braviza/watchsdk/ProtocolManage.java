/*
 * Reassembles messages that a watch sends in 20-byte packets, keeping one buffer per Bluetooth
 * device, and hands each complete message to a single listener. readData reads the packet index.
 * Packet 0 with a total index of 0 is a whole message and goes straight to analyzeData. Packet 0
 * of a longer command-type 0x01 message allocates that device's buffer, and each later packet is
 * copied in at index times 20 until its index reaches the total. analyzeData then splits by
 * command type into onSendData or onAnswerData, and does nothing until init has set a listener.
 */
package com.braviza.watchsdk;

import android.bluetooth.BluetoothDevice;

import java.util.HashMap;
import java.util.Map;

public class ProtocolManage {
    /**
     * Partial message per device, sized from its first packet; a new first packet from the same
     * device replaces the old buffer, and later packets for a device with no buffer are dropped.
     */
    private Map<BluetoothDevice, byte[]> mapSendCmdData = new HashMap<>();
    private ReadDataListener               readDataListener;

    public interface ReadDataListener {
        void onSendData(BluetoothDevice device, int sportType, int sportState, int contentLength, byte[] data);

        void onAnswerData(BluetoothDevice device, int cmd, int result);
    }

    /**
     * Replaces any earlier listener; passing null makes analyzeData drop every message.
     */
    public void init(ReadDataListener readDataListener) {
        this.readDataListener = readDataListener;
    }

    public void readData(BluetoothDevice device, byte[] data) {
        int index = ProtocolDeviceToApp.getIndex(data);
        int cmdType = ProtocolDeviceToApp.getCmdType(data);
        if (index == 0x00) {
            int allIndex = ProtocolDeviceToApp.getAllIndex(data);
            // A total index of 0 means the message fits in this one packet.
            if (allIndex == 0x00) {
                analyzeData(device, data);
            } else {
                // Only command type 0x01 is buffered across packets; a multi-packet first packet
                // of any other type is ignored.
                if (cmdType == 0x01) {
                    if (allIndex < 0) return;
                    // Room for packets 0 through allIndex: a total index of 2 gives 3 × 20 = 60
                    // bytes.
                    byte[] send = new byte[(allIndex + 1) * 20];
                    if (data.length > send.length) return;
                    System.arraycopy(data, 0, send, 0, data.length);
                    mapSendCmdData.put(device, send);
                } else {
                    //无用数据
                }
            }
        } else {
            byte[] send = mapSendCmdData.get(device);
            if (send == null) return;
            // Rejects a negative index or a packet that would overrun the buffer; the long cast
            // keeps index * 20 from overflowing int before the comparison.
            if (index < 0 || (long) index * 20 + data.length > send.length) return;
            System.arraycopy(data, 0, send, index * 20, data.length);
            // The total index is read back from packet 0 at the start of the buffer, so the
            // message is handed on when the packet whose index equals that total arrives.
            if (index == ProtocolDeviceToApp.getAllIndex(send)) {
                analyzeData(device, send);
            }
        }
    }

    /**
     * Requires a listener; cmd is used only by the answer branch, while the send branch reads the
     * same data-type field again as sportState.
     */
    private void analyzeData(BluetoothDevice device, byte[] data) {
        if (readDataListener == null) return;
        int cmdType = ProtocolDeviceToApp.getCmdType(data);
        int cmd = ProtocolDeviceToApp.getDataType(data);
        switch (cmdType) {
            case 0x01:
                //发送数据
                int sportType = ProtocolDeviceToApp.getSerialNumber(data);
                int sportState = ProtocolDeviceToApp.getDataType(data);
                int contentLength = ProtocolDeviceToApp.getDataLength(data);
                byte[] content = ProtocolDeviceToApp.getData(data);
                readDataListener.onSendData(device, sportType, sportState, contentLength, content);
                break;
            case 0x04:
                //回复数据
                int result = ProtocolDeviceToApp.getAnswerType(data);
                // result comes from the answer-type field and cmd from the data-type field read
                // before the switch.
                readDataListener.onAnswerData(device, cmd, result);
                break;
        }
    }

    /**
     * The holder class is initialized only on the first getInstance call, and the JVM's class
     * initialization creates the instance once even when several threads call at the same time.
     */
    private static class LazyHolder{
        static private final ProtocolManage INSTANCE = new ProtocolManage();
    }

    public static ProtocolManage getInstance(){
        return LazyHolder.INSTANCE;
    }
}
