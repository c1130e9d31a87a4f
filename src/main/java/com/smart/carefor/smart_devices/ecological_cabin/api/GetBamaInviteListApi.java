/*
 * Describes a paged request for the list of invitation registrations, filtered by the invitee's
 * phone and card-opened flag. It names its own fixed host, and its four fields are set by chaining
 * setters.
 */
package com.smart.carefor.smart_devices.ecological_cabin.api;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestServer;
import com.smart.carefor.http.ApiUrl;

//推广邀请注册列表
public final class GetBamaInviteListApi implements IRequestApi, IRequestServer {

    private int page;
    private int size;
    /**
     * These are left null unless their setters are called. Page and size default to 0 if never
     * set.
     */
    private String inviteePhone;
    private String inviteeCardOpened;

    @Override
    public String getApi() {
        return ApiUrl.GetBamaInviteList;
    }


    /**
     * Each setter returns this so filters and paging can be chained on one request object.
     */
    public GetBamaInviteListApi setInviteeCardOpened(String inviteeCardOpened) {
        this.inviteeCardOpened = inviteeCardOpened;
        return this;
    }

    public GetBamaInviteListApi setInviteePhone(String inviteePhone) {
        this.inviteePhone = inviteePhone;
        return this;
    }

    public GetBamaInviteListApi setPage(int page) {
        this.page = page;
        return this;
    }

    public GetBamaInviteListApi setSize(int size) {
        this.size = size;
        return this;
    }

    /**
     * The host is fixed here for this request instead of coming from a shared server setting.
     */
    @Override
    public String getHost() {
        return "https://api.example";
    }
}
