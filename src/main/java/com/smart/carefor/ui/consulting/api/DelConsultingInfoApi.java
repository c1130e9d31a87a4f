/*
 * Requests deletion of one or more consulting people in a single JSON call, identified by the
 * integer IDs passed to setIds.
 */
package com.smart.carefor.ui.consulting.api;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestServer;
import com.hjq.http.model.BodyType;
import com.smart.carefor.http.ApiUrl;

import java.util.List;

public class DelConsultingInfoApi implements IRequestApi, IRequestServer {


    @Override
    public String getApi() {
        return ApiUrl.DelConsultingInfo;
    }

    /** 就诊人信息ID */
    private List<Integer> ids;

    @Override
    public BodyType getType() {
        return BodyType.JSON;
    }

    /**
     * The list is stored as given, so changing it before the request is sent changes what gets
     * deleted.
     */
    public DelConsultingInfoApi setIds(List<Integer> ids) {
        this.ids = ids;
        return this;
    }
    @Override
    public String getHost() {
        return "https://api.service.example";
    }
}
