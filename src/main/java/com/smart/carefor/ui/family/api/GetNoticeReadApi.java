/*
 * Request for the ApiUrl.GetNoticeRead path; its only parameter is an integer type, which stays 0
 * unless setType is called.
 */
package com.smart.carefor.ui.family.api;

import com.hjq.http.config.IRequestApi;
import com.smart.carefor.http.ApiUrl;

public final class GetNoticeReadApi implements IRequestApi {

    @Override
    public String getApi() {
        return ApiUrl.GetNoticeRead;
    }

    private int type;

    public GetNoticeReadApi setType(int type) {
        this.type = type;
        return this;
    }
}
