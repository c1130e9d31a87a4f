/*
 * Paged request for the order list. page, size and an order status string are set through chained
 * setters and sent to the default host. page and size are ints, so both are 0 unless set, and
 * orderStatus stays null unless set.
 */
package com.smart.carefor.ui.order.api;

import com.hjq.http.config.IRequestApi;
import com.smart.carefor.http.ApiUrl;

public class GetOrderListApi implements IRequestApi {
    private int page;
    private int size;  //分页大小
    private String orderStatus;  //订单状态

    public GetOrderListApi setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
        return this;
    }

    public GetOrderListApi setPage(int page) {
        this.page = page;
        return this;
    }

    public GetOrderListApi setSize(int size) {
        this.size = size;
        return this;
    }

    @Override
    public String getApi() {
        return ApiUrl.GetOrderList;
    }

}
