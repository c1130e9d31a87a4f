/*
 * Paged history request for ApiUrl.GetBloodPressureHistory; each setter stores one field and
 * returns this, so a caller can chain setMemberUuid(id).setPage(p).setSize(s), and EasyHttp turns
 * the three fields into parameters.
 */
package com.smart.carefor.smart_devices.a8_watch.api;

import com.hjq.http.config.IRequestApi;
import com.smart.carefor.http.ApiUrl;

/**
 * <pre>
 *     desc   :   获取历史血压数据
 * </pre>
 */
public final class GetBloodPressureHistoryApi implements IRequestApi {

    @Override
    public String getApi() {
        return ApiUrl.GetBloodPressureHistory;
    }

    private String memberUuid;

    public GetBloodPressureHistoryApi setMemberUuid(String memberUuid) {
        this.memberUuid = memberUuid;
        return this;
    }

    private int page;

    public GetBloodPressureHistoryApi setPage(int page) {
        this.page = page;
        return this;
    }

    /**
     * size keeps 0 if setSize is skipped, since the field has no other default.
     */
    private int size;

    public GetBloodPressureHistoryApi setSize(int size) {
        this.size = size;
        return this;
    }
}
