/*
 * Request with one int parameter; build it with the chained setter, then hand it to the HTTP
 * client.
 */
package com.smart.carefor.ui.main.api;

import com.hjq.http.config.IRequestApi;
import com.smart.carefor.http.ApiUrl;

/**
 * GET GetEventReminder on the default server, with source as query parameters.
 */
public final class GetEventReminderApi implements IRequestApi {

    /**
     * Holds 0 until setSource is called, so an unset request carries 0.
     */
    private int source;

    @Override
    public String getApi() {
        return ApiUrl.GetEventReminder;
    }

    /**
     * Returns this so the setter can be chained while the request is built.
     */
    public GetEventReminderApi setSource(int source) {
        this.source = source;
        return this;
    }
}
