/*
 * Parameterless request whose getApi returns ApiUrl.GetSmartDeviceList; with no fields, nothing
 * besides the path comes from this object.
 */
package com.smart.carefor.smart_devices.a8_watch.api;

import com.hjq.http.config.IRequestApi;
import com.smart.carefor.http.ApiUrl;

/**
 * <pre>
 *     desc   :   获取绑定设备信息列表
 * </pre>
 */
public final class GetSmartDeviceListApi implements IRequestApi {

    @Override
    public String getApi() {
        return ApiUrl.GetSmartDeviceList;
    }

}
