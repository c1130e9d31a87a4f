/*
 * Identifies the zone course endpoint through ApiUrl and carries one id, which is set with a
 * setter that returns the request.
 */
package com.smart.carefor.ui.zone.api;

import com.hjq.http.config.IRequestApi;
import com.smart.carefor.http.ApiUrl;

/**
 * 获取区域课程
 */
public class GetZoneCourseApi implements IRequestApi {
    private String id;

    @Override
    public String getApi() {
        return ApiUrl.GetZoneCourse;
    }

    public GetZoneCourseApi setId(String id) {
        this.id = id;
        return this;
    }
}
