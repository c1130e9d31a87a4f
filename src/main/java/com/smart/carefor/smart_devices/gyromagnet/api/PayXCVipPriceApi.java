/*
 * Describes the payment request at ApiUrl.PayXCVipPrice on a fixed host. It carries the goods
 * uuid, store id and payment way, each set through a chained setter, and any field left unset
 * stays null.
 */
package com.smart.carefor.smart_devices.gyromagnet.api;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestServer;
import com.hjq.http.model.BodyType;
import com.smart.carefor.http.ApiUrl;

/**
 * 支付
 */
public final class PayXCVipPriceApi implements IRequestApi, IRequestServer {

  @Override
  public String getApi() {
    return ApiUrl.PayXCVipPrice;
  }
  @Override
  public String getHost() {
    return "https://user-api.example";
  }

  /**
   * Declaring a JSON body type makes the request library send these fields as a JSON object rather
   * than as form fields.
   */
  @Override public BodyType getType() {
    return BodyType.JSON;
  }
  private String goodsUuid;
  public PayXCVipPriceApi setGoodsUuid(String goodsUuid) {
    this.goodsUuid = goodsUuid;
    return this;
  }
  private String storeId;
  public PayXCVipPriceApi setStoreId(String storeId) {
    this.storeId = storeId;
    return this;
  }
  private String paymentWay;
  public PayXCVipPriceApi setPaymentWay(String paymentWay) {
    this.paymentWay = paymentWay;
    return this;
  }
}
