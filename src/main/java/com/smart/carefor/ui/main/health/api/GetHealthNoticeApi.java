/*
 * Names the health-notice endpoint; the request has no fields, so a bare new instance is enough.
 */
package com.smart.carefor.ui.main.health.api;

import com.hjq.http.config.IRequestApi;
import com.smart.carefor.http.ApiUrl;

/**
 * describe: 健康通知
 */
public class GetHealthNoticeApi implements IRequestApi {
    @Override
    public String getApi() {
        return ApiUrl.GetHealthNotice;
    }

}
