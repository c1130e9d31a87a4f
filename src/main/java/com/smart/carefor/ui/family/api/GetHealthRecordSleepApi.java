/*
 * Builds a query for a member's sleep records, keyed by memberUuid. It goes to
 * ApiUrl.GetHealthRecordSleep using the client's configured server and default body type.
 */
package com.smart.carefor.ui.family.api;

import com.hjq.http.config.IRequestApi;
import com.smart.carefor.http.ApiUrl;

/**
 * @Package : com.smart.carefor.ui.family.api
 * @Description : 获取我的成员睡眠信息
 */
public final class GetHealthRecordSleepApi implements IRequestApi {

    private String memberUuid;

    public GetHealthRecordSleepApi setMemberUuid(String memberUuid) {
        this.memberUuid = memberUuid;
        return this;
    }

    @Override
    public String getApi() {
        return ApiUrl.GetHealthRecordSleep;
    }
}
