/*
 * Builds a JSON-body request to the ApiUrl.SetMemberNickName path on a fixed host. It carries a
 * home identifier, a member identifier and a remark string, each set through a chainable setter
 * and left null if never set.
 */
package com.smart.carefor.ui.family.api;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestServer;
import com.hjq.http.model.BodyType;
import com.smart.carefor.http.ApiUrl;

public final class SetMemberNickNameApi implements IRequestApi, IRequestServer {

    @Override
    public String getApi() {
        return ApiUrl.SetMemberNickName;
    }

    private String homeUuid;
    private String fromMemberUuid;
    private String remark;

    public SetMemberNickNameApi setHomeUuid(String homeUuid) {
        this.homeUuid = homeUuid;
        return this;
    }

    public SetMemberNickNameApi setFromMemberUuid(String fromMemberUuid) {
        this.fromMemberUuid = fromMemberUuid;
        return this;
    }

    public SetMemberNickNameApi setRemark(String remark) {
        this.remark = remark;
        return this;
    }

    @Override
    public BodyType getType() {
        return BodyType.JSON;
    }

    /**
     * Implementing IRequestServer lets this request name its own host rather than follow the HTTP
     * client's default server.
     */
    @Override
    public String getHost() {
        return "https://api.health.example";
    }
}
