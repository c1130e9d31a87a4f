/*
 * Describes an image upload: the File comes in through the constructor and can be swapped through
 * the chainable setFile, and with getType not overridden the library's default body type applies.
 */
package com.smart.carefor.ui.order.api;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestServer;
import com.smart.carefor.http.ApiUrl;

import java.io.File;

public class UploadPicApi implements IRequestServer, IRequestApi {

    private File file;

    public UploadPicApi(File file) {
        this.file = file;
    }

    @Override
    public String getApi() {
        return ApiUrl.UploadePic;
    }

    public UploadPicApi setFile(File file) {
        this.file = file;
        return this;
    }

    @Override
    public String getHost() {
        return "https://api.service.example";
    }

}
