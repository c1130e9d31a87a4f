/*
 * Describes a request for chronic-disease data of a single record, with its path taken from ApiUrl
 * and the record id set through a chainable setter.
 */
package com.smart.carefor.ui.healthy.self_inspection.api;

import com.hjq.http.config.IRequestApi;
import com.smart.carefor.http.ApiUrl;

public class GetChronicDiseaseApi implements IRequestApi {
    private String recordId;
    @Override
    public String getApi() {
        return ApiUrl.GetChronicDisease;
    }
    public GetChronicDiseaseApi setRecordId(String recordId){
        this.recordId=recordId;
        return this;
    }
}
