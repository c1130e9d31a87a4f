/*
 * Builds a request that removes one member from a home, naming both the home and the member id. It
 * is sent as a JSON body to ApiUrl.DelFamilyMember on a fixed host.
 */
package com.smart.carefor.ui.family.api;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestServer;
import com.hjq.http.model.BodyType;
import com.smart.carefor.http.ApiUrl;

/**
 * @Package : com.smart.carefor.ui.family.api
 * @Description : 删除家庭成员
 */
public final class DelFamilyMemberApi implements IRequestApi,IRequestServer {

    private String homeUuid;

    /**
     * This id is sent alongside homeUuid. Each is set through its own chained setter and stays
     * null if that setter is skipped.
     */
    private String id;

    public DelFamilyMemberApi setHomeUuid(String homeUuid) {
        this.homeUuid = homeUuid;
        return this;
    }

    public DelFamilyMemberApi setId(String id) {
        this.id = id;
        return this;
    }

    @Override
    public String getApi() {
        return ApiUrl.DelFamilyMember;
    }

    @Override
    public BodyType getType() {
        return BodyType.JSON;
    }

    @Override
    public String getHost() {
        return "https://health-service.example";
    }
}
