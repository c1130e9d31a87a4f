/*
 * Builds one add-member request carrying a home ID, avatar, relationship and remark. Callers fill
 * it through chained setters and pass it to the EasyHttp client. The client takes the path, body
 * type and host from the three overrides below.
 */
package com.smart.carefor.ui.family.api;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestServer;
import com.hjq.http.model.BodyType;
import com.smart.carefor.http.ApiUrl;

/**
 * @Package : com.smart.carefor.ui.family.api
 * @Description : 添加家庭成员
 */
public final class AddFamilyMember2Api implements IRequestApi,IRequestServer {

    private String homeUuid;

    private String avatar;

    private String relationShip;

    private String remark;


    /**
     * Each setter stores one value and returns the same object, so the calls can be chained. A
     * field whose setter is never called stays null.
     */
    public AddFamilyMember2Api setHomeUuid(String homeUuid) {
        this.homeUuid = homeUuid;
        return this;
    }

    public AddFamilyMember2Api setAvatar(String avatar) {
        this.avatar = avatar;
        return this;
    }

    public AddFamilyMember2Api setRelationShip(String relationShip) {
        this.relationShip = relationShip;
        return this;
    }

    public AddFamilyMember2Api setRemark(String remark) {
        this.remark = remark;
        return this;
    }

    @Override
    public String getApi() {
        return ApiUrl.AddFamilyMember2;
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
