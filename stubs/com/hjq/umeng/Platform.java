// Plain stand-in of the template's umeng module: the sign-in/share platforms.
package com.hjq.umeng;

public enum Platform {
    /**
     * The module lists more platforms than WECHAT.
     */
    WECHAT
}
