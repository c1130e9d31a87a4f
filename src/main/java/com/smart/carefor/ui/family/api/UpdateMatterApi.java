/*
 * Builds a JSON-body request on a fixed host that describes a reminder entry: the member and home
 * it belongs to, an integer type and remind type, an avatar, a tips text, and time, month, day and
 * week strings. Every field has a setter that returns this, so a caller fills only the fields a
 * given reminder needs. The rest stay at their defaults, null for the strings and 0 for the
 * integers.
 */
package com.smart.carefor.ui.family.api;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestServer;
import com.hjq.http.model.BodyType;
import com.smart.carefor.http.ApiUrl;

public final class UpdateMatterApi implements IRequestApi, IRequestServer {

    @Override
    public String getApi() {
        return ApiUrl.AddMatter;
    }

    private String id;
    private String memberUuid;
    private String homeUuid;
    private int type;
    /**
     * Set explicitly to 0, the value an int field gets anyway, so a request that never calls
     * setRemindType sends 0.
     */
    private int remindType = 0;
    private String avatar;
    private String tips;
    /**
     * The schedule parts are held as strings, so the caller must format times, months, days and
     * weeks before setting them.
     */
    private String remindTime;
    private String remindMonth;
    private String remindDay;
    private String remindWeek;

    public UpdateMatterApi setId(String id) {
        this.id = id;
        return this;
    }

    public UpdateMatterApi setMemberUuid(String memberUuid) {
        this.memberUuid = memberUuid;
        return this;
    }

    public UpdateMatterApi setHomeUuid(String homeUuid) {
        this.homeUuid = homeUuid;
        return this;
    }

    public UpdateMatterApi setType(int type) {
        this.type = type;
        return this;
    }

    public UpdateMatterApi setRemindType(int remindType) {
        this.remindType = remindType;
        return this;
    }

    public UpdateMatterApi setAvatar(String avatar) {
        this.avatar = avatar;
        return this;
    }

    public UpdateMatterApi setTips(String tips) {
        this.tips = tips;
        return this;
    }

    public UpdateMatterApi setRemindTime(String remindTime) {
        this.remindTime = remindTime;
        return this;
    }

    public UpdateMatterApi setRemindMonth(String remindMonth) {
        this.remindMonth = remindMonth;
        return this;
    }

    public UpdateMatterApi setRemindDay(String remindDay) {
        this.remindDay = remindDay;
        return this;
    }

    public UpdateMatterApi setRemindWeek(String remindWeek) {
        this.remindWeek = remindWeek;
        return this;
    }

    @Override
    public BodyType getType() {
        return BodyType.JSON;
    }

    @Override
    public String getHost() {
        return "https://api.health.example";
    }
}
