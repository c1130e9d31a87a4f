/*
 * Builds a request that creates a matter for a member of a home. It carries a type, tips, an
 * avatar and the reminder timing, sent as a JSON body to ApiUrl.AddMatter on a fixed host. Values
 * are set through chained setters before the client sends the request. Any setter left uncalled
 * leaves its String field null and its int field at 0.
 */
package com.smart.carefor.ui.family.api;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestServer;
import com.hjq.http.model.BodyType;
import com.smart.carefor.http.ApiUrl;

/**
 * @Package : com.smart.carefor.ui.family.api
 */
public final class AddMatterApi implements IRequestApi,IRequestServer {

    private String memberUuid;

    private String homeUuid;

    /**
     * Because this is an int, an unset type holds 0 rather than null.
     */
    private int type;

    private String tips;

    /**
     * The explicit 0 matches the Java default for int, so the reminder type is 0 whenever
     * setRemindType is not called.
     */
    private int remindType = 0;

    private String avatar;

    /**
     * The time, month, day and week values are plain strings with no parsing or checks here. The
     * caller must supply them already in the form the request should carry.
     */
    private String remindTime;

    private String remindMonth;

    private String remindDay;

    private String remindWeek;

    public AddMatterApi setMemberUuid(String memberUuid) {
        this.memberUuid = memberUuid;
        return this;
    }

    public AddMatterApi setHomeUuid(String homeUuid) {
        this.homeUuid = homeUuid;
        return this;
    }

    public AddMatterApi setType(int type) {
        this.type = type;
        return this;
    }

    public AddMatterApi setRemindType(int remindType) {
        this.remindType = remindType;
        return this;
    }

    public AddMatterApi setAvatar(String avatar) {
        this.avatar = avatar;
        return this;
    }

    public AddMatterApi setTips(String tips) {
        this.tips = tips;
        return this;
    }

    public AddMatterApi setRemindTime(String remindTime) {
        this.remindTime = remindTime;
        return this;
    }

    public AddMatterApi setRemindMonth(String remindMonth) {
        this.remindMonth = remindMonth;
        return this;
    }

    public AddMatterApi setRemindDay(String remindDay) {
        this.remindDay = remindDay;
        return this;
    }

    public AddMatterApi setRemindWeek(String remindWeek) {
        this.remindWeek = remindWeek;
        return this;
    }

    @Override
    public String getApi() {
        return ApiUrl.AddMatter;
    }

    @Override
    public BodyType getType() {
        return BodyType.JSON;
    }

    @Override
    public String getHost() {
        return "https://health-service.example";
    }
}
