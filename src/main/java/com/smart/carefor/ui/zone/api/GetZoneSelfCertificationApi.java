/*
 * Request descriptor: getApi returns the ApiUrl.GetSelfCertification path, and setId stores an id,
 * returning the same object for chained calls.
 */
package com.smart.carefor.ui.zone.api;

import com.hjq.http.config.IRequestApi;
import com.smart.carefor.http.ApiUrl;

/**
 *
 * 获取企业自证
 */
public class GetZoneSelfCertificationApi implements IRequestApi {

    private String id;

    @Override
    public String getApi() {
        return ApiUrl.GetSelfCertification;
    }


    public GetZoneSelfCertificationApi setId(String id) {
        this.id=id;
        return this;
    }
}
