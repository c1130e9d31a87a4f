/*
 * Parameterless request for the consulting-person list, giving only the fixed host and the
 * GetECConsultingInfoLis path.
 */
package com.smart.carefor.ui.consulting.api;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestServer;
import com.smart.carefor.http.ApiUrl;

public class GetECConsultingInfoListApi implements IRequestApi, IRequestServer {
    @Override
    public String getApi() {
        return ApiUrl.GetECConsultingInfoLis;
    }
    @Override
    public String getHost() {
        return "https://api.service.example";
    }
}
