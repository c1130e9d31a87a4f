/*
 * Fetches information on a video room, identified by the string set with setRoomId, from the
 * GetVideoRoomInfo path on a fixed host.
 */
package com.smart.carefor.ui.consulting.api;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestServer;
import com.smart.carefor.http.ApiUrl;

public class GetVideoRoomInfoApi implements IRequestApi, IRequestServer {

    @Override
    public String getApi() {
        return ApiUrl.GetVideoRoomInfo;
    }

    /** 房间ID */
    private String roomId;

    public GetVideoRoomInfoApi setRoomId(String roomId) {
        this.roomId = roomId;
        return this;
    }
    @Override
    public String getHost() {
        return "https://api.service.example";
    }
}
