/*
 * Describes the password-reset request, sent as JSON to ApiUrl.UpdatePassword on a fixed
 * user-service host. Its four fields hold the phone number, the verification code with its
 * codeUuid, and the new password. Each chainable setter fills one field and returns this, and none
 * checks its argument, so a null or empty value passes through unchanged.
 */
package com.smart.carefor.ui.login.api;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestServer;
import com.hjq.http.model.BodyType;
import com.smart.carefor.http.ApiUrl;

public final class UpdatePasswordApi implements IRequestApi, IRequestServer {

    private String code;
    private String codeUuid;
    private String newPass;
    private String phone;

    @Override
    public String getHost() {
        return "https://user-api.example";
    }

    @Override
    public String getApi() {
        return ApiUrl.UpdatePassword;
    }

    @Override
    public BodyType getType() {
        return BodyType.JSON;
    }

    public UpdatePasswordApi setPhone(String phone) {
        this.phone = phone;
        return this;
    }

    public UpdatePasswordApi setCodeUuid(String codeUuid) {
        this.codeUuid = codeUuid;
        return this;
    }

    public UpdatePasswordApi setCode(String code) {
        this.code = code;
        return this;
    }

    public UpdatePasswordApi setNewPass(String newPass) {
        this.newPass = newPass;
        return this;
    }
}
