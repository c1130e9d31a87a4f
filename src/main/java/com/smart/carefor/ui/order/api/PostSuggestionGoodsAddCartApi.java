/*
 * Describes the request that adds an order's suggested goods to the cart; unlike the read requests
 * beside it, getType asks the library for a JSON body, so orderSn travels as a JSON field instead
 * of in the library's default encoding.
 */
package com.smart.carefor.ui.order.api;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestServer;
import com.hjq.http.model.BodyType;
import com.smart.carefor.http.ApiUrl;

public class PostSuggestionGoodsAddCartApi implements IRequestApi, IRequestServer {

    private String orderSn;

    @Override
    public String getApi() {
        return ApiUrl.GetServiceOrderSuggestionGoodsAddCart;
    }

    public PostSuggestionGoodsAddCartApi setOrderSn(String orderSn) {
        this.orderSn = orderSn;
        return this;
    }
    @Override
    public BodyType getType() {
        return BodyType.JSON;
    }

    @Override
    public String getHost() {
        return "https://user.service.example";
    }
}
