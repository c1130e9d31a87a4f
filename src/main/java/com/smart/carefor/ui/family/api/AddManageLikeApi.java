/*
 * Builds a request that sets care on a member within a home under a given like ID. The three
 * string fields are filled through chained setters and sent as a JSON body to ApiUrl.AddManageLike
 * on a fixed host.
 */
package com.smart.carefor.ui.family.api;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestServer;
import com.hjq.http.model.BodyType;
import com.smart.carefor.http.ApiUrl;

/**
 * @Package : com.smart.carefor.ui.family.api
 * @Description : 设置关怀
 */
public final class AddManageLikeApi implements IRequestApi,IRequestServer {

    private String memberUuid;

    private String homeUuid;

    private String likeId;

    public AddManageLikeApi setMemberUuid(String memberUuid) {
        this.memberUuid = memberUuid;
        return this;
    }

    public AddManageLikeApi setHomeUuid(String homeUuid) {
        this.homeUuid = homeUuid;
        return this;
    }

    public AddManageLikeApi setLikeId(String likeId) {
        this.likeId = likeId;
        return this;
    }

    @Override
    public String getApi() {
        return ApiUrl.AddManageLike;
    }

    /**
     * BodyType.JSON makes the client encode the fields as a JSON body rather than as form
     * parameters.
     */
    @Override
    public BodyType getType() {
        return BodyType.JSON;
    }

    @Override
    public String getHost() {
        return "https://health-service.example";
    }
}
