/*
 * Paged request with two int parameters; set both through the chained setters before sending.
 */
package com.smart.carefor.ui.main.api;

import com.hjq.http.config.IRequestApi;
import com.smart.carefor.http.ApiUrl;

/**
 * GET GetHealthHomeRecommendApi on the default server, with page, size as query parameters.
 */
public final class GetHealthHomeRecommendApi implements IRequestApi {

    /**
     * Holds 0 unless setPage is called; no bound or check here decides whether the first page is 0
     * or 1.
     */
    private int page;
    /**
     * Holds 0 unless setSize is called, so a request built without setSize asks for a size of 0.
     */
    private int size;

    @Override
    public String getApi() {
        return ApiUrl.GetHealthHomeRecommendApi;
    }

    /**
     * Both setters return this, e.g. new GetHealthHomeRecommendApi().setPage(1).setSize(10).
     */
    public GetHealthHomeRecommendApi setPage(int page) {
        this.page = page;
        return this;
    }

    public GetHealthHomeRecommendApi setSize(int size) {
        this.size = size;
        return this;
    }
}
