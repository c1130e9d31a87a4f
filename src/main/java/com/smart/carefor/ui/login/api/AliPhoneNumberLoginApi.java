/*
 * Describes the one-tap phone-number login request: the HTTP library sends it as a form body to
 * ApiUrl.AliPhoneNumberLogin on a fixed user-service host, and the chainable setter supplies the
 * access token.
 */
package com.smart.carefor.ui.login.api;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestServer;
import com.hjq.http.model.BodyType;
import com.smart.carefor.http.ApiUrl;

public class AliPhoneNumberLoginApi implements IRequestApi, IRequestServer {

    private String accessToken;

    @Override
    public String getHost() {
        return "https://user-api.example";
    }

    @Override
    public String getApi() {
        return ApiUrl.AliPhoneNumberLogin;
    }

    @Override
    public BodyType getType() {
        return BodyType.FORM;
    }

    public AliPhoneNumberLoginApi setAccessToken(String accessToken) {
        this.accessToken = accessToken;
        return this;
    }
}
