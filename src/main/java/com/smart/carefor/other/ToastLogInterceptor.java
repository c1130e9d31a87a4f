/*
 * Logs each toast's text, when logging is enabled, tagged with the file and line of the first
 * caller frame outside the toast library and the toast action helper. Logging is a side effect
 * only: the method returns false whether or not it logs.
 */
package com.smart.carefor.other;

import com.hjq.toast.ToastUtils;
import com.hjq.toast.config.IToastInterceptor;
import com.smart.carefor.action.ToastAction;

import timber.log.Timber;

/**
 * 吐司拦截器 日志类
 *
 */

public final class ToastLogInterceptor implements IToastInterceptor {

    @Override
    public boolean intercept(CharSequence text) {
        if (AppConfig.isLogEnable()) {
            // 获取调用 Toast 的代码行
            StackTraceElement[] allStackElements = new Throwable().getStackTrace();
            // Index 0 is this method, so the scan starts at 2. Frames inside the toast classes, or
            // with no line number, are skipped so that the log points at the code that asked for
            // the toast.
            for (int i = 2; allStackElements.length > 2 && i < allStackElements.length; i++) {
                int lineNumber = allStackElements[i].getLineNumber();
                String className = allStackElements[i].getClassName();
                if (lineNumber > 0 && !className.startsWith(ToastUtils.class.getName())
                        && !className.startsWith(ToastAction.class.getName())) {
                    Timber.tag("ToastUtils").i("(" + allStackElements[i].getFileName() + ":" + lineNumber + ") " + text.toString());
                    break;
                }
            }
        }
        return false;
    }
}
