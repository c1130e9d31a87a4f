/*
 * Describes an index-analysis request for one record, whose path comes from ApiUrl and whose
 * record id is supplied by a setter returning this.
 */
package com.smart.carefor.ui.healthy.self_inspection.api;

import com.hjq.http.config.IRequestApi;
import com.smart.carefor.http.ApiUrl;

public class GetIndexAnalysisApi implements IRequestApi {
    private String recordId;
    @Override
    public String getApi() {
        return ApiUrl.GetIndexAnalysis;
    }
    public GetIndexAnalysisApi setRecordId(String recordId){
        this.recordId=recordId;
        return this;
    }
}
