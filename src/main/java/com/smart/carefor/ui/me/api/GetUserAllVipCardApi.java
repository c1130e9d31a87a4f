/*
 * EasyHttp request for all of the user's general-device member card data at
 * ApiUrl.GetUserAllVipCard. getHost routes it to a fixed host rather than the default server.
 */
package com.smart.carefor.ui.me.api;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestServer;
import com.smart.carefor.http.ApiUrl;

/**
 * desc : 获取用户所有通用设备会员卡信息
 */
public final class GetUserAllVipCardApi implements IRequestApi, IRequestServer {

    @Override
    public String getApi() {
        return ApiUrl.GetUserAllVipCard;
    }

    @Override
    public String getHost() {
        return "https://api-user.example";
    }

}
