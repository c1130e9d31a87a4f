/*
 * Names the endpoint for the main page's user info card; no fields are sent.
 */
package com.smart.carefor.ui.main.health.api;

import com.hjq.http.config.IRequestApi;
import com.smart.carefor.http.ApiUrl;

/**
 * describe: 主页面用户信息
 */
public class GetUserInfoCardApi implements IRequestApi {
  @Override
  public String getApi() {
    return ApiUrl.GetUserInfoCard;
  }
}
