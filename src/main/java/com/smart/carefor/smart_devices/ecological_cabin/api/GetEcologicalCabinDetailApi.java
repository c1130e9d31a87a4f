/*
 * Describes a paged cabin detail request. Page and size are set through setters that return this,
 * and each keeps Java's default of 0 if never set.
 */
package com.smart.carefor.smart_devices.ecological_cabin.api;

import com.hjq.http.config.IRequestApi;
import com.smart.carefor.http.ApiUrl;

public final class GetEcologicalCabinDetailApi implements IRequestApi {

    private int page;
    private int size;

    @Override
    public String getApi() {
        return ApiUrl.GetEcologicalCabinDetail;
    }

    /**
     * Both setters return this, so page and size can be chained in either order.
     */
    public GetEcologicalCabinDetailApi setPage(int page) {
        this.page = page;
        return this;
    }

    public GetEcologicalCabinDetailApi setSize(int size) {
        this.size = size;
        return this;
    }
}
