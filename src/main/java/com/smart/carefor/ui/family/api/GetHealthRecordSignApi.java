/*
 * Builds a query for a member's sign records at ApiUrl.GetHealthRecordSign, keyed by memberUuid
 * plus a flag string.
 */
package com.smart.carefor.ui.family.api;

import com.hjq.http.config.IRequestApi;
import com.smart.carefor.http.ApiUrl;

/**
 * @Package : com.smart.carefor.ui.family.api
 * @Description : 获取我的成员体征信息
 */
public final class GetHealthRecordSignApi implements IRequestApi {

    private String memberUuid;

    /**
     * The flag is sent as given, with no check or default value. It stays null if setFlag is never
     * called.
     */
    private String flag;

    public GetHealthRecordSignApi setMemberUuid(String memberUuid) {
        this.memberUuid = memberUuid;
        return this;
    }

    public GetHealthRecordSignApi setFlag(String flag) {
        this.flag = flag;
        return this;
    }

    @Override
    public String getApi() {
        return ApiUrl.GetHealthRecordSign;
    }
}
