/*
 * Describes a music request for one record; set the string record id through the chained setter
 * before the request is sent.
 */
package com.smart.carefor.ui.main.health.api;

import com.hjq.http.config.IRequestApi;
import com.smart.carefor.http.ApiUrl;

public class GetMusicApi implements IRequestApi {

    private String recordId;

    @Override
    public String getApi() {
        return ApiUrl.GetMusic;
    }

    public GetMusicApi setRecordId(String recordId) {
        this.recordId = recordId;
        return this;
    }

}
