/*
 * Request for the insomnia course path, carrying a record id set through a chaining setter that
 * returns this.
 */
package com.smart.carefor.ui.healthy.insomnia.api;

import com.hjq.http.config.IRequestApi;
import com.smart.carefor.http.ApiUrl;

public class GetInsomniaCourseApi implements IRequestApi {
    @Override
    public String getApi() {
        return ApiUrl.GetInsomniaCourse;
    }
    private String recordId;
    public GetInsomniaCourseApi setRecordId(String recordId) {
        this.recordId = recordId;
        return this;
    }
}
