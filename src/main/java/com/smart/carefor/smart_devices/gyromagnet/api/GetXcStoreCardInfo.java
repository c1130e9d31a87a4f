/*
 * Describes the request at ApiUrl.GetStoreCardInfo on a fixed host, carrying a single store id.
 * The id is set through a chained setter that returns this and stays null until set.
 */
package com.smart.carefor.smart_devices.gyromagnet.api;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestServer;
import com.smart.carefor.http.ApiUrl;

/**
 * 查询门店信息和小草会员情况
 */
public final class GetXcStoreCardInfo implements IRequestApi, IRequestServer {

  @Override
  public String getApi() {
    return ApiUrl.GetStoreCardInfo;
  }
  @Override
  public String getHost() {
    return "https://user-api.example";
  }

  private String storeId;
  public GetXcStoreCardInfo setStoreId(String storeId) {
    this.storeId = storeId;
    return this;
  }

}
