/*
 * Builds a watch-data upload: chained setters fill result, type, deviceMac, deviceInfoId and
 * userUuid. As an IRequestServer, the class gives its own host in getHost and JSON body encoding
 * in getType, so EasyHttp sends the fields as one JSON object.
 */
package com.smart.carefor.smart_devices.a8_watch.api;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestServer;
import com.hjq.http.model.BodyType;
import com.smart.carefor.http.ApiUrl;

/**
 * <pre>
 *     desc   :   上传手表数据
 * </pre>
 */
public final class UploadA8DataApi implements IRequestApi, IRequestServer {

    @Override
    public String getApi() {
        return ApiUrl.UploadA8Data;
    }

    private String result;

    public UploadA8DataApi setResult(String result) {
        this.result = result;
        return this;
    }

    private int type;

    public UploadA8DataApi setType(int type) {
        this.type = type;
        return this;
    }

    private String deviceMac;

    /**
     * Writes deviceMac, so the JSON key stays deviceMac even though the setter is named setMac.
     */
    public UploadA8DataApi setMac(String deviceMac) {
        this.deviceMac = deviceMac;
        return this;
    }

    private String deviceInfoId;

    public UploadA8DataApi setDeviceInfoId(String deviceInfoId) {
        this.deviceInfoId = deviceInfoId;
        return this;
    }

    private String userUuid;

    public UploadA8DataApi setUserUuid(String userUuid) {
        this.userUuid = userUuid;
        return this;
    }

    @Override
    public String getHost() {
        return "https://health-api.example";
    }

    /**
     * Picks the body encoding only; the int field named type is a separate body value.
     */
    @Override
    public BodyType getType() {
        return BodyType.JSON;
    };

}
