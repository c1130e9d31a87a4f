/*
 * Shows an app-update prompt from a custom layout, with the version name, the update notes, a
 * download button and, for optional updates only, a close icon. Each way out posts a Type_Update
 * MsgEvent on the RxBus: "1" when the user goes to download, and "0" when the user skips with the
 * close icon or backs out. The close icon also saves a skip flag and the versionCode in SPUtils.
 * The download button removes both keys before it opens the app market link.
 */
package com.smart.carefor.ui.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.demon.rxbus.RxBus;
import com.smart.carefor.R;
import com.smart.carefor.safe.SPCode;
import com.smart.carefor.utils.SPUtils;
import com.smart.carefor.utils.VersionUtils;
import com.smart.carefor.utils.event.MsgEvent;
import com.smart.carefor.utils.event.StaticEventCode;

/**
 * APP更新提示
 */
public class VersionUpdateDialog {

    public static void ShowVersionUpdateDialog(Activity activity, String versionName, final int versionCode, String updateContent, boolean isForceUpdate, final String appMarketLink) {
        final AlertDialog.Builder alertDialog = new AlertDialog.Builder(activity);
        View dialogView = LayoutInflater.from(activity).inflate(R.layout.dialog_version_update, null);
        TextView tv_update_content = dialogView.findViewById(R.id.tv_desc);
        tv_update_content.setText(updateContent);
        TextView tv_update_btn = dialogView.findViewById(R.id.btn_option);
        ImageView iv_close = dialogView.findViewById(R.id.iv_close);
        TextView tv_version = dialogView.findViewById(R.id.tv_hint);
        tv_version.setText("最新版本：V" + versionName);
        //强制更新时设置为不可取消
        if (isForceUpdate) {
            alertDialog.setCancelable(false);
            tv_update_btn.setText("立即下载更新");
            // A forced update cannot be cancelled and hides the close icon, so only the download
            // button is left, and that button never dismisses the dialog.
            iv_close.setVisibility(View.GONE);
        } else {
            alertDialog.setCancelable(true);
            tv_update_btn.setText("立即下载更新");
            iv_close.setVisibility(View.VISIBLE);
        }
        alertDialog.setView(dialogView);
        final AlertDialog dialog = alertDialog.create();
        // Outside taps never close the dialog, even for an optional update, so a skip always goes
        // through the close icon or Back.
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        // The transparent window background shows only the layout's own drawn shape, not the
        // default dialog frame.
        window.setBackgroundDrawableResource(android.R.color.transparent);
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
        // Removing both skip keys means a later check no longer treats this version as skipped.
        // The dialog stays open while the market opens.
        tv_update_btn.setOnClickListener((v) -> {
            RxBus.getInstance().post(new MsgEvent(StaticEventCode.Type_Update, "1"));
            SPUtils.remove(activity, SPCode.KEY_Update_Skip);
            SPUtils.remove(activity, SPCode.KEY_Update_Skip_VersionCode);
            VersionUtils.ShowAppMarket(activity, appMarketLink);
        });
        iv_close.setOnClickListener(v -> {
            //点击“跳过”后，保存状态
            SPUtils.put(SPCode.KEY_Update_Skip, true);
            SPUtils.put(SPCode.KEY_Update_Skip_VersionCode, versionCode);
            RxBus.getInstance().post(new MsgEvent(StaticEventCode.Type_Update, "0"));
            // dismiss() does not fire the cancel listener below, so a close-icon skip posts "0"
            // only once.
            dialog.dismiss();
        });
        // Back on an optional update also lets the start chain (push, devices, popups) go on.
        dialog.setOnCancelListener(d -> RxBus.getInstance().post(new MsgEvent(StaticEventCode.Type_Update, "0")));
        dialog.show();
    }

}
