/*
 * EasyHttp request for all of the user's general-device stored-value card data. As an
 * IRequestServer, it goes to its own fixed host, joined with the ApiUrl path, instead of the
 * configured default host.
 */
package com.smart.carefor.ui.me.api;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestServer;
import com.smart.carefor.http.ApiUrl;

/**
 * desc : 获取用户所有通用设备储值卡信息
 */
public final class GetUserAllStoreInfoApi implements IRequestApi, IRequestServer {

    @Override
    public String getApi() {
        return ApiUrl.GetUserAllStoreInfo;
    }

    @Override
    public String getHost() {
        return "https://api-user.example";
    }

}
