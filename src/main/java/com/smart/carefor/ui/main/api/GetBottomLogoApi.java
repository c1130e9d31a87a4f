/*
 * Request with no fields to set; the only input is the GetBottomLogo path.
 */
package com.smart.carefor.ui.main.api;

import com.hjq.http.config.IRequestApi;
import com.smart.carefor.http.ApiUrl;

/**
 * 首页底部导航图标
 */
public final class GetBottomLogoApi implements IRequestApi {

    @Override
    public String getApi() {
        return ApiUrl.GetBottomLogo;
    }
}
