/*
 * Describes the evaluation submitted for one ordered item: chainable setters fill the text, order
 * number, score, goods id and image list, and getType sends them as a JSON body.
 */
package com.smart.carefor.ui.order.api;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestServer;
import com.hjq.http.model.BodyType;
import com.smart.carefor.http.ApiUrl;

import java.util.ArrayList;
import java.util.List;

public class SubEvaluateApi implements IRequestServer, IRequestApi {

    private String info;
    private String orderSn;
    /**
     * points is a String, so the caller formats the score before setting it.
     */
    private String points;
    private List<String> icon;
    private String goodsUuid;

    @Override
    public String getApi() {
        return ApiUrl.SubEvaluate;
    }

    public SubEvaluateApi setInfo(String info) {
        this.info = info;
        return this;
    }

    public SubEvaluateApi setOrderSn(String orderSn) {
        this.orderSn = orderSn;
        return this;
    }

    public SubEvaluateApi setPoints(String points) {
        this.points = points;
        return this;
    }

    public SubEvaluateApi setGoodsUuid(String goodsUuid) {
        this.goodsUuid = goodsUuid;
        return this;
    }

    /**
     * A null list becomes a new empty list, so once this is called icon is never null; a non-null
     * list is kept by reference, and later changes to it show in the request. If the setter is
     * never called, icon stays null.
     */
    public SubEvaluateApi setIcon(List<String> icon) {
        if (icon == null) {
            this.icon = new ArrayList<>();
        } else {
            this.icon = icon;
        }
        return this;
    }

    @Override
    public BodyType getType() {
        return BodyType.JSON;
    }

    @Override
    public String getHost() {
        return "https://api.service.example";
    }
}
