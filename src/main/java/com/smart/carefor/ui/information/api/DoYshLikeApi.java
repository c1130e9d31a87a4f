/*
 * Names the like endpoint through ApiUrl.DoYshLike and carries the video id; setVideoId returns
 * this for chaining.
 */
package com.smart.carefor.ui.information.api;

import com.hjq.http.config.IRequestApi;
import com.smart.carefor.http.ApiUrl;

/**
 * Likes a video.
 */
public class DoYshLikeApi implements IRequestApi {

    private int videoId;

    @Override
    public String getApi() {
        return ApiUrl.DoYshLike;
    }

    public DoYshLikeApi setVideoId(int videoId) {
        this.videoId = videoId;
        return this;
    }
}
