/*
 * Describes a request with no parameters for the sale prices at ApiUrl.GetXCVipPrice, sent to the
 * fixed host that getHost returns.
 */
package com.smart.carefor.smart_devices.gyromagnet.api;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestServer;
import com.smart.carefor.http.ApiUrl;

/**
 * 查询售卖价格
 */
public final class GetXCVipPriceApi implements IRequestApi, IRequestServer {

  @Override
  public String getApi() {
    return ApiUrl.GetXCVipPrice;
  }
  @Override
  public String getHost() {
    return "https://user-api.example";
  }

}
