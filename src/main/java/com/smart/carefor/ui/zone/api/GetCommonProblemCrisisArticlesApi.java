/*
 * A request for common-problem crisis articles: getApi returns the ApiUrl path, and setId stores
 * the id and returns the same object for chaining.
 */
package com.smart.carefor.ui.zone.api;

import com.hjq.http.config.IRequestApi;
import com.smart.carefor.http.ApiUrl;

/**
 * 通用问题危机处理
 */
public class GetCommonProblemCrisisArticlesApi implements IRequestApi {
    private String id;

    @Override
    public String getApi() {
        return ApiUrl.GetCommonProblemCrisisArticles;
    }

    public GetCommonProblemCrisisArticlesApi setId(String id) {
        this.id = id;
        return this;
    }
}
