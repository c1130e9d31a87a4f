/*
 * Describes a request for one page of a category: categoryId as a String, and page and size as
 * ints. All are set with setters that return this, so the request can be built in one chain; unset
 * ints stay 0.
 */
package com.smart.carefor.ui.information.api;

import com.hjq.http.config.IRequestApi;
import com.smart.carefor.http.ApiUrl;

/**
 * One page of a category's wellness videos.
 */
public class GetYshTabListApi implements IRequestApi {

    private String categoryId;
    private int page;
    private int size;

    @Override
    public String getApi() {
        return ApiUrl.GetYshTabList;
    }

    public GetYshTabListApi setCategoryId(String categoryId) {
        this.categoryId = categoryId;
        return this;
    }

    public GetYshTabListApi setPage(int page) {
        this.page = page;
        return this;
    }

    public GetYshTabListApi setSize(int size) {
        this.size = size;
        return this;
    }
}
