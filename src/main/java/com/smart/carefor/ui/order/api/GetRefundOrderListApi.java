/*
 * Paged request for the refund list on the api host. page and size are ints set through chained
 * setters and are 0 when unset. getType is not overridden, so the default body type applies.
 */
package com.smart.carefor.ui.order.api;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestServer;
import com.smart.carefor.http.ApiUrl;

public class GetRefundOrderListApi implements IRequestApi, IRequestServer {

    private int page;
    private int size;  //分页大小

    public GetRefundOrderListApi setPage(int page) {
        this.page = page;
        return this;
    }

    public GetRefundOrderListApi setSize(int size) {
        this.size = size;
        return this;
    }

    @Override
    public String getApi() {
        return ApiUrl.GetRefundOrderList;
    }

    @Override
    public String getHost() {
        return "https://api.shop.example";
    }
}
