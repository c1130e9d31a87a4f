/*
 * Describes the massage-course detail request; the string record id selects the course, and the
 * setter returns the same object so calls can be chained.
 */
package com.smart.carefor.ui.main.health.api;

import com.hjq.http.config.IRequestApi;
import com.smart.carefor.http.ApiUrl;

/**
 * describe: 推拿课程详情
 */
public class GetHealthMassageApi implements IRequestApi {

    private String recordId;

    @Override
    public String getApi() {
        return ApiUrl.GetHealthMassage;
    }

    public GetHealthMassageApi setRecordId(String recordId) {
        this.recordId = recordId;
        return this;
    }

}
