/*
 * Request descriptor whose getApi returns the ApiUrl.GetZoneUser path; it carries no fields.
 */
package com.smart.carefor.ui.zone.api;

import com.hjq.http.config.IRequestApi;
import com.smart.carefor.http.ApiUrl;

/**
 * 获取专区用户
 */
public class GetZoneUserApi implements IRequestApi {
    @Override
    public String getApi() {
        return ApiUrl.GetZoneUser;
    }
}
