/*
 * Builds a request that creates a family from a single name. It is sent as a JSON body to
 * ApiUrl.CreateFamily on a fixed host.
 */
package com.smart.carefor.ui.family.api;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestServer;
import com.hjq.http.model.BodyType;
import com.smart.carefor.http.ApiUrl;

/**
 * @Package : com.smart.carefor.ui.family.api
 * @Description : 创建家庭
 */
public final class CreateFamilyApi implements IRequestApi,IRequestServer {

    private String name;

    /**
     * The name is stored as given, so a null or empty name goes out unchanged because nothing
     * checks it before sending.
     */
    public CreateFamilyApi setName(String name) {
        this.name = name;
        return this;
    }

    @Override
    public String getApi() {
        return ApiUrl.CreateFamily;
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
