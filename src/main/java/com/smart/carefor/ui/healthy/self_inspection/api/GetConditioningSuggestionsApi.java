/*
 * Describes a conditioning-suggestions request for one record, whose path comes from ApiUrl and
 * whose record id is given through a setter that returns this.
 */
package com.smart.carefor.ui.healthy.self_inspection.api;

import com.hjq.http.config.IRequestApi;
import com.smart.carefor.http.ApiUrl;

public class GetConditioningSuggestionsApi implements IRequestApi {

    @Override
    public String getApi() {
        return ApiUrl.GetConditioningSuggestions;
    }
    private String recordId;
    public GetConditioningSuggestionsApi setRecordId(String recordId){
        this.recordId=recordId;
        return this;
    }
}
