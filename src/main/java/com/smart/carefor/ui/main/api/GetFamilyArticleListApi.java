/*
 * Request descriptor with no parameters; the HTTP client reads only getApi to get the path.
 */
package com.smart.carefor.ui.main.api;

import com.hjq.http.config.IRequestApi;
import com.smart.carefor.http.ApiUrl;

/**
 * GET GetFamilyArticleList on the default server.
 */
public final class GetFamilyArticleListApi implements IRequestApi {

    @Override
    public String getApi() {
        return ApiUrl.GetFamilyArticleList;
    }
}
