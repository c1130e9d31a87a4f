/*
 * Builds a request for one SKU's data, where the uuid becomes part of the endpoint path.
 */
package com.smart.carefor.ui.shop.api;

import com.hjq.http.config.IRequestApi;
import com.smart.carefor.http.ApiUrl;

public final class GetSkuApi implements IRequestApi {

    private String uuid;

    @Override
    public String getApi() {
        // The path is formed by string concatenation, so if setUuid was never called the result is
        // the base path followed by the text "null".
        return ApiUrl.GetSku + uuid;
    }

    public GetSkuApi setUuid(String uuid) {
        this.uuid = uuid;
        return this;
    }
}
