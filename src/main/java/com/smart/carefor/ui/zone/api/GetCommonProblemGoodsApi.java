/*
 * Names the common-problem goods endpoint through the ApiUrl.GetGetCommonProblemGoods constant and
 * holds one id, set through a chainable setter.
 */
package com.smart.carefor.ui.zone.api;

import com.hjq.http.config.IRequestApi;
import com.smart.carefor.http.ApiUrl;

/**
 * 通用问题商品
 */
public class GetCommonProblemGoodsApi implements IRequestApi {
    private String id;

    @Override
    public String getApi() {
        return ApiUrl.GetGetCommonProblemGoods;
    }

    public GetCommonProblemGoodsApi setId(String id) {
        this.id = id;
        return this;
    }
}
