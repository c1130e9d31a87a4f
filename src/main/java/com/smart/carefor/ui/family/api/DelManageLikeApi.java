/*
 * Builds a request that cancels care for a member by like ID. It is sent as a JSON body to
 * ApiUrl.DelManageLike on a fixed host.
 */
package com.smart.carefor.ui.family.api;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestServer;
import com.hjq.http.model.BodyType;
import com.smart.carefor.http.ApiUrl;

/**
 * @Package : com.smart.carefor.ui.family.api
 * @Description : 取消关怀
 */
public final class DelManageLikeApi implements IRequestApi,IRequestServer {

    /**
     * Unlike AddManageLikeApi, this request has no home ID field, so only the member and like IDs
     * go in the body.
     */
    private String memberUuid;

    private String likeId;

    public DelManageLikeApi setMemberUuid(String memberUuid) {
        this.memberUuid = memberUuid;
        return this;
    }

    public DelManageLikeApi setLikeId(String likeId) {
        this.likeId = likeId;
        return this;
    }

    @Override
    public String getApi() {
        return ApiUrl.DelManageLike;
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
