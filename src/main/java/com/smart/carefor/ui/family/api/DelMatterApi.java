/*
 * Builds a request that deletes one matter by its id. It is sent as a JSON body to
 * ApiUrl.DelMatter on a fixed host.
 */
package com.smart.carefor.ui.family.api;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestServer;
import com.hjq.http.model.BodyType;
import com.smart.carefor.http.ApiUrl;

/**
 * @Package : com.smart.carefor.ui.family.api
 */
public final class DelMatterApi implements IRequestApi,IRequestServer {

    private String id;

    /**
     * Returns this so the call can be chained. If this setter is never called, the id stays null.
     */
    public DelMatterApi setId(String id) {
        this.id = id;
        return this;
    }

    @Override
    public String getApi() {
        return ApiUrl.DelMatter;
    }

    @Override
    public BodyType getType() {
        return BodyType.JSON;
    }

    @Override
    public String getHost() {
        return "https://health-service.example";
    }
}
