/*
 * Describes a request for EasyHttp that joins the fixed host from getHost with ApiUrl.UploadPicV2
 * from getApi, keeping a file and a type string in fields filled by the constructor and by setters
 * that return this for chaining.
 */
package com.smart.carefor.ui.healthy.tongue.api;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestServer;
import com.smart.carefor.http.ApiUrl;

import java.io.File;

public class UploadPicV2Api implements IRequestServer, IRequestApi {

    @Override
    public String getApi() {
        return ApiUrl.UploadPicV2;
    }

    public UploadPicV2Api(File file) {
        this.file = file;
    }

    private File file;

    public UploadPicV2Api setFile(File file) {
        this.file = file;
        return this;
    }

    private String type;

    /**
     * type stays null unless this is called, because the constructor sets only the file.
     */
    public UploadPicV2Api setType(String type) {
        this.type = type;
        return this;
    }

    @Override
    public String getHost() {
        return "https://api.health-service.example";
    }
}
