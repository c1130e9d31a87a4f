/*
 * Builds a request that adds a family member by home ID and avatar ID. It is sent as a JSON body
 * to the path in ApiUrl.AddFamilyMember on a fixed host.
 */
package com.smart.carefor.ui.family.api;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestServer;
import com.hjq.http.model.BodyType;
import com.smart.carefor.http.ApiUrl;

/**
 * @Package : com.smart.carefor.ui.family.api
 * @Description : 添加家庭成员
 */
public final class AddFamilyMemberApi implements IRequestApi,IRequestServer {

    //家庭ID
    private String homeUuid;

    //头像ID
    private String avatarId;

    public AddFamilyMemberApi setHomeUuid(String homeUuid) {
        this.homeUuid = homeUuid;
        return this;
    }

    public AddFamilyMemberApi setAvatarId(String avatarId) {
        this.avatarId = avatarId;
        return this;
    }

    @Override
    public String getApi() {
        return ApiUrl.AddFamilyMember;
    }

    @Override
    public BodyType getType() {
        return BodyType.JSON;
    }

    /**
     * Because the class implements IRequestServer, this host applies to this request instead of
     * the base server configured on the client.
     */
    @Override
    public String getHost() {
        return "https://health-service.example";
    }
}
