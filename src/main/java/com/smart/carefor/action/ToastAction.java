/*
 * Each default passes its argument to ToastUtils.show. An int goes to the resource-id overload, so
 * a number meant to be shown must be passed as text.
 */
package com.smart.carefor.action;

import androidx.annotation.StringRes;

import com.hjq.toast.ToastUtils;

/**
 * Toasts from any screen, dialog or adapter, through ToastUtils.
 */
public interface ToastAction {

    default void toast(CharSequence text) {
        ToastUtils.show(text);
    }

    default void toast(@StringRes int id) {
        ToastUtils.show(id);
    }

    default void toast(Object object) {
        ToastUtils.show(object);
    }
}
