// A working replacement of com.hjq.toast.ToastUtils: shows short toasts on the main thread, through an optional interceptor.
package com.hjq.toast;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.content.res.Resources;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.hjq.toast.config.IToastInterceptor;

public final class ToastUtils {

    private static final Handler HANDLER = new Handler(Looper.getMainLooper());
    private static Context sContext;
    private static IToastInterceptor sInterceptor;
    private static Toast sToast;

    private ToastUtils() {
    }

    public static void init(Application application) {
        sContext = application;
    }

    public static void init(Application application, IToastInterceptor interceptor) {
        init(application);
        setInterceptor(interceptor);
    }

    public static void setInterceptor(IToastInterceptor interceptor) {
        sInterceptor = interceptor;
    }

    public static IToastInterceptor getInterceptor() {
        return sInterceptor;
    }

    public static void show(int id) {
        Context context = context();
        if (context == null) {
            return;
        }
        try {
            show(context.getResources().getText(id));
        } catch (Resources.NotFoundException e) {
            show(String.valueOf(id));
        }
    }

    public static void show(Object object) {
        show(object != null ? object.toString() : "null");
    }

    /** Empty text and text the interceptor blocks show nothing; a new toast replaces the one showing. */
    public static void show(CharSequence text) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        if (sInterceptor != null && sInterceptor.intercept(text)) {
            return;
        }
        final Context context = context();
        if (context == null) {
            return;
        }
        Runnable runnable = () -> {
            if (sToast != null) {
                sToast.cancel();
            }
            sToast = Toast.makeText(context, text, text.length() > 20 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
            sToast.show();
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            HANDLER.post(runnable);
        }
    }

    public static void cancel() {
        HANDLER.post(() -> {
            if (sToast != null) {
                sToast.cancel();
            }
        });
    }

    /** Before init() the running application is used, so early toasts are not lost. */
    @SuppressLint("PrivateApi")
    private static Context context() {
        // Before init() this stub falls back to the running application, and shows nothing if that
        // lookup fails. The library's ToastUtils instead throws when it has not been initialised.
        if (sContext != null) {
            return sContext;
        }
        try {
            return (Application) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (Exception ignored) {
            return null;
        }
    }
}
