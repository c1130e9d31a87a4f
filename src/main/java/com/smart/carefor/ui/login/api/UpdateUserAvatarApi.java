/*
 * Describes the avatar upload request, sent as a form body to ApiUrl.UpdateUserAvatar on a fixed
 * user-service host.
 */
package com.smart.carefor.ui.login.api;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestServer;
import com.hjq.http.model.BodyType;
import com.smart.carefor.http.ApiUrl;

import java.io.File;

public final class UpdateUserAvatarApi implements IRequestApi, IRequestServer {

    @Override
    public String getHost() {
        return "https://user-api.example";
    }

    @Override
    public String getApi() {
        return ApiUrl.UpdateUserAvatar;
    }

    @Override
    public BodyType getType() {
        return BodyType.FORM;
    }

    /**
     * The constructor and setFile write the same field, so a later setFile call replaces the file
     * given at construction.
     */
    public UpdateUserAvatarApi(File file) {
        this.file = file;
    }

    private File file;

    public UpdateUserAvatarApi setFile(File file) {
        this.file = file;
        return this;
    }
}
