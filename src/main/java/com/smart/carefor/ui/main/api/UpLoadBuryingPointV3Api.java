/*
 * Builds a burying-point upload whose JSON body carries a list of BuryingPointV3Bean events, sent
 * to the same fixed host as the other burying-point requests.
 */
package com.smart.carefor.ui.main.api;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestServer;
import com.hjq.http.model.BodyType;
import com.smart.carefor.http.ApiUrl;
import com.smart.carefor.ui.main.bean.BuryingPointV3Bean;

import java.util.List;

/**
 * des:新的埋点上传
 */
public class UpLoadBuryingPointV3Api implements IRequestApi, IRequestServer {

    private List<BuryingPointV3Bean> events;

    @Override
    public String getApi() {
        return ApiUrl.UpLoadBuryingPointV3;
    }

    @Override
    public BodyType getType() {
        return BodyType.JSON;
    }

    /**
     * Takes a raw List with no element check, so callers must pass BuryingPointV3Bean items to
     * match the field type.
     */
    public UpLoadBuryingPointV3Api setEvents(List events) {
        this.events = events;
        return this;
    }

    @Override
    public String getHost() {
        return "https://event-service.example";
    }
}
