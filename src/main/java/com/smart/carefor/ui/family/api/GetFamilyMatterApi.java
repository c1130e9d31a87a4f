/*
 * Builds a query for a home's matter list at ApiUrl.GetFamilyMatter, narrowed by home, type and
 * member values set through chained setters.
 */
package com.smart.carefor.ui.family.api;

import com.hjq.http.config.IRequestApi;
import com.smart.carefor.http.ApiUrl;

/**
 * @Package : com.smart.carefor.ui.family.api
 * @Description : 获取家庭事项列表
 */
public final class GetFamilyMatterApi implements IRequestApi {

    private String homeUuid;

    /**
     * The type is a String here, while AddMatterApi holds its type as an int, so a value moved
     * between the two must be converted.
     */
    private String type;

    private String memberUuid;

    public GetFamilyMatterApi setHomeUuid(String homeUuid) {
        this.homeUuid = homeUuid;
        return this;
    }

    public GetFamilyMatterApi setType(String type) {
        this.type = type;
        return this;
    }

    public GetFamilyMatterApi setMemberUuid(String memberUuid) {
        this.memberUuid = memberUuid;
        return this;
    }

    @Override
    public String getApi() {
        return ApiUrl.GetFamilyMatter;
    }
}
