/*
 * Describes an exclusive-services request tied to one record, with its path taken from ApiUrl and
 * the record id set through a chainable setter.
 */
package com.smart.carefor.ui.healthy.self_inspection.api;

import com.hjq.http.config.IRequestApi;
import com.smart.carefor.http.ApiUrl;

public class GetExclusiveServicesApi implements IRequestApi {

    @Override
    public String getApi() {
        return ApiUrl.GetExclusiveServices;
    }
    private String recordId;
    public GetExclusiveServicesApi setRecordId(String recordId){
        this.recordId=recordId;
        return this;
    }
}
