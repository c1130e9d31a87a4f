/*
 * Describes a reminder request for one order: the chainable setOrderSn fills the sole field,
 * getType selects a JSON body, and getHost returns the same host used by the order-detail and
 * evaluation requests.
 */
package com.smart.carefor.ui.order.api;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestServer;
import com.hjq.http.model.BodyType;
import com.smart.carefor.http.ApiUrl;

public class ReminderApi implements IRequestApi, IRequestServer {

    private String orderSn;

    @Override
    public String getApi() {
        return ApiUrl.Reminder;
    }

    public ReminderApi setOrderSn(String orderSn) {
        this.orderSn = orderSn;
        return this;
    }

    @Override
    public BodyType getType() {
        return BodyType.JSON;
    }

    @Override
    public String getHost() {
        return "https://api.service.example";
    }
}
