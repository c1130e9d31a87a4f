/*
 * Carries one blood-oxygen measurement to upload: a result string, an int type, the device MAC,
 * the device id and the user uuid. Each is set through a chained setter before the library posts
 * the fields as JSON to the fixed host.
 */
package com.smart.carefor.smart_devices.oximeter.api;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestServer;
import com.hjq.http.model.BodyType;
import com.smart.carefor.http.ApiUrl;

/**
 * 上传血氧数据Api
 */
public final class UploadAOJBloodOxygenDataApi implements IRequestApi, IRequestServer {


    @Override
    public String getApi() {
        return ApiUrl.UploadAOJBloodOxygenData;
    }

    public UploadAOJBloodOxygenDataApi setResult(String result) {
        this.result = result;
        return this;
    }

    private String result;

    /**
     * This int field is unrelated to getType below, which is the library's body-type hook and
     * returns JSON whatever value is set here.
     */
    public UploadAOJBloodOxygenDataApi setType(int type) {
        this.type = type;
        return this;
    }

    private int type;

    public UploadAOJBloodOxygenDataApi setDeviceMac(String deviceMac) {
        this.deviceMac = deviceMac;
        return this;
    }

    private String deviceMac;

    public UploadAOJBloodOxygenDataApi setDeviceInfoId(String deviceInfoId) {
        this.deviceInfoId = deviceInfoId;
        return this;
    }

    private String deviceInfoId;

    public UploadAOJBloodOxygenDataApi setUserUuid(String userUuid) {
        this.userUuid = userUuid;
        return this;
    }

    private String userUuid;
    @Override
    public BodyType getType() {
        return BodyType.JSON;
    }

    @Override
    public String getHost() {
        return "https://api.devicecloud.example";
    }
}
