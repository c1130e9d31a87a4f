/*
 * Request for the insomnia result path, carrying an id set through a setter that returns this.
 */
package com.smart.carefor.ui.healthy.insomnia.api;

import com.hjq.http.config.IRequestApi;
import com.smart.carefor.http.ApiUrl;

public class GetInsomniaResultApi implements IRequestApi {
    @Override
    public String getApi() {
        return ApiUrl.GetInsomniaResult;
    }

    private String id;

    public GetInsomniaResultApi setId(String id) {
        this.id = id;
        return this;
    }

}
