/*
 * Describes a paged request for the suggestion list: page and size are set through chainable
 * setters and sent with the ApiUrl path to the fixed host.
 */
package com.smart.carefor.ui.order.api;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestServer;
import com.smart.carefor.http.ApiUrl;

public class GetSuggestionListApi implements IRequestApi, IRequestServer {

    /**
     * Both page and size stay 0 unless their setters are called, since int fields default to zero.
     */
    private int page;

    private int size;

    @Override
    public String getApi() {
        return ApiUrl.GetSuggestionList;
    }

    public GetSuggestionListApi setPage(int page) {
        this.page = page;
        return this;
    }

    public GetSuggestionListApi setSize(int size) {
        this.size = size;
        return this;
    }

    @Override
    public String getHost() {
        return "https://user.service.example";
    }
}
