/*
 * EasyHttp request that submits the user's weight and height to ApiUrl.UpdateMyHealthyInfo on a
 * fixed host of its own. Both values are strings set through chained setters, and a field left
 * unset stays null.
 */
package com.smart.carefor.ui.me.api;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestServer;
import com.hjq.http.model.BodyType;
import com.smart.carefor.http.ApiUrl;

public final class UpdateMyHealthyInfoApi implements IRequestApi, IRequestServer {
    private String weight;
    private String height;

    public UpdateMyHealthyInfoApi setWeight(String weight) {
        this.weight = weight;
        return this;
    }

    public UpdateMyHealthyInfoApi setHeight(String height) {
        this.height = height;
        return this;
    }

    @Override
    public String getApi() {
        return ApiUrl.UpdateMyHealthyInfo;
    }

    @Override
    public BodyType getType() {
        return BodyType.JSON;
    }

    @Override
    public String getHost() {
        return "https://api-user.example";
    }
}
