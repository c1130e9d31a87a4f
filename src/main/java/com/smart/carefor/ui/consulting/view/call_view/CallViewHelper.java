/*
 * Shows an incoming-call banner for a WSDoctorBean on top of the window of the app's current alive
 * activity, makes the phone vibrate, starts a looping ringtone, and opens VideoCallActivity when
 * the banner is tapped. All state is kept in static fields: the banner view, the window manager it
 * was added through, a handler on the main looper, the latest call data and ids, and the media
 * player. Because of this, every call works with the same single banner. showReplaceMsg either
 * refreshes the banner while it is still attached or inflates and adds a new one, hideMsg takes it
 * down, and stopRing releases the player that playRing started. A separate dialog asks the user to
 * grant the draw-over-other-apps permission and stores a "don't remind again" choice in shared
 * preferences.
 */
package com.smart.carefor.ui.consulting.view.call_view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.smart.carefor.R;
import com.smart.carefor.app.AppApplication;
import com.smart.carefor.ui.consulting.VideoCallActivity;
import com.smart.carefor.ui.main.bean.websocket.WSDoctorBean;
import com.smart.carefor.utils.Common;

import java.util.Stack;

public class CallViewHelper {
    private static final String TAG = "OverlayMsgHelper";
    private static WindowManager mWindowManager;
    private static Handler mOverlayHandler;
    private static View mMsgLayout;
    private static Dialog mOverlaySettingDialog;
    /**
     * Hash code of the activity the banner was last shown for; -1 means none yet. When it changes,
     * the banner is taken off the old activity's window.
     */
    private static int mLastHashCode = -1;
    /**
     * 5 * 1000 ms = 5 seconds; mReplaceRunnable is posted with this delay after each
     * showReplaceMsg.
     */
    private static final long  DELAY_MILLIS = 5 * 1000;
    private static MediaPlayer mMediaPlayer;
    private static Stack<View> mStack = new Stack<>();
    /**
     * The click listener is created only when the view is inflated, but it reads these static
     * fields. So a refresh of a banner that is still attached also changes what a later tap sends
     * to VideoCallActivity.
     */
    private static WSDoctorBean mCallBean;
    private static String mClientId, mReceiverId;

    private static Runnable mReplaceRunnable=new Runnable() {
        @Override
        public void run() {
            if (mMsgLayout != null) {
                if (mMsgLayout.getParent() != null) {
                }
            }
        }
    };

    /**
     * 逐条移除栈中的消息控件
     */
    private static Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            while (!mStack.isEmpty()) {
                View pop = mStack.pop();
                if (pop!=null) {
                    if (pop.getParent() != null) {
                        if (mWindowManager != null) {
                            mWindowManager.removeView(pop);
                            Log.i(TAG, "stack.size=="+mStack.size());
                        }
                    }
                }
            }

            Log.i(TAG, "final-stack.size=="+mStack.size());
        }
    };

    /**
     * Returns without doing anything when there is no alive activity. The handler is created once,
     * from the first activity's main looper, and is reused for every later call.
     */
    public static void showReplaceMsg( final WSDoctorBean mBean, final String clientId, final String receiverId) {
        final Activity activity = AppApplication.getInstance().getAliveActivity();
        if (activity == null) {
            return;
        }

        if (mOverlayHandler == null){
            mOverlayHandler = new Handler(activity.getMainLooper());
        }

        Log.i(TAG, "mLastHashCode=="+activity.hashCode()+",name="+activity.getLocalClassName());
        // A different hash code means a different activity. The old banner is removed through the
        // previously stored mWindowManager, which is why this must happen before mWindowManager is
        // reassigned below.
        if (mLastHashCode != activity.hashCode()) {//页面改变
            mLastHashCode = activity.hashCode();

            if (mMsgLayout != null) {//移除上个页面，只保留最新的这个页面
                if (mMsgLayout.getParent() != null) {
                    if (mWindowManager != null) {
                        mWindowManager.removeView(mMsgLayout);
                    }
                }
            }
        }
        // Cancels any pending post, so only the one queued at the end of this call stays
        // scheduled.
        mOverlayHandler.removeCallbacks(mReplaceRunnable);

        mWindowManager = activity.getWindowManager();
        mCallBean = mBean;
        mClientId = clientId;
        mReceiverId = receiverId;
        //add view to overlay window
        if (mMsgLayout != null && mMsgLayout.getParent () != null) {//控件仍在显示，更新内容
            ImageView avatar = mMsgLayout.findViewById(R.id.iv_avatar);
            TextView tv_name = mMsgLayout.findViewById(R.id.tv_name);
            tv_name.setText(mBean.getName());
            Common.Glide(avatar,mBean.getAvatar());
            mWindowManager.updateViewLayout(mMsgLayout, mMsgLayout.getLayoutParams());
        }else{//控件未显示，重新创建并添加

            // Inflated with the application context and no parent; the window manager becomes its
            // parent once addView is called.
            mMsgLayout = LayoutInflater.from(AppApplication.getInstance()).inflate(R.layout.call_view_layout, null, false);
            ImageView avatar = mMsgLayout.findViewById(R.id.iv_avatar);
            TextView tv_name = mMsgLayout.findViewById(R.id.tv_name);

            tv_name.setText(mBean.getName());
            Common.Glide(avatar,mBean.getAvatar());
            WindowManager.LayoutParams params = new WindowManager.LayoutParams();
            // The overlay window type is set only on API 23+ with the permission granted.
            // Otherwise params keep the default application window type and the banner is attached
            // to the activity's own window.
            if (Build.VERSION.SDK_INT >= 23) {
                if (Settings.canDrawOverlays(activity)) {
                    if (Build.VERSION.SDK_INT >= 26) {//8.0新特性
                        params.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
                    } else {
                        params.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
                    }
                }
            }

            params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;/*
                 * 如果设置了WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE，弹出的View收不到Back键的事件
                 */
            params.windowAnimations = R.style.overlay_msg_style_ainm;
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            // MeasureSpec value 0 means UNSPECIFIED, so the layout reports its natural size. The
            // window height is twice that, e.g. a measured 120 px gives a 240 px window; the
            // measured width is only logged.
            mMsgLayout.measure(0, 0);
            int measuredWidth = mMsgLayout.getMeasuredWidth();
            int measuredHeight = mMsgLayout.getMeasuredHeight();
            Log.i(TAG,"measuredWidth="+measuredWidth+",measuredHeight="+measuredHeight);
            params.height = measuredHeight*2;
            params.format = PixelFormat.TRANSLUCENT;//设置透明度
            params.gravity = Gravity.TOP;
            // In full screen the banner is pushed down by the status bar height, read from the
            // system dimension.
            if ((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) == WindowManager.LayoutParams.FLAG_FULLSCREEN) {//全屏，处理状态栏高度
                params.y = getStatusBarHeight();
            }

            LinearLayout overlay_rl_layout = mMsgLayout.findViewById(R.id.overlay_rl_layout);
            /**
             * 点击事件
             */
            overlay_rl_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // removeView on a view that is not attached throws, so the banner is removed
                    // only while it has a parent. The activity is then started either way, with
                    // the bean serialized to JSON by Gson.
                    if (mMsgLayout.getParent() != null) {
                        Log.i(TAG,"点击消息=");
                        mWindowManager.removeView(mMsgLayout);
                        mOverlayHandler.removeCallbacks(mReplaceRunnable);
                    }
                    activity.startActivity(new Intent(activity, VideoCallActivity.class)
                            .putExtra("WSDoctorBean",new Gson().toJson(mCallBean))
                            .putExtra("clientId",mClientId)
                            .putExtra("receiverId",mReceiverId)
                    );
                }
            });

            mWindowManager.addView(mMsgLayout, params);
        }

        // Runs on both branches, so every call vibrates again and restarts the ringtone from the
        // beginning.
        phoneVibrates();
        playRing(AppApplication.getInstance());
        //刷新消失倒计时
        mOverlayHandler.postDelayed(mReplaceRunnable, DELAY_MILLIS);
    }

    /**
     * Does nothing when the banner was never shown or is already detached. The ringtone keeps
     * playing; stopRing ends it.
     */
    public static void hideMsg() {
        if (mMsgLayout != null && mMsgLayout.getParent() != null) {
            mOverlayHandler.removeCallbacks(mReplaceRunnable);
            mWindowManager.removeView(mMsgLayout);
        }
    }

    /**
     * 显示授权Dialog
     * @param activity
     */
    public static void showOverlaySettingDialog(final Activity activity) {
        // Returns early while a dialog is already showing, or once the user has turned the
        // reminder off.
        if (mOverlaySettingDialog != null && mOverlaySettingDialog.isShowing()) {
            return;
        }

        if (!isOverlaySettingRemind()) {
            return;
        }

        mOverlaySettingDialog = new Dialog(activity, R.style.overlay_setting_dialog_style);
        //点击外部可取消dialog
        mOverlaySettingDialog.setCanceledOnTouchOutside(true);
        View view = LayoutInflater.from(AppApplication.getInstance()).inflate(R.layout.dialog_overlay_setting, null, false);
        mOverlaySettingDialog.addContentView(view,new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,RelativeLayout.LayoutParams.MATCH_PARENT));
        mOverlaySettingDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);//除去dialog的title
        //使圆角矩形区域以外透明
        mOverlaySettingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        //获得dialog的window窗口
        Window window = mOverlaySettingDialog.getWindow();
        //设置dialog居中显示
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.CENTER; //可以设置dialog的位置
        // Integer math, multiplying before dividing: a 1080 px wide screen gives 1080*8/10 = 864
        // px.
        lp.width = getScreenWidth(activity)*8/10;//宽
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT; //高
        window.setAttributes(lp);

        TextView tv_title = view.findViewById(R.id.hint_title);
        TextView tv_content = view.findViewById(R.id.hint_content);
        TextView cancel_text = view.findViewById(R.id.cancel_btn_text);
        Button btn_confirm = view.findViewById(R.id.hint_right_btn);
        final CheckBox hint_checkbox = view.findViewById(R.id.hint_checkbox);

        tv_title.setText("应用权限");
        //设置提示语
        tv_content.setText("消息提醒需要您授予以下权限：\n1.显示在其他应用的上层权限\n\n是否前往应用授权页面？");
        cancel_text.setText("取消");
        btn_confirm.setText("立即前往");
        cancel_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both buttons honour the checkbox, so a checked box turns the reminder off
                // whichever button is pressed.
                if (hint_checkbox.isChecked()) {
                    closeOverlaySettingRemind();
                }
                mOverlaySettingDialog.dismiss();
            }

        });
        btn_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (hint_checkbox.isChecked()) {
                    closeOverlaySettingRemind();
                }

                // Below API 23 there is no settings screen to open, so the confirm button only
                // dismisses the dialog.
                if (Build.VERSION.SDK_INT >= 23) {
                    Intent intent = new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION",
                            Uri.parse("package:" + AppApplication.getInstance().getPackageName()));
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    activity.startActivity(intent);
                }
                mOverlaySettingDialog.dismiss();
            }

        });
        mOverlaySettingDialog.show();
    }

    private static void removeMsg(View view) {
        if (view.getParent() != null) {
            if (mWindowManager != null) {
                Log.i(TAG, "消息滑出");
                mWindowManager.removeView(view);
                mStack.remove(view);
            }
        }

        if (mStack.size() > 0) {
            mOverlayHandler.postDelayed(mRunnable,DELAY_MILLIS);
        }
    }

    /**
     * Returns 0 when the platform has no status_bar_height dimension, i.e. when the identifier
     * lookup gives 0.
     */
    private static int getStatusBarHeight(){
        int result = 0;
        Resources resources = AppApplication.getInstance().getResources();
        int resourceId = resources.getIdentifier("status_bar_height","dimen","android");
        if (resourceId > 0) {
            result = AppApplication.getInstance().getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    private static int getScreenWidth(Activity activity) {

        DisplayMetrics dm = new DisplayMetrics();

        // Below API 17 dm is never filled, so widthPixels stays 0.
        if (Build.VERSION.SDK_INT >= 17) {
            activity.getWindowManager().getDefaultDisplay().getRealMetrics(dm);
        }
        Log.i(TAG, "getScreenWidth=" + dm.widthPixels + ",h==" + dm.heightPixels+",barH=="+getStatusBarHeight());
        return dm.widthPixels;
    }

    /**
     * Writes false under the same file and key that isOverlaySettingRemind reads, so the dialog
     * stops appearing.
     */
    public static void closeOverlaySettingRemind() {
        AppApplication.getInstance().getSharedPreferences("overlay_setting_remind", Context.MODE_PRIVATE).edit().putBoolean("is_remind", false).apply();
    }

    /**
     * Defaults to true, so the dialog is offered until the user declines it with the checkbox.
     */
    public static boolean isOverlaySettingRemind() {
        return AppApplication.getInstance().getSharedPreferences("overlay_setting_remind", Context.MODE_PRIVATE).getBoolean("is_remind", true);
    }

    private static void phoneVibrates(){
        Vibrator vibrator = (Vibrator) AppApplication.getInstance().getSystemService(Context.VIBRATOR_SERVICE);
        // The first value is the wait before vibrating, then on/off times alternate: wait 150 ms,
        // vibrate 250 ms, pause 150 ms, vibrate 250 ms.
        long[] pattern = {150, 250, 150, 250};
        vibrator.vibrate(pattern,-1);   //-1 表示不重复
    }

    /**
     * Any earlier player is released first, so at most one ringtone plays. The new one loops until
     * stopRing is called.
     */
    public static void playRing(Context context) {
        if(mMediaPlayer == null)
            mMediaPlayer = new MediaPlayer();
        else {
            mMediaPlayer.release();
            mMediaPlayer = new MediaPlayer();
        }

        try {
            mMediaPlayer.setDataSource(context, Uri.parse("android.resource://" + context.getPackageName() + "/" + R.raw.guaranteed));
            mMediaPlayer.setLooping(true);
            mMediaPlayer.prepare();
            mMediaPlayer.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Nulling the field makes the next playRing build a fresh player instead of releasing this one
     * again.
     */
    public static void stopRing() {
        if(mMediaPlayer!=null){
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
    }

}
