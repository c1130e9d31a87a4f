/*
 * Paged request descriptor for the ApiUrl.GetUnderwaistOperateHistory path; callers chain setPage
 * and setSize on a new instance before handing it to the client.
 */
package com.smart.carefor.smart_devices.underwaist.api;

import com.hjq.http.config.IRequestApi;
import com.smart.carefor.http.ApiUrl;

public final class GetUnderwaistOperateHistoryApi implements IRequestApi {

    @Override
    public String getApi() {
        return ApiUrl.GetUnderwaistOperateHistory;
    }

    /**
     * Both page and size stay 0 when their setters are not called, and neither setter checks the
     * range of its value.
     */
    private int page;
    private int size;

    public GetUnderwaistOperateHistoryApi setPage(int page) {
        this.page = page;
        return this;
    }

    public GetUnderwaistOperateHistoryApi setSize(int size) {
        this.size = size;
        return this;
    }
}
