package com.veepoo.protocol;

import android.content.Context;

import com.inuker.bluetooth.library.search.response.SearchResponse;
import com.veepoo.protocol.listener.base.IABleConnectStatusListener;
import com.veepoo.protocol.listener.base.IBleWriteResponse;
import com.veepoo.protocol.listener.base.IConnectResponse;
import com.veepoo.protocol.listener.base.INotifyResponse;
import com.veepoo.protocol.listener.data.IAllSetDataListener;
import com.veepoo.protocol.listener.data.IBPSettingDataListener;
import com.veepoo.protocol.listener.data.ICustomSettingDataListener;
import com.veepoo.protocol.listener.data.IDeviceFuctionDataListener;
import com.veepoo.protocol.listener.data.IHeartWaringDataListener;
import com.veepoo.protocol.listener.data.ILightDataCallBack;
import com.veepoo.protocol.listener.data.ILongSeatDataListener;
import com.veepoo.protocol.listener.data.IPersonInfoDataListener;
import com.veepoo.protocol.listener.data.IPwdDataListener;
import com.veepoo.protocol.listener.data.ISleepDataListener;
import com.veepoo.protocol.listener.data.ISocialMsgDataListener;
import com.veepoo.protocol.listener.data.ISpo2hDataListener;
import com.veepoo.protocol.listener.data.ISportDataListener;
import com.veepoo.protocol.model.datas.PersonInfoData;
import com.veepoo.protocol.model.settings.AllSetSetting;
import com.veepoo.protocol.model.settings.LongSeatSetting;

/**
 * Plain stand-in of the watch vendor SDK (veepoo): there is no such watch here. A search starts
 * and stops without a find, a connect answers failure (code 1), and the reads and settings are
 * taken without an answer.
 */
public class VPOperateManager {
    private static final VPOperateManager INSTANCE = new VPOperateManager();

    public static VPOperateManager getMangerInstance(Context context) {
        return INSTANCE;
    }

    public void startScanDevice(SearchResponse response) {
        response.onSearchStarted();
        response.onSearchStopped();
    }

    /**
     * The listener is dropped, so no status change ever reaches it; the veepoo SDK reports each
     * change to it.
     */
    public void registerConnectStatusListener(String mac, IABleConnectStatusListener listener) {
    }

    public void connectDevice(String mac, String name, IConnectResponse connectResponse, INotifyResponse notifyResponse) {
        connectResponse.connectState(1, null, false);
    }

    /**
     * The write answer is never given here; the veepoo SDK answers each write through
     * IBleWriteResponse.
     */
    public void disconnectWatch(IBleWriteResponse response) {
    }

    public void confirmDevicePwd(IBleWriteResponse response, IPwdDataListener pwdListener, IDeviceFuctionDataListener functionListener,
                                 ISocialMsgDataListener socialListener, ICustomSettingDataListener customListener, String pwd, boolean is24Hour) {
    }

    public void syncPersonInfo(IBleWriteResponse response, IPersonInfoDataListener listener, PersonInfoData data) {
    }

    public void readSportStep(IBleWriteResponse response, ISportDataListener listener) {
    }

    public void readHeartWarning(IBleWriteResponse response, IHeartWaringDataListener listener) {
    }

    public void readDetectBP(IBleWriteResponse response, IBPSettingDataListener listener) {
    }

    public void readSleepData(IBleWriteResponse response, ISleepDataListener listener, int days) {
    }

    public void startDetectSPO2H(IBleWriteResponse response, ISpo2hDataListener listener, ILightDataCallBack lightListener) {
    }

    public void stopDetectSPO2H(IBleWriteResponse response, ISpo2hDataListener listener) {
    }

    public void readSpo2hAutoDetect(IBleWriteResponse response, IAllSetDataListener listener) {
    }

    public void settingSpo2hAutoDetect(IBleWriteResponse response, IAllSetDataListener listener, AllSetSetting setting) {
    }

    public void readLongSeat(IBleWriteResponse response, ILongSeatDataListener listener) {
    }

    public void settingLongSeat(IBleWriteResponse response, LongSeatSetting setting, ILongSeatDataListener listener) {
    }
}
