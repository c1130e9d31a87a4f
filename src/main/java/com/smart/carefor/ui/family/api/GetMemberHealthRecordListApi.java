/*
 * Builds a query for a paged list of a member's health records at
 * ApiUrl.GetMemberHealthRecordList. It is keyed by member and user IDs plus a page and a size.
 */
package com.smart.carefor.ui.family.api;

import com.hjq.http.config.IRequestApi;
import com.smart.carefor.http.ApiUrl;

/**
 * @Package : com.smart.carefor.ui.family.api
 */
public final class GetMemberHealthRecordListApi implements IRequestApi {

    private String memberUuid;

    private String userUuid;

    /**
     * The page and size fields are ints, so both hold 0 until set. No range check is applied here,
     * and nothing here fixes whether the first page is 0 or 1.
     */
    private int page;

    private int size;

    public GetMemberHealthRecordListApi setMemberUuid(String memberUuid) {
        this.memberUuid = memberUuid;
        return this;
    }

    public GetMemberHealthRecordListApi setUserUuid(String userUuid) {
        this.userUuid = userUuid;
        return this;
    }

    public GetMemberHealthRecordListApi setPage(int page) {
        this.page = page;
        return this;
    }

    public GetMemberHealthRecordListApi setSize(int size) {
        this.size = size;
        return this;
    }

    @Override
    public String getApi() {
        return ApiUrl.GetMemberHealthRecordList;
    }
}
