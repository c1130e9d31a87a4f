/*
 * Tracks activities by registering itself for the application's lifecycle callbacks. Created and
 * resumed activities move to the end of the list and destroyed ones leave it, so the last entry is
 * the one most recently created or resumed. One lazily built instance is shared. init must be
 * called with the application (AppApplication does so first in onCreate) before callbacks arrive,
 * and the finish methods act on whatever the list holds.
 */
package com.smart.carefor.manager;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Keeps the application and every live activity, oldest first, so any screen can be finished
 * from anywhere.
 */
public final class ActivityManager implements Application.ActivityLifecycleCallbacks {

    /**
     * volatile so the double-checked getInstance never hands another thread a half-built instance.
     */
    private static volatile ActivityManager sInstance;

    private final List<Activity> mActivities = new ArrayList<>();
    private Application mApplication;

    private ActivityManager() {
    }

    public static ActivityManager getInstance() {
        if (sInstance == null) {
            synchronized (ActivityManager.class) {
                if (sInstance == null) {
                    sInstance = new ActivityManager();
                }
            }
        }
        return sInstance;
    }

    public void init(Application application) {
        // Calling init again with the same application does nothing. A different one first drops
        // the old registration and the old list, so callbacks are not counted twice.
        if (mApplication == application) {
            return;
        }
        if (mApplication != null) {
            mApplication.unregisterActivityLifecycleCallbacks(this);
        }
        mApplication = application;
        mActivities.clear();
        application.registerActivityLifecycleCallbacks(this);
    }

    /** Before init() the running application is taken, and its activities are kept from then on. */
    @SuppressLint("PrivateApi")
    public Application getApplication() {
        if (mApplication == null) {
            try {
                // ActivityThread.currentApplication is reached by reflection. Any failure, or a
                // null result, leaves the manager unregistered and returns null.
                init((Application) Class.forName("android.app.ActivityThread")
                        .getMethod("currentApplication").invoke(null));
            } catch (Exception e) {
                return null;
            }
        }
        return mApplication;
    }

    /** The newest live activity, or null. */
    public Activity getTopActivity() {
        return mActivities.isEmpty() ? null : mActivities.get(mActivities.size() - 1);
    }

    public void finishActivity(Class<? extends Activity> clazz) {
        // Loops over a copy so the list may change during the loop. Only the exact class matches,
        // not subclasses, and activities already finishing are skipped.
        for (Activity activity : new ArrayList<>(mActivities)) {
            if (activity.getClass() == clazz && !activity.isFinishing()) {
                activity.finish();
            }
        }
    }

    /** Finishes every live activity except those of the given classes. */
    @SafeVarargs
    public final void finishAllActivities(Class<? extends Activity>... keep) {
        // With no classes given, every live activity is finished. Class matching is exact, as in
        // finishActivity.
        List<Class<? extends Activity>> kept = Arrays.asList(keep);
        for (Activity activity : new ArrayList<>(mActivities)) {
            if (!kept.contains(activity.getClass()) && !activity.isFinishing()) {
                activity.finish();
            }
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // Removing before adding keeps each activity in the list once and moves it to the end.
        mActivities.remove(activity);
        mActivities.add(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // Resuming moves an activity to the end again, so getTopActivity follows the screen most
        // recently brought to the front.
        mActivities.remove(activity);
        mActivities.add(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        mActivities.remove(activity);
    }
}
