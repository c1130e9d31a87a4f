/*
 * EasyHttp request for the user's lottery records at ApiUrl.GetMyLotteryRecord, paged by the page
 * and size fields.
 */
package com.smart.carefor.ui.me.api;

import com.hjq.http.config.IRequestApi;
import com.smart.carefor.http.ApiUrl;

/**
 * 我的抽奖记录
 */
public class GetMyLotteryRecordApi implements IRequestApi {
    private int page;
    private int size;

    /**
     * Both setters return this so calls chain, as in new
     * GetMyLotteryRecordApi().setPage(1).setSize(10); a field never set stays 0.
     */
    public GetMyLotteryRecordApi setPage(int page) {
        this.page = page;
        return this;
    }

    public GetMyLotteryRecordApi setSize(int size) {
        this.size = size;
        return this;
    }

    @Override
    public String getApi() {
        return ApiUrl.GetMyLotteryRecord;
    }
}
