/*
 * Describes the request for body-fat scale data, keyed by a member uuid string set through the
 * chained setter before sending.
 */
package com.smart.carefor.ui.main.health.api;

import com.hjq.http.config.IRequestApi;
import com.smart.carefor.http.ApiUrl;

/**
 * describe:体脂
 */
public final class GetLastScalesDataApi implements IRequestApi {

  private String memberUuid;

  @Override
  public String getApi() {
    return ApiUrl.GetLastScalesData;
  }

  public GetLastScalesDataApi setMemberUuid(String memberUuid) {
    this.memberUuid = memberUuid;
    return this;
  }
}
