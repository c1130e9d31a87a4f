/*
 * Names the zone maintenance-article endpoint through ApiUrl.GetMaintenanceArticles and carries
 * the id set by setId, which returns the same request object.
 */
package com.smart.carefor.ui.zone.api;

import com.hjq.http.config.IRequestApi;
import com.smart.carefor.http.ApiUrl;

/**
 * 获取区域养护文章
 */
public class GetZoneMaintenanceArticlesApi implements IRequestApi {
    private String id;

    @Override
    public String getApi() {
        return ApiUrl.GetMaintenanceArticles;
    }

    public GetZoneMaintenanceArticlesApi setId(String id) {
        this.id = id;
        return this;
    }
}
