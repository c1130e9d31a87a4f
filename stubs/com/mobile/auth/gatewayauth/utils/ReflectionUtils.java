// A plain stand-in of the one-tap sign-in SDK's reflection helper, used by the app to get the
// activity in front: it reads the running activities from android.app.ActivityThread.
package com.mobile.auth.gatewayauth.utils;

import android.app.Activity;

import java.lang.reflect.Field;
import java.util.Map;

public class ReflectionUtils {
    public static Activity getActivity() {
        try {
            Class<?> atClass = Class.forName("android.app.ActivityThread");
            Object at = atClass.getMethod("currentActivityThread").invoke(null);
            Field f = atClass.getDeclaredField("mActivities");
            f.setAccessible(true);
            for (Object record : ((Map<?, ?>) f.get(at)).values()) {
                Class<?> rc = record.getClass();
                Field paused = rc.getDeclaredField("paused");
                paused.setAccessible(true);
                if (!paused.getBoolean(record)) {
                    Field act = rc.getDeclaredField("activity");
                    act.setAccessible(true);
                    return (Activity) act.get(record);
                }
            }
        } catch (Exception ignored) {
        }
        return null;
    }
}
