/*
 * Request for the sleep efficiency update path, sent to its own fixed host as a JSON body. It
 * carries a date plus the lying-in-bed, falling-asleep and getting-up times, all as strings. Each
 * value is set through a setter that returns this, so a call can chain them.
 */
package com.smart.carefor.ui.healthy.insomnia.api;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestServer;
import com.hjq.http.model.BodyType;
import com.smart.carefor.http.ApiUrl;

public class UpdateSleepWorkpieceApi implements IRequestApi, IRequestServer {

    private  String lyingBedTime;
    private  String sleepTime;
    private  String getupTime;
    private  String date;


    @Override
    public String getApi() {
        return ApiUrl.UpdateSleepWorkpiece;
    }


    public UpdateSleepWorkpieceApi setLyingBedTime(String lyingBedTime) {
        this.lyingBedTime = lyingBedTime;
        return this;
    }

    public UpdateSleepWorkpieceApi setSleepTime(String sleepTime) {
        this.sleepTime = sleepTime;
        return this;
    }

    public UpdateSleepWorkpieceApi setGetupTime(String getupTime) {
        this.getupTime = getupTime;
        return this;
    }

    public UpdateSleepWorkpieceApi setDate(String date) {
        this.date = date;
        return this;
    }

    /**
     * JSON is chosen here so the four time fields are sent as one JSON object.
     */
    @Override
    public BodyType getType() {
        return BodyType.JSON;
    }

    @Override
    public String getHost() {
        return "https://hws-api.example";
    }

}
