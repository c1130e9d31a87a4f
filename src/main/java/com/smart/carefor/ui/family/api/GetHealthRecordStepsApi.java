/*
 * Builds a query for a member's step records, keyed by memberUuid. It goes to
 * ApiUrl.GetHealthRecordSteps using the client's configured server and default body type.
 */
package com.smart.carefor.ui.family.api;

import com.hjq.http.config.IRequestApi;
import com.smart.carefor.http.ApiUrl;

/**
 * @Package : com.smart.carefor.ui.family.api
 * @Description : 获取我的成员步数信息
 */
public final class GetHealthRecordStepsApi implements IRequestApi {

    private String memberUuid;

    public GetHealthRecordStepsApi setMemberUuid(String memberUuid) {
        this.memberUuid = memberUuid;
        return this;
    }

    @Override
    public String getApi() {
        return ApiUrl.GetHealthRecordSteps;
    }
}
