/*
 * Describes a paged request for reward history filtered by status. Status, page and size are set
 * by chaining setters, and a fixed host is given through getHost.
 */
package com.smart.carefor.smart_devices.ecological_cabin.api;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestServer;
import com.smart.carefor.http.ApiUrl;

//我的奖励列表
public final class GetBamaRewardHistoryApi implements IRequestApi, IRequestServer {

    /**
     * All three fields default to 0 when their setters are not called, so an unset page, size or
     * status is sent as 0 wherever these fields become request data.
     */
    private int status;
    private int page;
    private int size;

    @Override
    public String getApi() {
        return ApiUrl.GetBamaRewardHistory;
    }

    /**
     * Each setter returns this so the three values can be chained on one instance.
     */
    public GetBamaRewardHistoryApi setStatus(int status) {
        this.status = status;
        return this;
    }

    public GetBamaRewardHistoryApi setPage(int page) {
        this.page = page;
        return this;
    }

    public GetBamaRewardHistoryApi setSize(int size) {
        this.size = size;
        return this;
    }

    /**
     * The host is fixed here for this request only, in place of a shared server setting.
     */
    @Override
    public String getHost() {
        return "https://api.example";
    }
}
