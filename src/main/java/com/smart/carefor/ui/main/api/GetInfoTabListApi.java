/*
 * Paged list request: an id plus page and size, all set through chained setters.
 */
package com.smart.carefor.ui.main.api;

import com.hjq.http.config.IRequestApi;
import com.smart.carefor.http.ApiUrl;

/**
 * GET GetInfoTabList on the default server, with id, page, size as query parameters.
 */
public final class GetInfoTabListApi implements IRequestApi {

    /**
     * Null until setId is called; no check stops a request going out without an id.
     */
    private String id;
    /**
     * Holds 0 unless setPage is called.
     */
    private int page;
    /**
     * Holds 0 unless setSize is called, so a request built without setSize asks for size 0.
     */
    private int size;

    @Override
    public String getApi() {
        return ApiUrl.GetInfoTabList;
    }

    /**
     * Each setter returns this, e.g. new GetInfoTabListApi().setId(id).setPage(1).setSize(20).
     */
    public GetInfoTabListApi setId(String id) {
        this.id = id;
        return this;
    }

    public GetInfoTabListApi setPage(int page) {
        this.page = page;
        return this;
    }

    public GetInfoTabListApi setSize(int size) {
        this.size = size;
        return this;
    }
}
