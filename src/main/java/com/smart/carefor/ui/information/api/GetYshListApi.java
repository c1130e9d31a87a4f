/*
 * Describes a request for one page of the feed. The id is a String and stays null when setId is
 * never called, while page and size default to 0.
 */
package com.smart.carefor.ui.information.api;

import com.hjq.http.config.IRequestApi;
import com.smart.carefor.http.ApiUrl;

/**
 * One page of the video feed, starting at the video id when one is given.
 */
public class GetYshListApi implements IRequestApi {

    private int page;
    private String id;
    private int size;

    @Override
    public String getApi() {
        return ApiUrl.GetYshList;
    }

    public GetYshListApi setPage(int page) {
        this.page = page;
        return this;
    }

    public GetYshListApi setId(String id) {
        this.id = id;
        return this;
    }

    public GetYshListApi setSize(int size) {
        this.size = size;
        return this;
    }
}
