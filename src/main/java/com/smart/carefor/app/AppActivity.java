/*
 * Runs each screen's setup in a fixed order: layout and view binding, views, events, data. It
 * finds the layout's TitleBar once, routes the bar's taps here, and builds the status bar settings
 * on first use. One dialog field and one counter are shared by the loading dialog, the wait dialog
 * and the HTTP callbacks. Each onStart or showDialog call raises the counter; each onEnd,
 * hideDialog or cancelled wait dialog lowers it; the dialog closes when it reaches zero. It also
 * turns colour strings from web pages into status bar and title bar colours.
 */
package com.smart.carefor.app;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.StringRes;

import com.gyf.immersionbar.ImmersionBar;
import com.hjq.bar.TitleBar;
import com.hjq.base.BaseActivity;
import com.hjq.base.BaseDialog;
import com.hjq.http.listener.OnHttpListener;
import com.smart.carefor.action.TitleBarAction;
import com.smart.carefor.action.ToastAction;
import com.smart.carefor.http.model.HttpData;
import com.smart.carefor.manager.ActivityManager;
import com.smart.carefor.ui.dialog.MessageDialog;
import com.smart.carefor.ui.dialog.WaitDialog;

import butterknife.ButterKnife;
import okhttp3.Call;

/**
 * The base of the app's screens: binds the layout's views, wires the title bar, sets the status
 * bar, and shows one loading dialog for however many requests are running.
 */
public abstract class AppActivity extends BaseActivity
        implements ToastAction, TitleBarAction, OnHttpListener<Object> {

    private TitleBar mTitleBar;
    private ImmersionBar mImmersionBar;
    private BaseDialog mDialog;
    /** How many showDialog() calls are not yet matched by hideDialog() (or a cancelled wait dialog). */
    private int mDialogTotal;

    @Override
    protected void initActivity() {
        // Layout comes first so the views bound by ButterKnife and the title bar exist before
        // initView, initEvent and initData use them.
        initLayout();
        initView();
        initEvent();
        initData();
    }

    protected void initEvent() {
    }

    @Override
    protected void initLayout() {
        super.initLayout();
        // A screen with no layout id has no views, so binding is skipped.
        if (getLayoutId() > 0) {
            ButterKnife.bind(this);
        }
        TitleBar titleBar = getTitleBar();
        if (titleBar != null) {
            // A title already set in the layout is kept; only an empty one is filled from the
            // manifest label.
            if (TextUtils.isEmpty(titleBar.getTitle())) {
                CharSequence label = activityLabel();
                if (!TextUtils.isEmpty(label)) {
                    titleBar.setTitle(label);
                }
            }
        }
        if (isStatusBarEnabled()) {
            getStatusBarConfig().init();
            if (titleBar != null) {
                ImmersionBar.setTitleBar(this, titleBar);
            }
        }
    }

    /** The label the manifest gives this activity itself, not the app's. */
    private CharSequence activityLabel() {
        try {
            ActivityInfo info = getPackageManager().getActivityInfo(getComponentName(), 0);
            // loadLabel would fall back to the application's label when the activity has none, so
            // that case returns null and the title bar is left empty.
            return info.labelRes != 0 || info.nonLocalizedLabel != null ? info.loadLabel(getPackageManager()) : null;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public boolean isShowDialog() {
        return mDialog != null && mDialog.isShowing();
    }

    /** Shows the loading dialog unless the matching hideDialog() comes within 300 ms. */
    public void showDialog() {
        if (isFinishing() || isDestroyed()) {
            return;
        }
        // Counted at once but shown only after 300 ms: a request that ends sooner (shown at 0 ms,
        // hidden at 100 ms) brings the count back to 0, and the delayed check then shows nothing.
        mDialogTotal++;
        postDelayed(() -> {
            if (mDialogTotal <= 0 || isFinishing() || isDestroyed()) {
                return;
            }
            // Reuses whatever dialog mDialog holds, which may be a wait dialog from
            // showDialog(message); a loading view is built only when none exists.
            if (mDialog == null) {
                mDialog = new BaseDialog.Builder<>(this)
                        .setContentView(loadingView())
                        .setCancelable(false)
                        .setBackgroundDimEnabled(false)
                        .create();
            }
            if (!mDialog.isShowing()) {
                mDialog.show();
            }
        }, 300);
    }

    /** The wait dialog with the screen's own message, not cancelable. */
    public void showDialog(String message) {
        showDialog(message, false);
    }

    /**
     * The wait dialog with the screen's own message; hideDialog() closes it like the other. Its
     * count goes when the user cancels it or another wait dialog replaces it.
     */
    public void showDialog(String message, boolean cancelable) {
        if (isFinishing() || isDestroyed()) {
            return;
        }
        mDialogTotal++;
        // Only one dialog is kept, so a dialog that is showing is cancelled before the field is
        // replaced.
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.cancel();
        }
        mDialog = new WaitDialog.Builder(this).setMessage(message).setCancelable(cancelable)
                .addOnCancelListener(dialog -> hideDialog()).create();
        mDialog.show();
    }

    /** Tells the user the watch is not connected, so nothing was sent to it. */
    public void showDisConnect() {
        new MessageDialog.Builder(this)
                .setMessage("手表未连接，请先连接手表")
                .setConfirm("确定")
                .setCancel(null)
                .show();
    }

    public void hideDialog() {
        // While the activity is closing the count is left alone; onDestroy dismisses the dialog
        // anyway.
        if (isFinishing() || isDestroyed()) {
            return;
        }
        if (mDialogTotal > 0) {
            mDialogTotal--;
        }
        // With two requests running, the first onEnd brings the count from 2 to 1 and the dialog
        // stays; only the second closes it.
        if (mDialogTotal == 0 && mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }

    private View loadingView() {
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        // 24 dp in pixels: with a density of 2.0 the padding is 48 px on each side.
        int padding = (int) (24 * getResources().getDisplayMetrics().density);
        layout.setPadding(padding, padding, padding, padding);
        layout.setBackgroundColor(0xCC000000);
        layout.addView(new ProgressBar(this));
        TextView text = new TextView(this);
        text.setText("加载中...");
        text.setTextColor(Color.WHITE);
        layout.addView(text);
        layout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return layout;
    }

    /**
     * Sends a logged-out user to the login screen and closes the screens behind it (the login
     * screen is started by name, so this base does not depend on it).
     */
    public void doLogin() {
        Intent intent = new Intent();
        intent.setClassName(this, "com.smart.carefor.ui.login.LoginActivity");
        startActivity(intent);
        ActivityManager.getInstance().finishAllActivities();
    }

    /** A request from this screen shows the loading dialog until it ends. */
    @Override
    public void onStart(Call call) {
        // Paired with onEnd, so overlapping requests share one dialog through the counter.
        showDialog();
    }

    /** A reply in the server's envelope shows its message. */
    @Override
    public void onSucceed(Object result) {
        if (result instanceof HttpData) {
            toast(((HttpData<?>) result).getMsg());
        }
    }

    @Override
    public void onFail(Exception e) {
        toast(e.getMessage());
    }

    @Override
    public void onEnd(Call call) {
        hideDialog();
    }

    /** Shows a failed check's message to the user. */
    public void showErrorMessage(String message) {
        toast(message);
    }

    /**
     * Colours asked for by a web page: the status bar's background, its text (a dark colour gives
     * dark text) and the title bar's background. A colour that does not parse leaves that part.
     */
    public void setTittleBg(String stateColor, String stateBackground, String controlBackground) {
        // stateColor is the status bar text colour, judged dark or light below; stateBackground
        // fills the status bar and controlBackground the title bar.
        Integer font = parseColor(stateColor);
        Integer background = parseColor(stateBackground);
        Integer control = parseColor(controlBackground);
        ImmersionBar bar = getStatusBarConfig();
        if (background != null) {
            bar.statusBarColorInt(background);
        }
        if (font != null) {
            bar.statusBarDarkFont(isDark(font));
        }
        bar.init();
        if (control != null && getTitleBar() != null) {
            getTitleBar().setBackgroundColor(control);
        }
    }

    private static Integer parseColor(String color) {
        if (TextUtils.isEmpty(color)) {
            return null;
        }
        try {
            // Color.parseColor takes forms such as #RRGGBB, #AARRGGBB and colour names, and throws
            // on anything else, which becomes null here; surrounding spaces are trimmed first.
            return Color.parseColor(color.trim());
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    private static boolean isDark(int color) {
        // Weighted brightness from 0 to 255: pure red (255, 0, 0) gives 76, below 128, so it
        // counts as dark; white gives 255 and does not.
        return (Color.red(color) * 299 + Color.green(color) * 587 + Color.blue(color) * 114) / 1000 < 128;
    }

    /** The layout's first TitleBar, whose taps come to this screen once it is found. */
    @Override
    public TitleBar getTitleBar() {
        // Cached once found; if the layout has no TitleBar, the tree is searched again on every
        // call.
        if (mTitleBar == null) {
            mTitleBar = obtainTitleBar(getContentView());
            if (mTitleBar != null) {
                // Registers this screen as the listener, which is how onLeftClick below receives
                // the tap on the bar's left part.
                mTitleBar.setOnTitleBarListener(this);
            }
        }
        return mTitleBar;
    }

    @Override
    public void setTitle(@StringRes int id) {
        setTitle(getString(id));
    }

    @Override
    public void setTitle(CharSequence title) {
        super.setTitle(title);
        if (getTitleBar() != null) {
            getTitleBar().setTitle(title);
        }
    }

    @Override
    public void onLeftClick(View view) {
        onBackPressed();
    }

    public boolean isStatusBarEnabled() {
        return true;
    }

    public boolean isStatusBarDarkFont() {
        return true;
    }

    public ImmersionBar getStatusBarConfig() {
        if (mImmersionBar == null) {
            mImmersionBar = createStatusBarConfig();
        }
        return mImmersionBar;
    }

    protected ImmersionBar createStatusBarConfig() {
        return ImmersionBar.with(this)
                .statusBarDarkFont(isStatusBarDarkFont())
                .autoDarkModeEnable(true, 0.2f);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A dialog still showing when its activity is destroyed leaks its window, so it is
        // dismissed here; clearing the field drops the reference to it.
        if (isShowDialog()) {
            mDialog.dismiss();
        }
        mDialog = null;
    }
}
