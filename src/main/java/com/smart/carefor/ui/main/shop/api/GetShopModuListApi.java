/*
 * Describes the shop module list request: the endpoint comes from ApiUrl.GetShopModuListV3, and
 * the module id, page and size are set through setters. Each setter returns this, so
 * ShopListFragment can chain all three inside api(...).
 */
package com.smart.carefor.ui.main.shop.api;

import com.hjq.http.config.IRequestApi;
import com.smart.carefor.http.ApiUrl;

public final class GetShopModuListApi implements IRequestApi {
        @Override
        public String getApi() {
            return ApiUrl.GetShopModuListV3;
        }
        private String moduleId;
        private int page;
        private int size;
        public GetShopModuListApi setModuleId(String moduleId) {
            this.moduleId = moduleId;
            return this;
        }

        public GetShopModuListApi setPage(int page) {
            this.page = page;
            return this;
        }

    public GetShopModuListApi setSize(int size) {
        this.size = size;
        return this;
    }
}
