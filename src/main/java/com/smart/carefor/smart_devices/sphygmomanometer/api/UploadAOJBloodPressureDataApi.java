/*
 * Sends one blood pressure measurement to the server, along with the device MAC address, device
 * info id and user id. The result is passed in as a single string. The measurement type is an int.
 * Every setter returns this so a full request can be built in one chain, and the fields are sent
 * as a JSON body to the fixed host.
 */
package com.smart.carefor.smart_devices.sphygmomanometer.api;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestServer;
import com.hjq.http.model.BodyType;
import com.smart.carefor.http.ApiUrl;

public final class UploadAOJBloodPressureDataApi implements IRequestApi, IRequestServer {


    @Override
    public String getApi() {
        return ApiUrl.UploadAOJBloodPressureData;
    }

    /**
     * 测量结果的数据
     */
    private String result;

    public UploadAOJBloodPressureDataApi setResult(String result) {
        this.result = result;
        return this;
    }


    /**
     * 测量类型
     */
    private int type;

    /**
     * Because type is an int, it is sent as 0 when setType is never called.
     */
    public UploadAOJBloodPressureDataApi setType(int type) {
        this.type = type;
        return this;
    }


    /**
     * 设备mac地址
     */
    private String deviceMac;

    public UploadAOJBloodPressureDataApi setDeviceMac(String deviceMac) {
        this.deviceMac = deviceMac;
        return this;
    }

    /**
     * 设备信息id
     */
    private String deviceInfoId;

    public UploadAOJBloodPressureDataApi setDeviceInfoId(String deviceInfoId) {
        this.deviceInfoId = deviceInfoId;
        return this;
    }

    /**
     * 用户唯一标识
     */
    private String userUuid;

    public UploadAOJBloodPressureDataApi setUserUuid(String userUuid) {
        this.userUuid = userUuid;
        return this;
    }


    @Override
    public BodyType getType() {
        // JSON makes the library serialise every field below as one JSON object.
        return BodyType.JSON;
    }

    @Override
    public String getHost() {
        // This host applies to this request only, through IRequestServer.
        return "https://hws-api.example";
    }
}
