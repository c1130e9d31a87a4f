/*
 * Describes a request to ApiUrl.GetXCImeiCheck on a fixed host that carries one imei value. The
 * imei is set by a chained setter and stays null if that setter is not called.
 */
package com.smart.carefor.smart_devices.gyromagnet.api;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestServer;
import com.smart.carefor.http.ApiUrl;

public final class GetXCImeiCheckApi implements IRequestApi, IRequestServer {

  @Override
  public String getApi() {
    return ApiUrl.GetXCImeiCheck;
  }
  @Override
  public String getHost() {
    return "https://user-api.example";
  }

  private String imei;
  public GetXCImeiCheckApi setImei(String imei) {
    this.imei = imei;
    return this;
  }
}
