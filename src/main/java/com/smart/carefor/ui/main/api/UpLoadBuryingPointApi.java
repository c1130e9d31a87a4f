/*
 * Builds one burying-point upload as a JSON body, sent to a different fixed host than the user
 * requests; callers fill the five string fields through chained setters before sending.
 */
package com.smart.carefor.ui.main.api;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestServer;
import com.hjq.http.model.BodyType;
import com.smart.carefor.http.ApiUrl;

public class UpLoadBuryingPointApi implements IRequestApi, IRequestServer {


    /**
     * 事件id
     */
    private String eventId;
    /**
     * 关联id
     */
    private String relId ;
    /**
     * 时间
     */
    private String time;
    /**
     * 埋点类型
     */
    private String type;
    /**
     * 埋点类型ID
     */
    private String typeId;

    @Override
    public String getApi() {
        return ApiUrl.UpLoadBuryingPoint;
    }

    /**
     * Requests a JSON body rather than the library's default encoding, so the fields go out as one
     * JSON object.
     */
    @Override
    public BodyType getType() {
        return BodyType.JSON;
    }

    /**
     * Each setter returns this, so all five fields can be set in one chain; any field left unset
     * stays null.
     */
    public UpLoadBuryingPointApi setEventId(String eventId) {
        this.eventId = eventId;
        return this;
    }

    public UpLoadBuryingPointApi setRelId(String relId) {
        this.relId = relId;
        return this;
    }

    public UpLoadBuryingPointApi setTime(String time) {
        this.time = time;
        return this;
    }

    public UpLoadBuryingPointApi setType(String type) {
        this.type = type;
        return this;
    }

    public UpLoadBuryingPointApi setTypeId(String typeId) {
        this.typeId = typeId;
        return this;
    }

    @Override
    public String getHost() {
        return "https://event-service.example";
    }
}
