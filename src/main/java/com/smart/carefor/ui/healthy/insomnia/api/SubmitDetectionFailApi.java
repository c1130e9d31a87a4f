/*
 * Request for the detection-fail path, sent to its own fixed host through IRequestServer. It
 * carries a Wx value and a phone number, each set through a setter that returns this so calls can
 * be chained.
 */
package com.smart.carefor.ui.healthy.insomnia.api;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestServer;
import com.hjq.http.model.BodyType;
import com.smart.carefor.http.ApiUrl;

public class SubmitDetectionFailApi implements IRequestApi, IRequestServer {
    @Override
    public String getApi() {
        return ApiUrl.SubmitDetectionFail;
    }

    private  String Wx;
    private  String phone;

    public SubmitDetectionFailApi setWx(String wx) {
        Wx = wx;
        return this;
    }

    public SubmitDetectionFailApi setPhone(String phone) {
        this.phone = phone;
        return this;
    }

    @Override
    public String getHost() {
        return "https://hws-api.example";
    }

    @Override
    public BodyType getType() {
        return BodyType.JSON;
    }
}
