/*
 * Describes a request with no parameters: the path comes from ApiUrl.GetGyromagnetShopList, and
 * getHost fixes the server for this request.
 */
package com.smart.carefor.smart_devices.gyromagnet.api;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestServer;
import com.smart.carefor.http.ApiUrl;

/**
 * 获取列表数据
 */
public final class GetGyromagnetShopListApi implements IRequestApi, IRequestServer {

  @Override
  public String getApi() {
    return ApiUrl.GetGyromagnetShopList;
  }
  @Override
  public String getHost() {
    return "https://user-api.example";
  }

}
