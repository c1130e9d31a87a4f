/*
 * Builds a query for a member's conditioning content, keyed by member and user IDs, at
 * ApiUrl.GetMemberConditioningContent.
 */
package com.smart.carefor.ui.family.api;

import com.hjq.http.config.IRequestApi;
import com.smart.carefor.http.ApiUrl;

/**
 * @Package : com.smart.carefor.ui.family.api
 * @Description : 获取我的成员调理内容
 */
public final class GetMemberConditioningContentApi implements IRequestApi {

    private String memberUuid;

    private String userUuid;

    public GetMemberConditioningContentApi setMemberUuid(String memberUuid) {
        this.memberUuid = memberUuid;
        return this;
    }

    public GetMemberConditioningContentApi setUserUuid(String userUuid) {
        this.userUuid = userUuid;
        return this;
    }


    /**
     * The fields match GetMemberConditioningContentApiV2, so this path is the only thing that
     * tells the two requests apart.
     */
    @Override
    public String getApi() {
        return ApiUrl.GetMemberConditioningContent;
    }
}
