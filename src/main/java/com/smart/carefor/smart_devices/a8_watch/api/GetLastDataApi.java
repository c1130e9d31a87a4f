/*
 * Requests ApiUrl.GetLastData for a single member: setMemberUuid fills the only field, which
 * EasyHttp sends as a parameter, and returns this for chaining.
 */
package com.smart.carefor.smart_devices.a8_watch.api;

import com.hjq.http.config.IRequestApi;
import com.smart.carefor.http.ApiUrl;

/**
 * <pre>
 *     desc   :   获取最新数据
 * </pre>
 */
public final class GetLastDataApi implements IRequestApi {

    @Override
    public String getApi() {
        return ApiUrl.GetLastData;
    }

    private String memberUuid;

    public GetLastDataApi setMemberUuid(String memberUuid) {
        this.memberUuid = memberUuid;
        return this;
    }
}
