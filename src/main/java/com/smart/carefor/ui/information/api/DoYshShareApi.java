/*
 * Names the share endpoint through ApiUrl.DoYshShare and carries the video id; setVideoId returns
 * this for chaining.
 */
package com.smart.carefor.ui.information.api;

import com.hjq.http.config.IRequestApi;
import com.smart.carefor.http.ApiUrl;

/**
 * Counts a share of a video.
 */
public class DoYshShareApi implements IRequestApi {

    private int videoId;

    @Override
    public String getApi() {
        return ApiUrl.DoYshShare;
    }

    public DoYshShareApi setVideoId(int videoId) {
        this.videoId = videoId;
        return this;
    }
}
