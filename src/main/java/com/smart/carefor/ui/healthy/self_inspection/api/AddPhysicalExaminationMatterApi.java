/*
 * Builds a request that adds a physical-examination matter by id. It sends its body as JSON to its
 * own fixed host rather than the library's configured server.
 */
package com.smart.carefor.ui.healthy.self_inspection.api;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestServer;
import com.hjq.http.model.BodyType;
import com.smart.carefor.http.ApiUrl;

public class AddPhysicalExaminationMatterApi implements IRequestServer,IRequestApi {
    private String id;
    @Override
    public String getApi() {
        return ApiUrl.AddPhysicalExaminationMatter;
    }
    /**
     * Returns this, so the id can be set inline while the request is built.
     */
    public AddPhysicalExaminationMatterApi setId(String id){
        this.id=id;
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
