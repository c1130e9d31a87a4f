package com.smart.carefor;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import org.robolectric.RuntimeEnvironment;

import backend.BackendRule;
import backend.StandInBackend;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * The README's start command, with Robolectric as the app's host:
 * <pre>mvn -q test -Dtest=StartApp [-Dcarefor.data=backend/data.json] [-Dcarefor.tap=同意,swipe,swipe,立即体验] [-Dcarefor.push=JSON]</pre>
 * Starts the stand-in backend with the data file, lets Robolectric create the Application from the
 * manifest, launches the launcher activity and prints what the screen shows. Each tap (a view's
 * id name or visible text, or "swipe" to turn the screen's pager one page on) is then made in
 * turn, following any screen it opens, and the screen printed again; then a push given (its extras JSON) is
 * opened as its notification would be, following the screens it opens.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = com.smart.carefor.app.AppApplication.class)
public class StartApp {

    @Rule
    public BackendRule rule = new BackendRule(System.getProperty("carefor.data", "backend/data.json"));

    @Test
    public void start() throws Exception {
        StandInBackend backend = rule.backend();
        Context app = RuntimeEnvironment.getApplication();
        System.out.println("application " + app.getClass().getName() + ", backend " + backend.url());
        Activity activity = launch(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        for (String tap : System.getProperty("carefor.tap", "").split(",")) {
            if (tap.trim().isEmpty()) {
                continue;
            }
            Dialog dialog = ShadowDialog.getLatestDialog();
            ViewPager pager = "swipe".equals(tap.trim()) ? Screen.pager(activity.getWindow().getDecorView()) : null;
            if (pager != null) {
                pager.setCurrentItem(pager.getCurrentItem() + 1);
                shadowOf(Looper.getMainLooper()).idle();
                System.out.println("swipe\n" + Screen.describe(activity));
                continue;
            }
            View view = dialog != null && dialog.isShowing() ? Screen.find(dialog.getWindow().getDecorView(), tap.trim()) : null;
            if (view == null) {
                view = Screen.find(activity.getWindow().getDecorView(), tap.trim());
            }
            System.out.println("tap " + tap.trim() + (view == null ? ": not on screen" : ""));
            if (view == null) {
                break;
            }
            view.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            BackendRule.settle();
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) {
                activity = launch(next);
            } else {
                System.out.println(activity.isFinishing() ? "(closed)" : Screen.describe(activity));
            }
        }
        String push = System.getProperty("carefor.push");
        if (push != null) {
            System.out.println("push " + push);
            app.sendBroadcast(new Intent("cn.jpush.android.intent.RECEIVE_MESSAGE").setPackage(app.getPackageName())
                    .putExtra(cn.jpush.android.api.JPushInterface.EXTRA_EXTRA, push));
            shadowOf(Looper.getMainLooper()).idle();
            for (Intent next; (next = shadowOf(activity).getNextStartedActivity()) != null; ) {
                activity = launch(next);
            }
        }
    }

    private static Activity launch(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        BackendRule.settle();
        System.out.println(Screen.describe(activity));
        return activity;
    }
}
