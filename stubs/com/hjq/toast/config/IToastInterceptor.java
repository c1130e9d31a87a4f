// A working replacement of com.hjq.toast.config.IToastInterceptor: sees each toast's text first and may block it.
package com.hjq.toast.config;

public interface IToastInterceptor {

    /** Returns true to block the toast. */
    boolean intercept(CharSequence text);
}
