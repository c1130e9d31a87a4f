/*
 * Describes a paged request for usage history at ApiUrl.GetXCUseHistory on a fixed host.
 */
package com.smart.carefor.smart_devices.gyromagnet.api;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestServer;
import com.smart.carefor.http.ApiUrl;

/**
 * 获取使用记录
 */
public final class GetXCUseHistoryApi implements IRequestApi, IRequestServer {

  @Override
  public String getApi() {
    return ApiUrl.GetXCUseHistory;
  }
  @Override
  public String getHost() {
    return "https://user-api.example";
  }

  /**
   * Page and size default to 0, so set both through the chained setters before sending.
   */
  private int page;
  public GetXCUseHistoryApi setPage(int page) {
    this.page = page;
    return this;
  }
  private int size;
  public GetXCUseHistoryApi setSize(int size) {
    this.size = size;
    return this;
  }

}
