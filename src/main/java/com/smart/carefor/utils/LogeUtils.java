/*
 * Wraps android.util.Log so that every call is dropped unless IsDebug is on. Messages without a
 * sub-tag are tagged with the caller's file and line, which getTag finds by walking the current
 * stack. e(String) is the exception and uses the fixed "DevLog" tag. With a sub-tag, e prepends
 * "DevLog" to it, while w, i, d and v use the sub-tag unchanged.
 */
package com.smart.carefor.utils;

import android.util.Log;

import com.smart.carefor.other.AppConfig;

/**
 * IsDebug is read once from AppConfig when the class loads. It is public and not final, so
 * changing it at runtime turns every method on or off together.
 */
public class LogeUtils {
    /** Log日志总开关：是否开启打印 */
    public static boolean IsDebug = AppConfig.isLogEnable();
    private static final String TAG="DevLog";
    public static void e(String msg) {
        if (IsDebug)
        Log.e("DevLog", msg);
    }

    public static void e(String subTag, String msg) {
        if (IsDebug)
        Log.e(TAG + subTag, msg);
    }

    public static void e(Throwable t) {
        if (IsDebug)
        Log.e(getTag(), t.getMessage(), t);
    }

    public static void e(String msg, Throwable t) {
        if (IsDebug)
        Log.e(getTag(), msg, t);
    }

    public static void w(String msg) {
        if (IsDebug)
        Log.w(getTag(), msg);
    }

    public static void w(String subTag, String msg) {
        if (IsDebug)
        Log.w(subTag, msg);
    }

    public static void w(Throwable t) {
        if (IsDebug)
        Log.w(getTag(), t.getMessage(), t);
    }

    public static void i(String msg) {
        if (IsDebug)
        Log.i(getTag(), msg);
    }

    public static void i(String subTag, String msg) {
        if (IsDebug)
        Log.i(subTag, msg);
    }

    public static void i(Throwable t) {
        if (IsDebug)
        Log.i(getTag(), t.getMessage(), t);
    }

    public static void d(String msg) {
        if (IsDebug)
        Log.d(getTag(), msg);
    }

    public static void d(String subTag, String msg) {
        if (IsDebug)
        Log.d(subTag, msg);
    }

    public static void d(Throwable t) {
        if (IsDebug)
        Log.d(getTag(), t.getMessage(), t);
    }

    public static void v(String msg) {
        if (IsDebug)
        Log.v(getTag(), msg);
    }

    public static void v(String subTag, String msg) {
        if (IsDebug)
        Log.v(subTag, msg);
    }

    public static void v(Throwable t) {
        if (IsDebug)
        Log.v(getTag(), t.getMessage(), t);
    }

    /** 以第一个不属于本类和 Thread 的调用位置作为标签 */
    private static String getTag() {
        final StackTraceElement[] stackTraceElements = Thread.currentThread()
                .getStackTrace();
        if (null == stackTraceElements) {
            return "LogUtils";
        }
        for (StackTraceElement stackTraceElement : stackTraceElements) {
            if (!stackTraceElement.isNativeMethod()
                    && !stackTraceElement.getClassName().equals(
                    Thread.class.getName())
                    && !stackTraceElement.getClassName().equals(
                    LogeUtils.class.getName())) {
                return "[" + stackTraceElement.getFileName() + ":"
                        + stackTraceElement.getLineNumber() + "]";
            }
        }

        // Fallback when every frame has been skipped.
        return "LogUtils";
    }
}
