/*
 * Request with one String parameter; set it with the chained setter before passing the object to
 * the client.
 */
package com.smart.carefor.ui.main.api;

import com.hjq.http.config.IRequestApi;
import com.smart.carefor.http.ApiUrl;

/**
 * GET GetRedChallengeMsg on the default server, with activityId as query parameters.
 */
public final class GetRedChallengeMsgApi implements IRequestApi {

    /**
     * Null until setActivityId is called; the id is stored as given, with no format check.
     */
    private String activityId;

    @Override
    public String getApi() {
        return ApiUrl.GetRedChallengeMsg;
    }

    /**
     * Returns this so the request can be built in one expression.
     */
    public GetRedChallengeMsgApi setActivityId(String activityId) {
        this.activityId = activityId;
        return this;
    }
}
