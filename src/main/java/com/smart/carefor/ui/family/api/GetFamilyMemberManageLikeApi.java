/*
 * Builds a query for the care settings of one member, keyed by memberUuid. It goes to
 * ApiUrl.GetFamilyMemberManageLike using the client's configured server and default body type.
 */
package com.smart.carefor.ui.family.api;

import com.hjq.http.config.IRequestApi;
import com.smart.carefor.http.ApiUrl;

/**
 * @Package : com.smart.carefor.ui.family.api
 * @Description : 查看该家庭成员被设置关怀事项的数量
 */
public final class GetFamilyMemberManageLikeApi implements IRequestApi {

    private String memberUuid;

    public GetFamilyMemberManageLikeApi setMemberUuid(String memberUuid) {
        this.memberUuid = memberUuid;
        return this;
    }

    @Override
    public String getApi() {
        return ApiUrl.GetFamilyMemberManageLike;
    }
}
