/*
 * Implementers supply a request code and a permission list, and receive a success or failure
 * callback.
 */
package com.smart.carefor.utils.perssion;

public interface PermissionInterface {
    /**
     * 设置请求码
     */
    int getPermissionsRequestCode();

    String[] getPermissions();

    /**
     * 请求权限成功
     */
    void requestPermissionsSuccess();

    /**
     * 请求权限失败
     */
    void requestPermissionsFail();

}
