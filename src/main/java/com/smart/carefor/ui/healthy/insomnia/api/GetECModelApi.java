/*
 * Request for the EC model path; implementing IRequestServer lets getHost send it to its own fixed
 * host.
 */
package com.smart.carefor.ui.healthy.insomnia.api;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestServer;
import com.smart.carefor.http.ApiUrl;

public class GetECModelApi implements IRequestApi, IRequestServer {
    @Override
    public String getApi() {
        return ApiUrl.GetECModel;
    }


    @Override
    public String getHost() {
        return "https://hws-user.example";
    }

}
