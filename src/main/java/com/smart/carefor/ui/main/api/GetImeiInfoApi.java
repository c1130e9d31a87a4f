/*
 * Request with one String parameter, QR, set through a chained setter.
 */
package com.smart.carefor.ui.main.api;

import com.hjq.http.config.IRequestApi;
import com.smart.carefor.http.ApiUrl;

/**
 * GET GetImeiInfoApi on the default server, with QR as query parameters.
 */
public final class GetImeiInfoApi implements IRequestApi {

    /**
     * Null until setQR is called; the string is stored as given, with no validation or decoding
     * here.
     */
    private String QR;

    @Override
    public String getApi() {
        return ApiUrl.GetImeiInfoApi;
    }

    /**
     * Returns this so the call can be chained.
     */
    public GetImeiInfoApi setQR(String QR) {
        this.QR = QR;
        return this;
    }
}
