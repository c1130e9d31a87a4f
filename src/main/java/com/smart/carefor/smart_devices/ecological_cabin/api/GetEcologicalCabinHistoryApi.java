/*
 * Describes a paged cabin history request. Page and size are set through chaining setters, and an
 * unset value keeps Java's int default of 0.
 */
package com.smart.carefor.smart_devices.ecological_cabin.api;

import com.hjq.http.config.IRequestApi;
import com.smart.carefor.http.ApiUrl;

public final class GetEcologicalCabinHistoryApi implements IRequestApi {

    private int page;
    private int size;

    @Override
    public String getApi() {
        return ApiUrl.GetEcologicalCabinHistory;
    }

    /**
     * Returns this so paging values can be chained when the request is built.
     */
    public GetEcologicalCabinHistoryApi setPage(int page) {
        this.page = page;
        return this;
    }

    public GetEcologicalCabinHistoryApi setSize(int size) {
        this.size = size;
        return this;
    }
}
