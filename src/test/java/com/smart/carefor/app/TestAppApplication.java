/*
 * Keeps track of every activity's lifecycle state through callbacks registered in onCreate. It
 * uses Robolectric's TestLifecycleApplication hooks to reset shared statics before each test and
 * to tear down activities after it. Three collections record created, started and resumed
 * activities, and afterTest reads them so each activity gets only the lifecycle steps it still
 * needs.
 */
package com.smart.carefor.app;

import android.app.Activity;
import android.app.Instrumentation;
import android.os.Bundle;

import com.smart.carefor.ui.Rows;
import com.smart.carefor.ui.main.MainScreens;

import org.robolectric.TestLifecycleApplication;
import org.robolectric.shadows.ShadowInstrumentation;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The app as every test runs it (robolectric.properties). The test host keeps static fields from
 * one test to the next and never destroys the screens a test built, so before each test
 * ButterKnife's click guard (shut by a click until the main looper runs, which a test may end
 * before) is opened and the main tabs kept in static fields are dropped, and after it every screen still alive is paused, stopped and destroyed, as
 * leaving the app would, so none answers a later test's events.
 */
public class TestAppApplication extends AppApplication implements TestLifecycleApplication {

    /**
     * Kept in creation order, so reversing it tears down the newest screen first, as a back stack
     * unwinds.
     */
    private final List<Activity> mAlive = new ArrayList<>();
    /**
     * The callbacks remove activities on pause and stop, so one the test already paused or stopped
     * is not paused or stopped a second time.
     */
    private final Set<Activity> mStarted = new HashSet<>();
    private final Set<Activity> mResumed = new HashSet<>();

    @Override
    public void onCreate() {
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle state) {
                mAlive.add(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
                mStarted.add(activity);
            }

            @Override
            public void onActivityResumed(Activity activity) {
                mResumed.add(activity);
            }

            @Override
            public void onActivityPaused(Activity activity) {
                mResumed.remove(activity);
            }

            @Override
            public void onActivityStopped(Activity activity) {
                mStarted.remove(activity);
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle state) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                mAlive.remove(activity);
            }
        });
        super.onCreate();
    }

    @Override
    public void beforeTest(Method method) {
        Rows.openClickGuard();
        MainScreens.newProcess();
    }

    @Override
    public void prepareTest(Object test) {
    }

    @Override
    public void afterTest(Method method) {
        Instrumentation instrumentation = ShadowInstrumentation.getInstrumentation();
        List<Activity> newestFirst = new ArrayList<>(mAlive);
        Collections.reverse(newestFirst);
        for (Activity activity : newestFirst) {
            // Pause, then stop, then destroy, the order Android uses; a step is skipped when the
            // activity is already past it.
            if (mResumed.contains(activity)) {
                instrumentation.callActivityOnPause(activity);
            }
            if (mStarted.contains(activity)) {
                instrumentation.callActivityOnStop(activity);
            }
            // Every live activity is destroyed, even one that was only created;
            // onActivityDestroyed removes it from mAlive, which is why the loop walks a copy.
            instrumentation.callActivityOnDestroy(activity);
        }
        // Empties the list whatever the callbacks removed, so the next test starts tracking from
        // none.
        mAlive.clear();
    }
}
