/*
 * Builds a query for a member's conditioning content at the V2 path
 * ApiUrl.GetMemberConditioningContentV2, keyed by member and user IDs.
 */
package com.smart.carefor.ui.family.api;

import com.hjq.http.config.IRequestApi;
import com.smart.carefor.http.ApiUrl;

/**
 * @Package : com.smart.carefor.ui.family.api
 * @Description : 获取我的成员调理内容
 */
public final class GetMemberConditioningContentApiV2 implements IRequestApi {

    private String memberUuid;

    private String userUuid;

    public GetMemberConditioningContentApiV2 setMemberUuid(String memberUuid) {
        this.memberUuid = memberUuid;
        return this;
    }

    public GetMemberConditioningContentApiV2 setUserUuid(String userUuid) {
        this.userUuid = userUuid;
        return this;
    }


    /**
     * The fields and setters match GetMemberConditioningContentApi, so switching between the two
     * changes only this path.
     */
    @Override
    public String getApi() {
        return ApiUrl.GetMemberConditioningContentV2;
    }
}
