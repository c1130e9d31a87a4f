/*
 * Describes the verification-code request to ApiUrl.GetCode on a fixed user-service host. It has
 * no getType override, so the library's default body type applies; setPhone supplies the number.
 */
package com.smart.carefor.ui.login.api;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestServer;
import com.smart.carefor.http.ApiUrl;

public final class GetCodeApi implements IRequestApi, IRequestServer {

    private String numbers;

    @Override
    public String getHost() {
        return "https://user-api.example";
    }

    @Override
    public String getApi() {
        return ApiUrl.GetCode;
    }

    public GetCodeApi setPhone(String numbers) {
        this.numbers = numbers;
        return this;
    }
}
