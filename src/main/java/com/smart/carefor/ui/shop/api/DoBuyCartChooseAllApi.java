/*
 * Builds a request that checks or unchecks every cart entry at once, sent as JSON to the fixed
 * shop host.
 */
package com.smart.carefor.ui.shop.api;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestServer;
import com.hjq.http.model.BodyType;
import com.smart.carefor.http.ApiUrl;

public class DoBuyCartChooseAllApi implements IRequestApi, IRequestServer {

    /**
     * checked defaults to false, so a request built without calling setChecked carries false
     * rather than true.
     */
    private boolean checked;

    @Override
    public String getApi() {
        return ApiUrl.GetBuyCartChooseAll;
    }

    public DoBuyCartChooseAllApi setChecked(boolean checked) {
        this.checked = checked;
        return this;
    }

    @Override
    public BodyType getType() {
        return BodyType.JSON;
    }

    @Override
    public String getHost() {
        return "https://shop-service.example";
    }
}
