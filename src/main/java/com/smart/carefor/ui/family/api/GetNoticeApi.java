/*
 * Describes a request whose endpoint path comes from ApiUrl.GetNotice, carrying a home identifier
 * and an integer type set through chainable setters.
 */
package com.smart.carefor.ui.family.api;

import com.hjq.http.config.IRequestApi;
import com.smart.carefor.http.ApiUrl;

public final class GetNoticeApi implements IRequestApi {

    @Override
    public String getApi() {
        return ApiUrl.GetNotice;
    }

    private String homeUuid;
    /**
     * Left unset, type stays 0.
     */
    private int type;

    public GetNoticeApi setHomeUuid(String homeUuid) {
        this.homeUuid = homeUuid;
        return this;
    }

    public GetNoticeApi setType(int type) {
        this.type = type;
        return this;
    }
}
