package com.smart.carefor;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.PopupWindow;

import androidx.viewpager.widget.ViewPager;

import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import backend.BackendRule;
import backend.StandInBackend;
import com.smart.carefor.ui.Rows;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

/**
 * The README's start command, with Robolectric as the app's host:
 * <pre>mvn -q test -Dtest=StartApp [-Dcarefor.data=backend/data.json] [-Dcarefor.start=ACTIVITY] [-Dcarefor.tap=同意,swipe,swipe,立即体验] [-Dcarefor.push=JSON]</pre>
 * Starts the stand-in backend with the data file, lets Robolectric create the Application from the
 * manifest, launches the launcher activity (or the one given) and prints what the screen shows. Each tap (a view's
 * id name or visible text, waited for up to 10 s; "id=text" to type text into that field; "swipe" to turn the screen's pager
 * one page on; "scroll" to move the lists on the window down one screen; "enter" for the keyboard's action key on the field typed into last; "back" to press back) is then made in turn, following any screen it opens (back to the one below
 * when a screen closes, with the result it set if it was started for one), and the screen printed again; then a push given (its extras JSON) is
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
        String start = System.getProperty("carefor.start");
        Deque<Activity> stack = new ArrayDeque<>();
        EditText typedInto = null;
        stack.push(launch(start != null ? new Intent().setClassName(app, start) : app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())));
        for (String tap : System.getProperty("carefor.tap", "").split(",")) {
            if (tap.trim().isEmpty()) {
                continue;
            }
            Activity activity = stack.peek();
            Dialog dialog = Screen.dialog(activity);
            ViewPager pager = "swipe".equals(tap.trim()) ? Screen.pager(activity.getWindow().getDecorView()) : null;
            if (pager != null) {
                pager.setCurrentItem(pager.getCurrentItem() + 1, false);
                shadowOf(Looper.getMainLooper()).idle();
                System.out.println("swipe\n" + Screen.describe(activity));
                continue;
            }
            if ("scroll".equals(tap.trim())) {
                scroll(activity.getWindow().getDecorView());
                System.out.println("scroll\n" + Screen.describe(follow(stack, 200)));
                continue;
            }
            if ("enter".equals(tap.trim()) && typedInto != null) { // the keyboard's action key on the field typed into last
                int action = typedInto.getImeOptions() & EditorInfo.IME_MASK_ACTION;
                typedInto.onEditorAction(action != EditorInfo.IME_ACTION_UNSPECIFIED ? action : EditorInfo.IME_ACTION_DONE);
                BackendRule.settle();
                System.out.println("enter\n" + Screen.describe(follow(stack, 700)));
                continue;
            }
            String[] typed = tap.trim().split("=", 2);
            View view = null;
            for (long end = System.currentTimeMillis() + 10_000; view == null && !"back".equals(typed[0]) && System.currentTimeMillis() < end; ) {
                activity = follow(stack, 20); // a view not yet shown is waited for (a countdown, an answer)
                dialog = Screen.dialog(activity);
                view = dialog != null ? Screen.find(dialog.getWindow().getDecorView(), typed[0]) : null;
                PopupWindow popup = Screen.popup(activity);
                view = view == null && popup != null ? Screen.find(popup.getContentView(), typed[0]) : view;
                view = view != null ? view : Screen.find(activity.getWindow().getDecorView(), typed[0], true); // one on the window first
                view = view != null ? view : Screen.find(activity.getWindow().getDecorView(), typed[0]);
            }
            System.out.println("tap " + tap.trim() + (view == null && !"back".equals(typed[0]) ? ": not on screen" : ""));
            if ("back".equals(typed[0])) {
                Window.Callback target = dialog != null ? dialog : activity;
                target.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
                target.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
            } else if (view == null) {
                break;
            } else if (typed.length > 1) {
                typedInto = (EditText) view;
                typedInto.setText(typed[1]);
            } else {
                try {
                    Rows.tapOnScreen(view); // where it is on the window, as a finger does (a list row's own touch listener too)
                } catch (AssertionError offScreen) {
                    System.out.println("(clicked: " + offScreen.getMessage() + ")");
                    view.performClick();
                }
            }
            BackendRule.settle();
            int shown = launches;
            Activity top = follow(stack, 700);
            if (launches == shown) {
                System.out.println((activity.isFinishing() ? "(closed)\n" : "") + (top.isFinishing() ? "" : Screen.describe(top)));
            }
        }
        String push = System.getProperty("carefor.push");
        if (push != null) {
            System.out.println("push " + push);
            app.sendBroadcast(new Intent("cn.jpush.android.intent.RECEIVE_MESSAGE").setPackage(app.getPackageName())
                    .putExtra(cn.jpush.android.api.JPushInterface.EXTRA_EXTRA, push));
            follow(stack, 300);
        }
    }

    private static int launches;
    /** The bitmap frames are drawn into, kept while the screen's size stays. */
    private static Bitmap frame;

    /** Runs the looper for ms, launching each screen the top one opens and going back below each that closed; the top screen. */
    private static Activity follow(Deque<Activity> stack, long ms) throws Exception {
        for (long end = System.currentTimeMillis() + ms; System.currentTimeMillis() < end; Thread.sleep(5)) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            View decor = stack.peek().getWindow().getDecorView();
            if (decor.getWidth() > 0 && decor.getHeight() > 0) { // a frame drawn, as the screen would: scrolls (a tab's pager) move on
                if (frame == null || frame.getWidth() != decor.getWidth() || frame.getHeight() != decor.getHeight()) {
                    frame = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
                }
                decor.draw(new Canvas(frame));
            }
            for (ShadowActivity.IntentForResult started; (started = shadowOf(stack.peek()).getNextStartedActivityForResult()) != null; ) {
                Intent next = started.intent;
                ShadowActivity.PermissionsRequest asked = shadowOf(stack.peek()).getLastRequestedPermission();
                if ("android.content.pm.action.REQUEST_PERMISSIONS".equals(next.getAction())) { // the system's prompt, allowed (0 is PERMISSION_GRANTED)
                    System.out.println("allow " + String.join(",", asked.requestedPermissions));
                    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked.requestedPermissions);
                    stack.peek().onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[asked.requestedPermissions.length]);
                } else if (next.getComponent() == null) {
                    System.out.println("outside the app: " + next);
                } else {
                    stack.removeIf(Activity::isFinishing);
                    Activity running = singleTask(stack, next);
                    if (running != null) { // a singleTask screen already open: the ones above it close, it is paused, gets the intent and resumes
                        pause(running);
                        while (stack.peek() != running) {
                            stack.pop().finish();
                        }
                        CONTROLLERS.get(running).newIntent(next);
                        resume(running);
                        System.out.println(Screen.describe(running));
                    } else {
                        pause(stack.peek()); // the screen below pauses while another is over it
                        stack.push(launch(next));
                        REQUESTS.put(stack.peek(), started);
                    }
                }
            }
            boolean closed = false;
            while (stack.size() > 1 && stack.peek().isFinishing()) {
                Activity top = stack.pop();
                ShadowActivity.IntentForResult request = REQUESTS.remove(top);
                if (request != null && request.requestCode >= 0) { // started for a result: the screen below gets it, as Android hands it on
                    shadowOf(stack.peek()).receiveResult(request.intent, shadowOf(top).getResultCode(), shadowOf(top).getResultIntent());
                }
                closed = true;
            }
            if (closed) { // back on top, the screen below resumes
                resume(stack.peek());
            }
        }
        return stack.peek();
    }

    /** Each list or scroll view on the window that can move down moves one view height, as a finger drags it. */
    private static void scroll(View view) {
        if (view.getVisibility() != View.VISIBLE || !view.getGlobalVisibleRect(new Rect())) {
            return;
        }
        if (view.canScrollVertically(1)) {
            view.scrollBy(0, view.getHeight());
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            scroll(((ViewGroup) view).getChildAt(i));
        }
    }

    private static final Map<Activity, ActivityController<? extends Activity>> CONTROLLERS = new HashMap<>();
    /** The screens paused under another. */
    private static final Set<Activity> PAUSED = new HashSet<>();

    private static void pause(Activity activity) {
        if (activity != null && PAUSED.add(activity)) { // none when the one below closed itself
            CONTROLLERS.get(activity).pause();
        }
    }

    private static void resume(Activity activity) {
        if (PAUSED.remove(activity)) {
            CONTROLLERS.get(activity).resume();
        }
    }
    /** How each screen the app opened was started (its intent and request code). */
    private static final Map<Activity, ShadowActivity.IntentForResult> REQUESTS = new HashMap<>();

    /** The open screen of the intent's class when the manifest makes it singleTask, else null. */
    private static Activity singleTask(Deque<Activity> stack, Intent intent) throws Exception {
        ActivityInfo info = RuntimeEnvironment.getApplication().getPackageManager().getActivityInfo(intent.getComponent(), 0);
        for (Activity open : stack) {
            if (info.launchMode == ActivityInfo.LAUNCH_SINGLE_TASK && open.getClass().getName().equals(info.name)) {
                return open;
            }
        }
        return null;
    }

    private static Activity launch(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
        Activity activity = controller.get();
        CONTROLLERS.put(activity, controller);
        BackendRule.settle();
        launches++;
        System.out.println(Screen.describe(activity));
        return activity;
    }
}
