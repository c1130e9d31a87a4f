/*
 * Fieldless request descriptor whose only job is returning ApiUrl.GetSleep from getApi to the HTTP
 * client.
 */
package com.smart.carefor.smart_devices.a8_watch.api;

import com.hjq.http.config.IRequestApi;
import com.smart.carefor.http.ApiUrl;

/**
 * <pre>
 *     desc   :   实时获取睡眠数据
 * </pre>
 */
public final class GetSleepApi implements IRequestApi {

    @Override
    public String getApi() {
        return ApiUrl.GetSleep;
    }

}
