/*
 * Shows a banner for an order number at the top of whichever activity the app reports as alive,
 * vibrates and plays a sound, and removes the banner after five seconds or when it is tapped. A
 * tap calls ServiceOrderSuggestionActivity.start with the stored order number. All state is static
 * and shared: one banner view, the window manager it was added through, a main-looper handler for
 * timed removal, and one media player. Each showReplaceMsg call either re-lays out the attached
 * banner or inflates and adds a new one, and in both cases restarts the countdown. A separate
 * dialog asks for the draw-over-other-apps permission, with a "don't remind" choice kept in shared
 * preferences.
 */
package com.smart.carefor.ui.consulting.view.suggest_view;

import android.app.Activity;
import android.app.Dialog;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Vibrator;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.smart.carefor.R;
import com.smart.carefor.app.AppApplication;
import com.smart.carefor.ui.order.ServiceOrderSuggestionActivity;

import java.util.Stack;

/**
 * @Description: 悬浮窗显示消息
 */

public class SuggestViewHelper {
    /**
     * Kept so that showOverlaySettingDialog can return early while a previous dialog is still
     * showing.
     */
    private static Dialog mOverlaySettingDialog;
    /**
     * Reassigned on every showReplaceMsg call, so a banner attached through an earlier activity
     * must be removed before this field changes.
     */
    private static WindowManager mWindowManager;
    /**
     * The single banner. A non-null getParent() is the test used throughout for whether it is
     * currently attached.
     */
    private static View mMsgLayout;
    private static MediaPlayer mMediaPlayer; // 响铃和震动管理


    /**
     * Created lazily on the first showReplaceMsg call with the activity's main looper, so timed
     * removals run on the UI thread. hideMsg and removeMsg expect it to exist already.
     */
    private static Handler mOverlayHandler;
    private static final long DELAY_MILLIS = 5000;

    private static final String TAG = "OverlayMsgHelper";
    /**
     * Hash of the activity the banner was last shown over. The initial -1 makes the first call
     * count as a switch.
     */
    private static int mLastHashCode = -1;
    /**
     * The click listener reads this at tap time, so a banner that was updated in place opens the
     * latest order rather than the first one.
     */
    private static String mOrderSn;

    private static Stack<View> mStack = new Stack<>();//保存消息队列
    /**
     * Timed removal of the banner, which also stops the sound. The parent check skips a banner
     * already removed by a tap or by hideMsg.
     */
    private static Runnable mReplaceRunnable = new Runnable() {
        @Override
        public void run() {
            if (mMsgLayout != null && mMsgLayout.getParent() != null && mWindowManager != null) {
                mWindowManager.removeView(mMsgLayout);
                stopRing();
            }
        }
    };

    /**
     * Drains the whole stack and removes only the views still attached, so the stack always ends
     * empty.
     */
    private static Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            // 移除消息队列中的消息view
            while (!mStack.isEmpty()) {
                View view = mStack.pop();
                if (view != null && view.getParent() != null && mWindowManager != null) {
                    mWindowManager.removeView(view);
                    Log.i(TAG, "stack.size==" + mStack.size());
                }
            }
            Log.i(TAG, "final-stack.size==" + mStack.size());
        }
    };

    /**
     * 悬浮窗顶层显示消息置换订单
     */
    public static void showReplaceMsg(String orderSn) {
        final Activity activity = AppApplication.getInstance().getAliveActivity();
        if (activity == null) return;
        if (mOverlayHandler == null) {
            mOverlayHandler = new Handler(activity.getMainLooper());
        }
        Log.i(TAG, "mLastHashCode==" + activity.hashCode() + ",name=" + activity.getLocalClassName());
        // 切换了activity，移除之前显示的消息视图
        if (mLastHashCode != activity.hashCode()) {
            mLastHashCode = activity.hashCode();

            if (mMsgLayout != null && mMsgLayout.getParent() != null && mWindowManager != null) {
                mWindowManager.removeView(mMsgLayout);
            }
        }


        // 移除倒计时,从消息队列中删除
        mOverlayHandler.removeCallbacks(mReplaceRunnable);

        mWindowManager = activity.getWindowManager();
        mOrderSn = orderSn;

        // 已经存在
        if (mMsgLayout != null && mMsgLayout.getParent() != null) {
            if (mMsgLayout.getParent() != null) {// 更新消息
                mWindowManager.updateViewLayout(mMsgLayout, mMsgLayout.getLayoutParams());
            }

        } else {// 不存在
            mMsgLayout = LayoutInflater.from(AppApplication.getInstance()).inflate(R.layout.suggest_view_layout, null, false);
            WindowManager.LayoutParams params = new WindowManager.LayoutParams();

            // The overlay type is set only on M and later when the permission has been granted:
            // TYPE_APPLICATION_OVERLAY on O and later, TYPE_SYSTEM_ALERT before that. Otherwise
            // the params keep their default application type.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (Settings.canDrawOverlays(activity)) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        params.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
                    } else {
                        params.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
                    }
                }
            }
            // Not focusable, so key input keeps going to the activity underneath.
            params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;// 悬浮窗不获取焦点

            params.windowAnimations = R.style.overlay_msg_style_ainm;// 动画
            params.width = WindowManager.LayoutParams.MATCH_PARENT;

            // Measure specs of 0 are UNSPECIFIED, so the view reports its natural size. The window
            // is twice that height; for example, 120 px measured gives a 240 px window.
            mMsgLayout.measure(0, 0);
            int measuredWidth = mMsgLayout.getMeasuredWidth();
            int measuredHeight = mMsgLayout.getMeasuredHeight();
            Log.i(TAG, "measuredWidth=" + measuredWidth + ",measuredHeight=" + measuredHeight);
            params.height = measuredHeight * 2;
            params.format = PixelFormat.TRANSLUCENT;
            params.gravity = Gravity.TOP;
            // Only a fullscreen activity shifts the banner down by the status bar height.
            // Otherwise y stays 0 at the top.
            if ((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) == WindowManager.LayoutParams.FLAG_FULLSCREEN) {
                params.y = getStatusBarHeight();
            }

            LinearLayout rl_layout = mMsgLayout.findViewById(R.id.overlay_rl_layout);
            // Created once per inflation, so it holds the activity that was alive when the banner
            // was made. A tap removes the banner and cancels its countdown before opening the
            // order.
            rl_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mMsgLayout.getParent() != null) {
                        Log.i(TAG, "点击消息=");
                        mWindowManager.removeView(mMsgLayout);
                        mOverlayHandler.removeCallbacks(mReplaceRunnable);
                    }
                    ServiceOrderSuggestionActivity.start(activity,mOrderSn);

                }
            });


            mWindowManager.addView(mMsgLayout, params);

        }
        // Vibration, sound and a fresh countdown happen on every call, including updates to an
        // already attached banner.
        phoneVibrates();
        playRing(AppApplication.getInstance());
        mOverlayHandler.postDelayed(mReplaceRunnable, DELAY_MILLIS);
    }
    /**
     * Cancels the pending removal first, so the runnable cannot later act on a banner that is
     * already gone.
     */
    public static void hideMsg(){
        if (mMsgLayout != null && mMsgLayout.getParent() != null){
            mOverlayHandler.removeCallbacks(mReplaceRunnable);
            mWindowManager.removeView(mMsgLayout);
        }
    }


    /**
     * 悬浮窗首次显示时，提醒用户需要申请其他应用的上层权限
     */
    public static void showOverlaySettingDialog(final Activity activity) {
        if (mOverlaySettingDialog != null && mOverlaySettingDialog.isShowing()) {
            return;
        }
        // The stored preference defaults to true, so the dialog appears until a ticked checkbox
        // turns it off.
        if (!isOverlaySettingRemind()) {
            return;
        }
        mOverlaySettingDialog = new Dialog(activity, R.style.overlay_setting_dialog_style);
        mOverlaySettingDialog.setCanceledOnTouchOutside(true);
        View view = LayoutInflater.from(AppApplication.getInstance()).inflate(R.layout.dialog_overlay_setting, null, false);

        mOverlaySettingDialog.addContentView(view, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
        mOverlaySettingDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        mOverlaySettingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        Window window = mOverlaySettingDialog.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.CENTER_VERTICAL | Gravity.CENTER_HORIZONTAL;
        // The width is 80% of the real screen width; for example, 1080 px gives 864.
        layoutParams.width = getScreenWidth(activity) * 8 / 10; //宽度为屏幕宽度的80%
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);


        TextView hintTitle = view.findViewById(R.id.hint_title);
        TextView hintContent = view.findViewById(R.id.hint_content);
        TextView cancelBtn = view.findViewById(R.id.cancel_btn_text);
        Button leftBtn = view.findViewById(R.id.hint_right_btn);
        final CheckBox checkBox = view.findViewById(R.id.hint_checkbox);
        hintTitle.setText("应用权限");
        hintContent.setText("消息提醒需要您授予以下权限：\n1.显示在其他应用的上层权限\n\n是否前往应用授权页面？");
        cancelBtn.setText("取消");
        leftBtn.setText("立即前往");

        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reminders are switched off only when the checkbox is ticked. Either button
                // closes the dialog.
                if (checkBox.isChecked()) {
                    closeOverlaySettingRemind();
                }
                mOverlaySettingDialog.dismiss();
            }
        });

        leftBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (checkBox.isChecked()) {
                    closeOverlaySettingRemind();
                }
                // Opens the system overlay-permission page for this package. Below M no intent is
                // sent and the dialog simply closes.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + AppApplication.getInstance().getPackageName()));
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    activity.startActivity(intent);
                }
                mOverlaySettingDialog.dismiss();
            }
        });

        mOverlaySettingDialog.show();
    }

    /**
     * Removes one attached view and drops it from the stack. If views remain, mRunnable is
     * scheduled to clear all of them after DELAY_MILLIS.
     */
    private static void removeMsg(View v) {
        if (v.getParent() != null && mWindowManager != null) {
            Log.i(TAG, "消息滑出");
            mWindowManager.removeView(v);
            mStack.remove(v);

        }
        // 有消息
        if (mStack.size() > 0) {
            mOverlayHandler.postDelayed(mRunnable, DELAY_MILLIS);
        }
    }

    /**
     * 获取状态栏高度
     */
    private static int getStatusBarHeight() {
        int result = 0;
        // Looks up the platform's status_bar_height dimension. If the id is not found, the result
        // stays 0 and no offset is applied.
        int resourceId = AppApplication.getInstance().getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = AppApplication.getInstance().getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    /**
     * 获取当前手机的宽度，单位为px
     */
    private static int getScreenWidth(Activity activity) {
        // getRealMetrics includes system decorations. Below JELLY_BEAN_MR1 the metrics are never
        // filled, so the method returns 0.
        DisplayMetrics dm = new DisplayMetrics();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            activity.getWindowManager().getDefaultDisplay().getRealMetrics(dm);
        }
        Log.i(TAG, "getScreenWidth=" + dm.widthPixels + ",h==" + dm.heightPixels + ",barH==" + getStatusBarHeight());
        return dm.widthPixels;
    }

    /**
     * 关闭首次进入悬浮窗设置提醒
     */
    public static void closeOverlaySettingRemind() {
        // Uses the same preference file and key that isOverlaySettingRemind reads. apply() writes
        // asynchronously.
        SharedPreferences preferences = AppApplication.getInstance().getSharedPreferences("overlay_setting_remind", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean("is_remind", false);
        editor.apply();
    }

    /**
     * 首次进入悬浮窗设置提醒是否需要显示
     */
    public static boolean isOverlaySettingRemind() {
        SharedPreferences preferences = AppApplication.getInstance().getSharedPreferences("overlay_setting_remind", Context.MODE_PRIVATE);
        return preferences.getBoolean("is_remind", true);
    }

    /**
     * 按规则震动 手机
     */
    private static void phoneVibrates() {
        Vibrator vibrator = (Vibrator) AppApplication.getInstance().getSystemService(Service.VIBRATOR_SERVICE);
        // The first entry is the delay before vibrating. The pattern is 150 ms off, 250 on, 150
        // off, 250 on, about 800 ms in total, and -1 means it does not repeat.
        long[] pattern = {150, 250, 150, 250};// 停止 开启 停止 开启
        vibrator.vibrate(pattern, -1);
    }

    /**
     * 播放音频 文件
     */
    public static void playRing(Context context) {
        // Releases any earlier player before making a new one, so overlapping calls restart the
        // sound instead of layering players.
        if (mMediaPlayer == null) {
            mMediaPlayer = new MediaPlayer();
        } else {
            mMediaPlayer.release();
            mMediaPlayer = new MediaPlayer();
        }
        try {
            // The sound comes from an app resource URI and prepare() blocks until it is ready. Any
            // failure is only printed, and the banner stays shown.
            mMediaPlayer.setDataSource(context, Uri.parse("android.resource://" + context.getPackageName() + "/2131755015"));
            mMediaPlayer.setLooping(false);
            mMediaPlayer.prepare();
            mMediaPlayer.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 关闭铃声
     */
    public static void stopRing() {
        // Nulling the field after release lets the next playRing start fresh and makes repeated
        // calls harmless.
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
    }
}
