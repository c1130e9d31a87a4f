/*
 * Names the zone crisis-article endpoint through the ApiUrl.GetCrisisArticles constant and holds
 * one id set through a chainable setter.
 */
package com.smart.carefor.ui.zone.api;

import com.hjq.http.config.IRequestApi;
import com.smart.carefor.http.ApiUrl;

/**
 * 获取区域危机处理
 */
public class GetZoneCrisisArticlesApi implements IRequestApi {
    private String id;

    @Override
    public String getApi() {
        return ApiUrl.GetCrisisArticles;
    }

    public GetZoneCrisisArticlesApi setId(String id) {
        this.id = id;
        return this;
    }
}
