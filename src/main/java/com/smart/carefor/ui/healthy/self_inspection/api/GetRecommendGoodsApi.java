/*
 * Builds a recommended-goods request from a type and three ids, each set through a chainable
 * setter. Nothing here makes any setter required, so an unset type stays 0.
 */
package com.smart.carefor.ui.healthy.self_inspection.api;

import com.hjq.http.config.IRequestApi;
import com.smart.carefor.http.ApiUrl;

public class GetRecommendGoodsApi implements IRequestApi {
    /**
     * As an int, type is never null; callers that skip setType send the default 0.
     */
    private int type ;
    private String healthSelfId;
    private String insomniaId;
    private String memberUuid;
    @Override
    public String getApi() {
        return ApiUrl.GetRecommendListV3;
    }
    public GetRecommendGoodsApi setType(int type){
        this.type=type;
        return this;
    }
    public GetRecommendGoodsApi setHealthSelfId(String id){
        this.healthSelfId=id;
        return this;
    }
    public GetRecommendGoodsApi setInsomniaId(String id){
        this.insomniaId=id;
        return this;
    }
    public GetRecommendGoodsApi setMemberUuid(String uuid){
        this.memberUuid=uuid;
        return this;
    }

}
