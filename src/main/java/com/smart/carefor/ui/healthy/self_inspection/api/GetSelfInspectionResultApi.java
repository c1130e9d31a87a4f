/*
 * Describes a self-inspection result request for one record, with its path taken from ApiUrl and
 * the record id set through a chainable setter.
 */
package com.smart.carefor.ui.healthy.self_inspection.api;

import com.hjq.http.config.IRequestApi;
import com.smart.carefor.http.ApiUrl;

public class GetSelfInspectionResultApi implements IRequestApi {
    private String recordId;
    @Override
    public String getApi() {
        return ApiUrl.GetSelfInspectionResult;
    }
    public GetSelfInspectionResultApi setRecordId(String s){
        this.recordId=s;
        return this;
    }
}
