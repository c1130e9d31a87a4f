/*
 * Builds a burying-point upload that sends a list of event strings together with a user uuid as a
 * JSON body to the event host.
 */
package com.smart.carefor.ui.main.api;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestServer;
import com.hjq.http.model.BodyType;
import com.smart.carefor.http.ApiUrl;

import java.util.List;

/**
 * des:新的埋点上传
 */
public class UpLoadBuryingPointV2Api implements IRequestApi, IRequestServer {

    /**
     * Holds the caller's own list object, so changes made to that list before sending show up in
     * the request.
     */
    private List<String> event;

    private String userUuid;

    @Override
    public String getApi() {
        return ApiUrl.UpLoadBuryingPointV2;
    }

    @Override
    public BodyType getType() {
        return BodyType.JSON;
    }

    public UpLoadBuryingPointV2Api setEvent(List<String> event) {
        this.event = event;
        return this;
    }

    public UpLoadBuryingPointV2Api setUserUuid(String userUuid) {
        this.userUuid = userUuid;
        return this;
    }

    @Override
    public String getHost() {
        return "https://event-service.example";
    }
}
