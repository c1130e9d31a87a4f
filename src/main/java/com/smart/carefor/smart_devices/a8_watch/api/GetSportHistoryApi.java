/*
 * Builds a history request for ApiUrl.GetSportHistory keyed by memberUuid and a date String
 * instead of page and size; the setters chain by returning this, and EasyHttp sends both fields as
 * parameters.
 */
package com.smart.carefor.smart_devices.a8_watch.api;

import com.hjq.http.config.IRequestApi;
import com.smart.carefor.http.ApiUrl;

/**
 * <pre>
 *     desc   :   获取历史运动数据
 * </pre>
 */
public final class GetSportHistoryApi implements IRequestApi {

    @Override
    public String getApi() {
        return ApiUrl.GetSportHistory;
    }

    private String memberUuid;

    public GetSportHistoryApi setMemberUuid(String memberUuid) {
        this.memberUuid = memberUuid;
        return this;
    }

    private String date;

    public GetSportHistoryApi setDate(String date) {
        this.date = date;
        return this;
    }
}
