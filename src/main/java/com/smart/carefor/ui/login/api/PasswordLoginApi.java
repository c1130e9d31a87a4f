/*
 * Describes the username-and-password login request, sent as a JSON body to ApiUrl.PasswordLogin
 * on a fixed user-service host. The two chainable setters fill the username and password fields
 * and return this, so a caller can build the whole request in one expression.
 */
package com.smart.carefor.ui.login.api;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestServer;
import com.hjq.http.model.BodyType;
import com.smart.carefor.http.ApiUrl;

public class PasswordLoginApi implements IRequestApi, IRequestServer {

    private String username;
    private String password;

    @Override
    public String getHost() {
        return "https://user-api.example";
    }

    @Override
    public String getApi() {
        return ApiUrl.PasswordLogin;
    }

    @Override
    public BodyType getType() {
        return BodyType.JSON;
    }

    public PasswordLoginApi setUsername(String username) {
        this.username = username;
        return this;
    }

    public PasswordLoginApi setPassword(String password) {
        this.password = password;
        return this;
    }
}
