/*
 * Names the endpoint for the clock-in plan list; the request carries no fields of its own.
 */
package com.smart.carefor.ui.main.health.api;

import com.hjq.http.config.IRequestApi;
import com.smart.carefor.http.ApiUrl;

/**
 * describe: 打卡计划
 */
public class GetClockPlanListApi implements IRequestApi {
    @Override
    public String getApi() {
        return ApiUrl.GetClockPlanList;
    }

}
