/*
 * Describes the request at ApiUrl.OpenXCDevice on a fixed host with an imei and a user uuid. Each
 * is set by a setter that returns this so the calls chain, and values not set stay null.
 */
package com.smart.carefor.smart_devices.gyromagnet.api;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestServer;
import com.smart.carefor.http.ApiUrl;

public final class OpenXCDeviceApi implements IRequestApi, IRequestServer {

  @Override
  public String getApi() {
    return ApiUrl.OpenXCDevice;
  }
  @Override
  public String getHost() {
    return "https://user-api.example";
  }

  private String imei;
  public OpenXCDeviceApi setImei(String imei) {
    this.imei = imei;
    return this;
  }
  private String userUuid;
  public OpenXCDeviceApi setUserUuid(String userUuid) {
    this.userUuid = userUuid;
    return this;
  }

}
