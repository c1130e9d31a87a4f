/*
 * Centered dialog showing a store's details for an opened card, with buttons to close it or to
 * dial the store. setMessage fills four text views from a StoreInfoBean.ListBean, and the call
 * button later reads the phone number back from its text view, so setMessage must be called before
 * the dialog is used to dial. Tapping call opens the dialer directly when CALL_PHONE is already
 * granted. Otherwise it first explains the need in a MessageDialog, whose confirm button runs the
 * XXPermissions request.
 */
package com.smart.carefor.smart_devices.ecological_cabin.dialog;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.hjq.base.BaseDialog;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.hjq.toast.ToastUtils;
import com.smart.carefor.R;
import com.smart.carefor.aop.SingleClick;
import com.smart.carefor.smart_devices.ecological_cabin.bean.StoreInfoBean;
import com.smart.carefor.ui.dialog.MessageDialog;

import java.util.List;

public class EcologicalCabinOpenCardDialog {

    public static final class Builder
            extends BaseDialog.Builder<Builder> {
        private final TextView mTvTime;
        private final TextView mTvName;
        private final TextView mTvAddress;
        private final TextView mTvPhone;
        private final ImageView mIvCall;
        private final ImageView mIvCancel;

        public Builder(Context context) {
            super(context);
            setContentView(R.layout.open_card_ecological_cabin_dialog);
            setAnimStyle(BaseDialog.ANIM_IOS);
            setGravity(Gravity.CENTER);
            mTvTime = findViewById(R.id.tv_time);
            mTvName = findViewById(R.id.tv_name);
            mTvAddress = findViewById(R.id.tv_address);
            mTvPhone = findViewById(R.id.tv_phone);
            mIvCall = findViewById(R.id.iv_call);
            // Registering a view routes its taps to this builder's onClick. Only the call and
            // close images are registered.
            setOnClickListener(mIvCall);
            mIvCancel = findViewById(R.id.iv_close);
            setOnClickListener(mIvCancel);
        }

        public Builder setMessage( StoreInfoBean.ListBean listBean){
            // The expiry date is followed by a fixed Chinese suffix, while the other three fields
            // are shown as given.
            mTvTime.setText(listBean.getExpiryDate() + "日前到店可使用（含当日）");
            mTvName.setText(listBean.getBeautyName());
            mTvAddress.setText(listBean.getAddress());
            mTvPhone.setText(listBean.getPhone());
            return this;
        }


        @SingleClick
        @Override
        public void onClick(View view) {
            if (view.getId() == R.id.iv_call) {
                // 检查有没有拨打联系电话电话权限
                if (!XXPermissions.isGranted(getActivity(), Permission.CALL_PHONE)) {
                    // Only onConfirm is overridden here, so the permission request starts from the
                    // confirm button alone.
                    new MessageDialog.Builder(getActivity())
                            .setMessage("需要您授权电话权限，用于拨打客服电话")
                            .setConfirm("申请权限")
                            .setCancel("取消")
                            .setListener(new MessageDialog.OnListener() {
                                @Override
                                public void onConfirm(BaseDialog dialog) {
                                    requestPermission();
                                }
                            })
                            .show();
                } else {
                    // ACTION_DIAL opens the dialer with the number filled in but does not place
                    // the call. The number is the phone text view's content, so 12345 becomes
                    // tel:12345.
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    Uri data = Uri.parse("tel:" + mTvPhone.getText());
                    intent.setData(data);
                    startActivity(intent);
                }
            } else if (view.getId() == R.id.iv_close) {
                dismiss();
            }

        }

        /**
         * Asks XXPermissions for CALL_PHONE. On grant it builds the same dial intent as onClick.
         * On denial it shows a toast, and when the denial is permanent it also opens the app's
         * permission settings page.
         */
        private void requestPermission() {
            XXPermissions.with(getActivity())
                    .permission(Permission.CALL_PHONE)
                    .request(new OnPermissionCallback() {
                        @Override
                        public void onGranted(List<String> permissions, boolean all) {
                            Intent intent = new Intent(Intent.ACTION_DIAL);
                            Uri data = Uri.parse("tel:" + mTvPhone.getText());
                            intent.setData(data);
                            startActivity(intent);
                        }

                        @Override
                        public void onDenied(List<String> permissions, boolean never) {
                            if (never) {
                                ToastUtils.show("被永久拒绝授权，请手动授予权限");
                                // 如果是被永久拒绝就跳转到应用权限系统设置页面
                                XXPermissions.startPermissionActivity(getActivity(), permissions);
                            } else {
                                ToastUtils.show("获取权限失败");
                            }
                        }
                    });
        }
    }
}
