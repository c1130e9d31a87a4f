/*
 * Describes the request that checks a verification code, sent as JSON to ApiUrl.VerifyCode on a
 * fixed user-service host. The username, code and codeUuid fields are set through chainable
 * setters that return this, so a call site can build the request in one chain.
 */
package com.smart.carefor.ui.login.api;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestServer;
import com.hjq.http.model.BodyType;
import com.smart.carefor.http.ApiUrl;

public final class VerifyCodeApi implements IRequestApi, IRequestServer {

    private String code;
    private String codeUuid;
    private String username;

    @Override
    public String getHost() {
        return "https://user-api.example";
    }

    @Override
    public String getApi() {
        return ApiUrl.VerifyCode;
    }

    @Override
    public BodyType getType() {
        return BodyType.JSON;
    }

    public VerifyCodeApi setCode(String code) {
        this.code = code;
        return this;
    }

    public VerifyCodeApi setCodeUuid(String codeUuid) {
        this.codeUuid = codeUuid;
        return this;
    }

    public VerifyCodeApi setUsername(String username) {
        this.username = username;
        return this;
    }
}
