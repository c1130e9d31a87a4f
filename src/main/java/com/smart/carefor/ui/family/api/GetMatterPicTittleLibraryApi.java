/*
 * Holds no fields and asks for the matter picture and title libraries at
 * ApiUrl.GetMatterPicTittleLibrary on the client's configured server.
 */
package com.smart.carefor.ui.family.api;

import com.hjq.http.config.IRequestApi;
import com.smart.carefor.http.ApiUrl;

/**
 * @Package : com.smart.carefor.ui.family.api
 * @Description : 获取事项图片库和标题库
 */
public final class GetMatterPicTittleLibraryApi implements IRequestApi {
    @Override
    public String getApi() {
        return ApiUrl.GetMatterPicTittleLibrary;
    }
}
