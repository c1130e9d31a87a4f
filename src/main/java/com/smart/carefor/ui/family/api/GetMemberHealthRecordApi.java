/*
 * Builds a query for a member's health record, keyed by member and user IDs. It goes to
 * ApiUrl.GetMemberHealthRecord on the client's configured server.
 */
package com.smart.carefor.ui.family.api;

import com.hjq.http.config.IRequestApi;
import com.smart.carefor.http.ApiUrl;

/**
 * @Package : com.smart.carefor.ui.family.api
 */
public final class GetMemberHealthRecordApi implements IRequestApi {

    private String memberUuid;

    private String userUuid;

    /**
     * Returns this so the calls can be chained. An ID whose setter is skipped stays null.
     */
    public GetMemberHealthRecordApi setMemberUuid(String memberUuid) {
        this.memberUuid = memberUuid;
        return this;
    }

    public GetMemberHealthRecordApi setUserUuid(String userUuid) {
        this.userUuid = userUuid;
        return this;
    }

    @Override
    public String getApi() {
        return ApiUrl.GetMemberHealthRecord;
    }
}
