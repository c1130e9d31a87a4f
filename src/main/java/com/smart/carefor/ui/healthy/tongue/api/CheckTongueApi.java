/*
 * Describes one request for EasyHttp: getApi supplies the tongue-check path from ApiUrl and
 * getHost a fixed base address, while the picture file given to the constructor, or replaced
 * through the chaining setFile, is kept as a field.
 */
package com.smart.carefor.ui.healthy.tongue.api;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestServer;
import com.smart.carefor.http.ApiUrl;

import java.io.File;

public class CheckTongueApi implements IRequestServer, IRequestApi {

    @Override
    public String getApi() {
        return ApiUrl.CheckTongue;
    }

    public CheckTongueApi(File file) {
        this.file = file;
    }

    private File file;

    public CheckTongueApi setFile(File file) {
        this.file = file;
        return this;
    }

    @Override
    public String getHost() {
        return "https://api.health-service.example";
    }
}
