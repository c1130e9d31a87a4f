/*
 * Request descriptor for the ApiUrl.SaveUnderwaistDuration path. It carries a binding id plus
 * total, left and right durations, each set through a chainable setter. Through IRequestServer it
 * is sent as a JSON body to a fixed host rather than the default server.
 */
package com.smart.carefor.smart_devices.underwaist.api;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestServer;
import com.hjq.http.model.BodyType;
import com.smart.carefor.http.ApiUrl;

public final class SaveUnderwaistDurationApi implements IRequestApi, IRequestServer {

    @Override
    public String getApi() {
        return ApiUrl.SaveUnderwaistDuration;
    }

    /**
     * No setter validates its input, and any duration not set stays 0. UnderwaistBleBean, by
     * contrast, reads a duration of 0 as 15.
     */
    private String bindingId;
    private int duration;
    private int leftDuration;
    private int rightDuration;

    public SaveUnderwaistDurationApi setBindingId(String bindingId) {
        this.bindingId = bindingId;
        return this;
    }

    public SaveUnderwaistDurationApi setDuration(int duration) {
        this.duration = duration;
        return this;
    }

    public SaveUnderwaistDurationApi setLeftDuration(int leftDuration) {
        this.leftDuration = leftDuration;
        return this;
    }

    public SaveUnderwaistDurationApi setRightDuration(int rightDuration) {
        this.rightDuration = rightDuration;
        return this;
    }

    /**
     * JSON is chosen here, so the fields go out as a JSON body rather than as form parameters.
     */
    @Override
    public BodyType getType() {
        return BodyType.JSON;
    }

    @Override
    public String getHost() {
        return "https://api.example";
    }
}
