/*
 * Builds a parameterless request for the cart contents that uses the library's default host.
 */
package com.smart.carefor.ui.shop.api;

import com.hjq.http.config.IRequestApi;
import com.smart.carefor.http.ApiUrl;

public class GetBuyCartListApi implements IRequestApi {
    @Override
    public String getApi() {
        return ApiUrl.GetBuyCartListV3;
    }
}
