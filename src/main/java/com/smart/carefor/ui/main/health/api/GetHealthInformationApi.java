/*
 * Describes a health-information request for one record; its string record id is set through a
 * setter that returns this for chaining.
 */
package com.smart.carefor.ui.main.health.api;

import com.hjq.http.config.IRequestApi;
import com.smart.carefor.http.ApiUrl;

public class GetHealthInformationApi implements IRequestApi {

    private String recordId;

    @Override
    public String getApi() {
        return ApiUrl.GetHealthInformation;
    }

    public GetHealthInformationApi setRecordId(String recordId) {
        this.recordId = recordId;
        return this;
    }

}
