/*
 * Carries the comment text and the video id for the send endpoint; info is stored as given, with
 * no trimming or length check here.
 */
package com.smart.carefor.ui.information.api;

import com.hjq.http.config.IRequestApi;
import com.smart.carefor.http.ApiUrl;

/**
 * Posts a comment on a video.
 */
public class SendYshCommentApi implements IRequestApi {

    private String info;
    private int videoId;

    @Override
    public String getApi() {
        return ApiUrl.SendYshComment;
    }

    public SendYshCommentApi setInfo(String info) {
        this.info = info;
        return this;
    }

    public SendYshCommentApi setVideoId(int videoId) {
        this.videoId = videoId;
        return this;
    }
}
