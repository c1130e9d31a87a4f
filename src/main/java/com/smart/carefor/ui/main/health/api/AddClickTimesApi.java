/*
 * Describes a request to the click-times endpoint on its own fixed host, carrying an integer type
 * field and asking for a JSON body.
 */
package com.smart.carefor.ui.main.health.api;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestServer;
import com.hjq.http.model.BodyType;
import com.smart.carefor.http.ApiUrl;

public final class AddClickTimesApi implements IRequestApi,IRequestServer {

    private int type;



    @Override
    public String getHost() {
        return "https://api.example";
    }

    @Override
    public String getApi() {
        return ApiUrl.AddClickTimes;
    }

    public AddClickTimesApi setType(int type) {
        this.type = type;
        return this;
    }

    /**
     * Unrelated to setType(int) despite the name: this no-argument override only picks the body
     * format, while the int setter stores the field.
     */
    @Override
    public BodyType getType() {
        return BodyType.JSON;
    }
}
