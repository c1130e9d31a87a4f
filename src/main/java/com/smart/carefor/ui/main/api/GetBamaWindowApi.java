/*
 * Request with no parameters; getApi returns the ApiUrl.GetBamaWindo path and nothing is
 * configurable.
 */
package com.smart.carefor.ui.main.api;

import com.hjq.http.config.IRequestApi;
import com.smart.carefor.http.ApiUrl;

/**
 * 首页弹窗：是否显示
 */
public final class GetBamaWindowApi implements IRequestApi {

    @Override
    public String getApi() {
        return ApiUrl.GetBamaWindo;
    }
}
