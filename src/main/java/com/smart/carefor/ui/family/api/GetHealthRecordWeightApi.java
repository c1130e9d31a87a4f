/*
 * Builds a query for a member's weight records, keyed by memberUuid. It goes to
 * ApiUrl.GetHealthRecordWeight using the client's configured server and default body type.
 */
package com.smart.carefor.ui.family.api;

import com.hjq.http.config.IRequestApi;
import com.smart.carefor.http.ApiUrl;

/**
 * @Package : com.smart.carefor.ui.family.api
 * @Description : 获取我的成员体重信息
 */
public final class GetHealthRecordWeightApi implements IRequestApi {

    private String memberUuid;


    public GetHealthRecordWeightApi setMemberUuid(String memberUuid) {
        this.memberUuid = memberUuid;
        return this;
    }

    @Override
    public String getApi() {
        return ApiUrl.GetHealthRecordWeight;
    }
}
