/*
 * Runs a tongue self-check screen: it asks for camera permission if it is missing, then binds a
 * CameraView to the activity lifecycle and listens for pictures. A shutter-button photo or a
 * picked gallery image ends up in doCheckTongue, which uploads the file and then opens a web page
 * whose query string carries the type extra from start plus the result, closing this screen either
 * way. photoFile is shared between the capture callback and the request's end callback, which
 * deletes it. After a permanent denial, mWaitingForSettings lets onRestart rerun requestPermission
 * once the user comes back from system settings.
 */
package com.smart.carefor.ui.healthy.tongue;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.hjq.base.BaseDialog;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.hjq.http.request.PostRequest;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.otaliastudios.cameraview.BitmapCallback;
import com.otaliastudios.cameraview.CameraException;
import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.CameraOptions;
import com.otaliastudios.cameraview.CameraView;
import com.otaliastudios.cameraview.PictureResult;
import com.otaliastudios.cameraview.controls.Facing;
import com.otaliastudios.cameraview.controls.Mode;
import com.smart.carefor.R;
import com.smart.carefor.app.AppActivity;
import com.smart.carefor.http.WebUrl;
import com.smart.carefor.http.model.HttpData;
import com.smart.carefor.ui.activity.ImageSelectActivity;
import com.smart.carefor.ui.dialog.MessageDialog;
import com.smart.carefor.ui.healthy.tongue.api.CheckTongueApi;
import com.smart.carefor.ui.healthy.tongue.bean.CheckTongueBean;
import com.smart.carefor.ui.webview.WebViewNotTittleActivity;
import com.smart.carefor.utils.FileUtil;
import com.smart.carefor.utils.LogeUtils;

import java.io.File;
import java.util.List;

import okhttp3.Call;

/**
 * 舌相自测页面
 */

public class TongueSelfInspectionActivity extends AppActivity {
    /**
     * Runtime permissions the camera needs; checked in initView and onRestart and requested in
     * requestPermission.
     */
    String[] mPermissions = new String[]{
            Permission.CAMERA
    };
    @BindView(R.id.toolbar)
    RelativeLayout mToolbar;
    @BindView(R.id.sv_view)
    public CameraView svView;

    @BindView(R.id.btn_take_photo)
    public ImageButton btnTakePhoto;
    @BindView(R.id.iv_photo)
    public ImageView ivPhoto;
    @BindView(R.id.iv_preview)
    public ImageView ivPreview;
    @BindView(R.id.tv_hint)
    public TextView tvHint;


    /**
     * Last image written to storage by the bitmap callback; handed to doCheckTongue and deleted in
     * the request's onEnd.
     */
    private File photoFile;

    private ProgressDialog progressDialog;

    /**
     * Set only when the user is sent to the app's permission settings after a permanent denial;
     * onRestart reads and clears it.
     */
    private boolean mWaitingForSettings;

    /**
     * The type extra is later appended to the result URL in doCheckTongue. A context that is not
     * an Activity has no task to join, so FLAG_ACTIVITY_NEW_TASK is added.
     */
    public static void start(Context context, String type) {
        Intent intent = new Intent(context, TongueSelfInspectionActivity.class);
        intent.putExtra("type", type);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_tongue;
    }

    @Override
    protected void initView() {
        // Lets the toolbar clear the status bar area under the immersive bar.
        ImmersionBar.setTitleBar(this, mToolbar);
        // Without camera access the camera is not bound here; the dialog either starts the
        // permission request or leaves the screen when cancelled.
        if (!XXPermissions.isGranted(this, mPermissions)) {
            new MessageDialog.Builder(this)
                    .// 标题可以不用填写
                    setMessage("需要调用相机权限拍摄照片，如果您取消授权，将无法使用该功能并且退出页面")
                    .// 确定按钮文本
                    setConfirm("申请权限")
                    .setCancel("取消授权")
                    .setListener(new MessageDialog.OnListener() {

                        @Override
                        public void onConfirm(BaseDialog dialog) {
                            requestPermission();
                        }

                        @Override
                        public void onCancel(BaseDialog dialog) {
                            onBackPressed();
                        }
                    })
                    .show();
        } else {
            // Binding to the lifecycle lets CameraView open and close the camera along with the
            // activity.
            svView.setLifecycleOwner(this);
            svView.addCameraListener(new CameraListener() {
                @Override
                public void onCameraOpened(CameraOptions options) {
                    super.onCameraOpened(options);
                }

                @Override
                public void onCameraClosed() {
                    super.onCameraClosed();
                }

                @Override
                public void onCameraError(CameraException exception) {
                    super.onCameraError(exception);
                }

                @Override
                public void onPictureTaken(PictureResult result) {
                    super.onPictureTaken(result);
                    // A frame grabbed while recording video is only reported in a toast, not
                    // analysed.
                    if (svView.isTakingVideo()) {
                        toast("Captured while taking video. Size=" + result.getSize());
                        return;
                    }
                    try {
                        // Decodes the picture asynchronously into a bitmap capped at 1000 by 1000
                        // pixels; the callback receives it.
                        result.toBitmap(1000, 1000, new BitmapCallback() {
                            @Override
                            public void onBitmapReady(Bitmap bitmap) {
                                ivPreview.setVisibility(View.VISIBLE);
                                //需判断前后置
                                if (Facing.FRONT == result.getFacing()) {
                                    // A horizontal scale of -1 flips front-camera shots, e.g. in a
                                    // 1000-pixel-wide image the pixel at x = 0 ends up at the
                                    // right edge.
                                    Matrix matrix = new Matrix();
                                    matrix.postScale(-1, 1);
                                    Bitmap nbmp2 = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                                    // The unflipped source is released once the flipped copy
                                    // exists; only nbmp2 is used after this.
                                    bitmap.recycle();
                                    ivPreview.setImageBitmap(nbmp2);
                                    photoFile = FileUtil.saveBitmap2(nbmp2);
                                } else {
                                    ivPreview.setImageBitmap(bitmap);
                                    photoFile = FileUtil.saveBitmap2(bitmap);
                                }
                                // The preview stays on screen while the saved file is uploaded.
                                doCheckTongue(photoFile);
                            }
                        });
                    } catch (UnsupportedOperationException e) {
                        // toBitmap throws this for formats it cannot decode; the shot is then only
                        // logged and nothing is uploaded.
                        LogeUtils.e("Tongue", "Can't preview this format: " + result.getFormat());
                    }


                }


                @Override
                public void onAutoFocusStart(PointF point) {
                    super.onAutoFocusStart(point);
                }

                @Override
                public void onAutoFocusEnd(boolean successful, PointF point) {
                    super.onAutoFocusEnd(successful, point);
                }

                @Override
                public void onExposureCorrectionChanged(float newValue, float[] bounds, PointF[] fingers) {
                    super.onExposureCorrectionChanged(newValue, bounds, fingers);
                }

                @Override
                public void onPictureShutter() {
                    super.onPictureShutter();
                }
            });
        }
    }


    /**
     * Creates the dialog on first use and reuses it afterwards; the isShowing check stops repeated
     * calls from showing it again.
     */
    public void showProgressDialog() {
        if (progressDialog == null) progressDialog = new ProgressDialog(this);
        if (!progressDialog.isShowing()) {
            progressDialog.setCancelable(true);
            progressDialog.setMessage("舌相分析中...");
            progressDialog.show();
        }
    }

    /**
     * Does nothing if the dialog was never created or is already hidden.
     */
    public void dismissProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initEvent() {
    }

    @Override
    @OnClick({R.id.iv_back, R.id.btn_take_photo, R.id.iv_upload_photo, R.id.iv_camera_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_take_photo:
                capturePicture();
                break;
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.iv_camera_back:
                // Facing is switched only while no picture or video is in progress.
                if (!svView.isTakingPicture() && !svView.isTakingVideo()) {
                    svView.toggleFacing();
                }
                break;
            case R.id.iv_upload_photo:
                // The selection callback gets a list of paths; only the first one is analysed.
                ImageSelectActivity.start(this, list -> doCheckTongue(new File(list.get(0))));

                break;
            default:
                break;
        }
    }

    /**
     * Result page address rebuilt on each doCheckTongue call and read by its success and failure
     * callbacks.
     */
    private String url;

    /**
     * Uploads the image through CheckTongueApi and, on either outcome, opens the result web page
     * and finishes this activity. Success adds status=success with the returned record id and
     * filename; failure adds status=fail with empty ids. onStart and onEnd wrap the request with
     * the progress dialog.
     */
    private void doCheckTongue(File file) {
        url = WebUrl.URL_PHOTO_RESULTS + "&type=" + getIntent().getStringExtra("type");
        PostRequest postRequest = EasyHttp.post(this).api(new CheckTongueApi(file));
        postRequest.request(new HttpCallback<HttpData<CheckTongueBean>>(this) {
            @Override
            public void onStart(Call call) {
                showProgressDialog();
            }

            @Override
            public void onSucceed(HttpData<CheckTongueBean> data) {
                WebViewNotTittleActivity.start(getActivity(), url + "&status=success&id=" + data.getData().getRecordid() + "&url=" + data.getData().getFilename());
                finish();
            }

            @Override
            public void onFail(Exception e) {
                WebViewNotTittleActivity.start(getActivity(), url + "&status=fail&recordid=&id=");
                finish();
            }

            @Override
            public void onEnd(Call call) {
                dismissProgressDialog();
                // Runs after success and after failure, so the temporary photo is removed in both
                // cases.
                FileUtil.deleteFile(photoFile);
            }
        });
    }


    @Override
    protected void onRestart() {
        super.onRestart();
        // Back from the permission settings page: bind the camera if access is now granted.
        if (mWaitingForSettings && XXPermissions.isGranted(this, mPermissions)) {
            // Cleared first so a later restart does not start the request again.
            mWaitingForSettings = false;
            requestPermission();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Window window = getWindow();
        // Drops the keep-screen-on window flag as the screen is torn down.
        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 2000 marks a PictureSelector result; only the real path of the first
        // selected item is analysed.
        if (requestCode == 2000) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            if (selectList.isEmpty()) { //没有选择图片
                return;
            }
            doCheckTongue(new File(selectList.get(0).getRealPath()));
        }
    }

    /**
     * Asks for the camera permission. Only a full grant binds the camera and adds the capture
     * listener; a partial grant just shows a toast.
     */
    public void requestPermission() {
        XXPermissions.with(this)
                .permission(mPermissions)
                .request(new OnPermissionCallback() {

                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (!all) {
                            toast("获取部分权限成功，但部分权限未正常授予");
                            return;
                        }

                        svView.setLifecycleOwner(TongueSelfInspectionActivity.this);
                        svView.addCameraListener(new CameraListener() {
                            @Override
                            public void onCameraOpened(CameraOptions options) {
                                super.onCameraOpened(options);
                            }

                            @Override
                            public void onCameraClosed() {
                                super.onCameraClosed();
                            }

                            @Override
                            public void onCameraError(CameraException exception) {
                                super.onCameraError(exception);
                            }

                            // Same decode, front-camera flip, save and upload steps as the
                            // listener registered in initView.
                            @Override
                            public void onPictureTaken(PictureResult result) {
                                super.onPictureTaken(result);
                                if (svView.isTakingVideo()) {
                                    toast("Captured while taking video. Size=" + result.getSize());
                                    return;
                                }
                                try {
                                    result.toBitmap(1000, 1000, new BitmapCallback() {
                                        @Override
                                        public void onBitmapReady(Bitmap bitmap) {
                                            ivPreview.setVisibility(View.VISIBLE);
                                            //需判断前后置
                                            if (Facing.FRONT == result.getFacing()) {
                                                Matrix matrix = new Matrix();
                                                matrix.postScale(-1, 1);
                                                Bitmap nbmp2 = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                                                bitmap.recycle();
                                                ivPreview.setImageBitmap(nbmp2);
                                                photoFile = FileUtil.saveBitmap2(nbmp2);
                                            } else {
                                                ivPreview.setImageBitmap(bitmap);
                                                photoFile = FileUtil.saveBitmap2(bitmap);
                                            }
                                            doCheckTongue(photoFile);
                                        }
                                    });
                                } catch (UnsupportedOperationException e) {
                                    LogeUtils.e("Tongue", "Can't preview this format: " + result.getFormat());
                                }
                            }

                            @Override
                            public void onAutoFocusStart(PointF point) {
                                super.onAutoFocusStart(point);
                            }

                            @Override
                            public void onAutoFocusEnd(boolean successful, PointF point) {
                                super.onAutoFocusEnd(successful, point);
                            }

                            @Override
                            public void onExposureCorrectionChanged(float newValue, float[] bounds, PointF[] fingers) {
                                super.onExposureCorrectionChanged(newValue, bounds, fingers);
                            }

                            @Override
                            public void onPictureShutter() {
                                super.onPictureShutter();
                            }
                        });
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        // A permanent denial opens the system permission page and sets
                        // mWaitingForSettings so onRestart can retry; any other denial only shows
                        // a toast.
                        if (never) {
                            toast("被永久拒绝授权，请手动授予权限");
                            // 如果是被永久拒绝就跳转到应用权限系统设置页面
                            mWaitingForSettings = true;
                            XXPermissions.startPermissionActivity(getActivity(), permissions);
                        } else {
                            toast("获取权限失败");
                        }
                    }
                });
    }

    /**
     * Ignored in video mode and while a capture is already running, so a second tap during a shot
     * starts nothing; the result arrives in onPictureTaken.
     */
    private void capturePicture() {
        if (svView.getMode() == Mode.VIDEO) return;
        if (svView.isTakingPicture()) {
            return;
        }
        svView.takePicture();
    }
}
