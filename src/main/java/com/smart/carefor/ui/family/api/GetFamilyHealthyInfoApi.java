/*
 * Builds a query for a member's health information, keyed by member and user IDs, at
 * ApiUrl.GetFamilyHealthyInfo.
 */
package com.smart.carefor.ui.family.api;

import com.hjq.http.config.IRequestApi;
import com.smart.carefor.http.ApiUrl;

/**
 * @Package : com.smart.carefor.ui.family.api
 * @Description : 查看我的成员的健康信息
 */
public final class GetFamilyHealthyInfoApi implements IRequestApi {

    private String memberUuid;

    private String userUuid;

    /**
     * The two IDs are set by separate chained setters, and either one stays null if its setter is
     * skipped.
     */
    public GetFamilyHealthyInfoApi setMemberUuid(String memberUuid) {
        this.memberUuid = memberUuid;
        return this;
    }

    public GetFamilyHealthyInfoApi setUserUuid(String userUuid) {
        this.userUuid = userUuid;
        return this;
    }

    @Override
    public String getApi() {
        return ApiUrl.GetFamilyHealthyInfo;
    }
}
