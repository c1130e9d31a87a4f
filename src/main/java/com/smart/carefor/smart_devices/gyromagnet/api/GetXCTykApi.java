/*
 * Describes the request at ApiUrl.GetXcTyk on a fixed host, carrying an imei and a user uuid. Each
 * setter returns this so both can be chained while building the call, and any value left unset
 * stays null.
 */
package com.smart.carefor.smart_devices.gyromagnet.api;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestServer;
import com.smart.carefor.http.ApiUrl;

/**
 * 查询小草体验卡
 */
public final class GetXCTykApi implements IRequestApi, IRequestServer {

  @Override
  public String getApi() {
    return ApiUrl.GetXcTyk;
  }
  @Override
  public String getHost() {
    return "https://user-api.example";
  }

  private String imei;
  public GetXCTykApi setImei(String imei) {
    this.imei = imei;
    return this;
  }
  private String userUuid;
  public GetXCTykApi setUserUuid(String userUuid) {
    this.userUuid = userUuid;
    return this;
  }

}
