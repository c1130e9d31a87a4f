/*
 * Describes the profile-update request, sent as a JSON body to ApiUrl.UpdateUserInfo on a fixed
 * user-service host. Birthday, sex, nickname and referral code are all plain strings. Each
 * chainable setter fills one field and returns this, and any field a caller never sets stays null.
 */
package com.smart.carefor.ui.login.api;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestServer;
import com.hjq.http.model.BodyType;
import com.smart.carefor.http.ApiUrl;

public final class UpdateUserInfoApi implements IRequestApi, IRequestServer {

    private String birthday;
    private String nickName;
    private String referralCode;
    private String sex;

    @Override
    public String getHost() {
        return "https://user-api.example";
    }

    @Override
    public String getApi() {
        return ApiUrl.UpdateUserInfo;
    }

    @Override
    public BodyType getType() {
        return BodyType.JSON;
    }

    public UpdateUserInfoApi setBirthday(String birthday) {
        this.birthday = birthday;
        return this;
    }

    public UpdateUserInfoApi setSex(String sex) {
        this.sex = sex;
        return this;
    }

    public UpdateUserInfoApi setNickName(String nickName) {
        this.nickName = nickName;
        return this;
    }

    public UpdateUserInfoApi setReferralCode(String referralCode) {
        this.referralCode = referralCode;
        return this;
    }
}
