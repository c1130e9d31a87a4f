/*
 * Builds a query for one member's details, keyed by member and user IDs. It goes to
 * ApiUrl.GetFamilyMemberDetail using the client's configured server.
 */
package com.smart.carefor.ui.family.api;

import com.hjq.http.config.IRequestApi;
import com.smart.carefor.http.ApiUrl;

/**
 * @Package : com.smart.carefor.ui.family.api
 * @Description : 获取成员详情
 */
public final class GetFamilyMemberDetailApi implements IRequestApi {

    private String memberUuid;

    private String userUuid;

    /**
     * Returns this so both IDs can be set in one chained expression.
     */
    public GetFamilyMemberDetailApi setMemberUuid(String memberUuid) {
        this.memberUuid = memberUuid;
        return this;
    }

    public GetFamilyMemberDetailApi setUserUuid(String userUuid) {
        this.userUuid = userUuid;
        return this;
    }

    @Override
    public String getApi() {
        return ApiUrl.GetFamilyMemberDetail;
    }
}
