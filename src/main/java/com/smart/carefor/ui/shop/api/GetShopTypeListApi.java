/*
 * Builds a paged listing request filtered by categoryId. page and size default to 0 when they are
 * not set, and no code here bounds them.
 */
package com.smart.carefor.ui.shop.api;

import com.hjq.http.config.IRequestApi;
import com.smart.carefor.http.ApiUrl;

public final class GetShopTypeListApi implements IRequestApi {

    private String categoryId;
    private int page;
    private int size;

    @Override
    public String getApi() {
        return ApiUrl.GetShopTypeListV3;
    }

    public GetShopTypeListApi setCategoryId(String categoryId) {
        this.categoryId = categoryId;
        return this;
    }

    public GetShopTypeListApi setPage(int page) {
        this.page = page;
        return this;
    }

    public GetShopTypeListApi setSize(int size) {
        this.size = size;
        return this;
    }
}
