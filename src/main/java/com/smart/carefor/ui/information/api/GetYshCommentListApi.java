/*
 * Describes a request for one page of comments: the endpoint from ApiUrl plus page, pageSize and
 * videoId. Each is set through a setter that returns this, and any field left unset stays 0.
 */
package com.smart.carefor.ui.information.api;

import com.hjq.http.config.IRequestApi;
import com.smart.carefor.http.ApiUrl;

/**
 * One page of a video's comments.
 */
public class GetYshCommentListApi implements IRequestApi {

    private int page;
    private int pageSize;
    private int videoId;

    @Override
    public String getApi() {
        return ApiUrl.GetYshCommentListApi;
    }

    public GetYshCommentListApi setPage(int page) {
        this.page = page;
        return this;
    }

    public GetYshCommentListApi setPageSize(int pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    public GetYshCommentListApi setVideoId(int videoId) {
        this.videoId = videoId;
        return this;
    }
}
