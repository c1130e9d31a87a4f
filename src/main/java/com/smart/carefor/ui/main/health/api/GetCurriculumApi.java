/*
 * Describes a curriculum request for one record, identified by a string record id set through a
 * setter that returns this.
 */
package com.smart.carefor.ui.main.health.api;

import com.hjq.http.config.IRequestApi;
import com.smart.carefor.http.ApiUrl;

public class GetCurriculumApi implements IRequestApi {

    private String recordId;

    @Override
    public String getApi() {
        return ApiUrl.GetCurriculum;
    }

    public GetCurriculumApi setRecordId(String recordId) {
        this.recordId = recordId;
        return this;
    }
}
