/*
 * Builds a query for a member's exercise conditioning data, keyed by member and user IDs, at
 * ApiUrl.GetExerciseConditioning.
 */
package com.smart.carefor.ui.family.api;

import com.hjq.http.config.IRequestApi;
import com.smart.carefor.http.ApiUrl;

/**
 * @Package : com.smart.carefor.ui.family.api
 * @Description : 查看我的成员的运动调理
 */
public final class GetExerciseConditioningApi implements IRequestApi {

    private String memberUuid;

    private String userUuid;

    public GetExerciseConditioningApi setMemberUuid(String memberUuid) {
        this.memberUuid = memberUuid;
        return this;
    }

    public GetExerciseConditioningApi setUserUuid(String userUuid) {
        this.userUuid = userUuid;
        return this;
    }

    /**
     * This class has no host or body type override, so the client's configured server and default
     * body type apply.
     */
    @Override
    public String getApi() {
        return ApiUrl.GetExerciseConditioning;
    }
}
