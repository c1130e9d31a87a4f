/*
 * Request with no parameters; getApi returns the ApiUrl.GetPushState path.
 */
package com.smart.carefor.ui.main.api;

import com.hjq.http.config.IRequestApi;
import com.smart.carefor.http.ApiUrl;

/**
 * 获取当前用户的推送开关状态
 */
public final class GetPushStateApi implements IRequestApi {

    @Override
    public String getApi() {
        return ApiUrl.GetPushState;
    }
}
