/*
 * Describes a life-habit request for one record, whose path comes from ApiUrl and whose record id
 * is set by a chainable setter.
 */
package com.smart.carefor.ui.healthy.self_inspection.api;

import com.hjq.http.config.IRequestApi;
import com.smart.carefor.http.ApiUrl;

public class GetLifeHabitApi implements IRequestApi{
    private String recordId;
    @Override
    public String getApi() {
        return ApiUrl.GetLifeHabit;
    }
    public GetLifeHabitApi setRecordId(String recordId){
        this.recordId=recordId;
        return this;
    }
}
