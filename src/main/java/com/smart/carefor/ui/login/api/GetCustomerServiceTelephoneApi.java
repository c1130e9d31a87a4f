/*
 * Customer-service phone request; without getHost it uses the library's globally configured
 * server.
 */
package com.smart.carefor.ui.login.api;

import com.hjq.http.config.IRequestApi;
import com.smart.carefor.http.ApiUrl;

public final class GetCustomerServiceTelephoneApi implements IRequestApi {
    @Override
    public String getApi() {
        return ApiUrl.GetCustomerServiceTelephone;
    }
}
