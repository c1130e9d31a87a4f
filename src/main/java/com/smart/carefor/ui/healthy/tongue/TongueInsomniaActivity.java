/*
 * Captures a tongue photo with a CameraView, or takes one picked from the gallery, uploads it
 * through CheckTongueApi, then opens a result web page and closes itself. The camera is wired up
 * only once the camera permission is held: either at once in initView or later in
 * requestPermission's onGranted callback. The cameraReady flag records that this wiring has
 * happened. A captured picture is decoded to a bitmap no larger than 1000 by 1000, mirrored if it
 * came from the front camera, saved to a file kept in photoFile, and passed to doCheckTongue.
 * doCheckTongue shows a progress dialog for the length of the request and deletes photoFile when
 * the request ends.
 */
package com.smart.carefor.ui.healthy.tongue;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.hjq.base.BaseDialog;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.hjq.permissions.OnPermissionCallback;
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
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class TongueInsomniaActivity extends AppActivity {
    /**
     * Checked in initView and onRestart, and passed to XXPermissions in requestPermission.
     */
    String[] mPermissions = {"android.permission.CAMERA"};
    /**
     * Created lazily by showProgressDialog and then reused for every later request.
     */
    private ProgressDialog progressDialog;
    /**
     * Base address of the result page; doCheckTongue rebuilds it on each call and the HTTP
     * callbacks append status and ids to it.
     */
    private String url;
    /**
     * File saved from the latest camera capture; the onEnd callback in doCheckTongue deletes the
     * file this field points to.
     */
    private File photoFile;
    /**
     * Set to true once the camera has been bound to the lifecycle and a listener added; onRestart
     * reads it to decide whether the permission flow still has to run.
     */
    private boolean cameraReady;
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

    public static void start(Context context) {
        context.startActivity(new Intent(context, TongueInsomniaActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_tongue;
    }

    /**
     * Without the camera permission a dialog explains why it is needed: confirming calls
     * requestPermission and cancelling leaves the page. With the permission, the camera is wired
     * up directly.
     */
    @Override
    protected void initView() {
        ImmersionBar.setTitleBar(TongueInsomniaActivity.this, mToolbar);


        if (!(XXPermissions.isGranted(this, mPermissions))) {
            new MessageDialog.Builder(this)
                    .setMessage("需要调用相机权限拍摄照片，识别您的体质，如果您取消授权，将无法使用该功能并且退出页面")
                    .setConfirm("申请权限")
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

            // Binding to the activity lifecycle lets the CameraView open and close the camera as
            // the activity resumes and pauses.
            svView.setLifecycleOwner(this);
            cameraReady = true;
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
                public void onCameraError(@NonNull CameraException exception) {
                    super.onCameraError(exception);
                }

                @Override
                public void onPictureTaken(PictureResult result) {
                    super.onPictureTaken(result);
                    // A picture taken during video recording only shows its size and is not
                    // uploaded.
                    if (svView.isTakingVideo()) {
                        toast("Captured while taking video. Size=" + result.getSize());
                        return;
                    }
                    try {
                        // The bitmap is decoded to fit within 1000 by 1000, keeping the aspect
                        // ratio, so a 4000 by 3000 capture arrives as 1000 by 750.
                        result.toBitmap(1000, 1000, new BitmapCallback() {
                            @Override
                            public void onBitmapReady(Bitmap bitmap) {
                                ivPreview.setVisibility(View.VISIBLE);
                                // A scale of -1 on x flips the front-camera image horizontally
                                // into a new bitmap, so what is shown and uploaded is the mirrored
                                // copy.
                                if (Facing.FRONT == result.getFacing()) {
                                    Matrix matrix = new Matrix();
                                    matrix.postScale(-1, 1);//镜像水平翻转
                                    Bitmap mirrorBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                                    // The original is recycled once the copy exists; from here on
                                    // only mirrorBitmap may be drawn or saved.
                                    bitmap.recycle();
                                    ivPreview.setImageBitmap(mirrorBitmap);
                                    photoFile = FileUtil.saveBitmap2(mirrorBitmap);
                                } else {
                                    ivPreview.setImageBitmap(bitmap);
                                    photoFile = FileUtil.saveBitmap2(bitmap);
                                }
                                // Upload starts straight after saving; there is no confirmation
                                // step between capture and analysis.
                                doCheckTongue(photoFile);
                            }
                        });
                    } catch (UnsupportedOperationException e) {
                        // Reached when the result's format cannot be decoded to a bitmap; the
                        // error is only logged and nothing is uploaded.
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
                public void onExposureCorrectionChanged(float newValue, @NonNull float[] bounds, @Nullable PointF[] fingers) {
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
     * Reuses one dialog and skips show() if it is already visible, so repeated calls do not stack
     * dialogs. It is cancelable, so the user can hide it while the request keeps running.
     */
    public void showProgressDialog() {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
        }
        if (!progressDialog.isShowing()) {
            progressDialog.setCancelable(true);
            progressDialog.setMessage("舌相分析中...");
            progressDialog.show();
        }
    }

    /**
     * Does nothing when the dialog was never created or is already hidden.
     */
    public void dismissProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }


    @Override
    @OnClick({R.id.btn_take_photo, R.id.iv_back, R.id.iv_camera_back, R.id.iv_upload_photo})
    public void onClick(View view) {
        // Receives clicks from the four views bound in TongueInsomniaActivity_ViewBinding.
        switch (view.getId()) {
            case R.id.btn_take_photo:
                capturePicture();
                break;
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.iv_camera_back:
                // Switching cameras is ignored while a picture or video capture is in progress.
                if (svView.isTakingPicture() || svView.isTakingVideo()) {
                    return;
                }
                svView.toggleFacing();
                break;
            case R.id.iv_upload_photo:
                ImageSelectActivity.start(TongueInsomniaActivity.this, new ImageSelectActivity.OnPhotoSelectListener() {
                    @Override
                    public void onSelected(ArrayList<String> data) {
                            // Only the first selected path is sent for analysis.
                            doCheckTongue(new File(data.get(0)));

                    }
                });
                break;
        }
    }

    private void doCheckTongue(File photoFile) {
        // Rebuilt on every call, so the success and failure callbacks always use the address of
        // the current request.
        url = WebUrl.URL_PHOTO_RESULTS + "&type=insomnia";
        EasyHttp.post(this)
                .api(new CheckTongueApi(photoFile))
                .request(new HttpCallback<HttpData<CheckTongueBean>>(this) {

                    @Override
                    public void onStart(Call call) {
                        showProgressDialog();
                    }

                    @Override
                    public void onSucceed(HttpData<CheckTongueBean> data) {
                        // The record id goes into id and the file name into url; for record id 42
                        // and file name a.jpg the page gets "&status=success&id=42&url=a.jpg"
                        // appended.
                        WebViewNotTittleActivity.start(getActivity(), url + "&status=success&id=" + data.getData().getRecordid() + "&url=" + data.getData().getFilename());
                        finish();
                    }

                    @Override
                    public void onFail(Exception e) {
                        // The failure page is opened with status=fail and empty recordid and id;
                        // the activity finishes on success and on failure alike.
                        WebViewNotTittleActivity.start(getActivity(), url + "&status=fail&recordid=&id=");
                        finish();
                    }

                    @Override
                    public void onEnd(Call call) {
                        // Runs after success or failure. The file deleted is the one in the
                        // activity field from the last capture, not the photoFile parameter, so a
                        // file picked from the gallery is not the one removed here.
                        dismissProgressDialog();
                        FileUtil.deleteFile(TongueInsomniaActivity.this.photoFile);
                    }
                });
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initEvent() {
    }

    @Override
    protected void onRestart() {
        // Returning from another screen (for example the settings page opened in onDenied) reruns
        // the permission flow when the camera is not yet wired but the permission is now held.
        super.onRestart();
        // Permission may have been granted on the system settings page meanwhile.
        if (!cameraReady && XXPermissions.isGranted(this, mPermissions)) {
            requestPermission();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For request code 2000 the selected images are read from PictureSelector; an empty
        // selection returns without a request, otherwise only the first image's real path is
        // uploaded.
        if (requestCode == 2000) {
            // 图片选择
            List<LocalMedia> images = PictureSelector.obtainMultipleResult(data);
            if (images.isEmpty()) {
                return;
            }
            doCheckTongue(new File(images.get(0).getRealPath()));
        }
    }

    /**
     * With every requested permission granted, the camera is wired exactly as in initView; a
     * partial grant only shows a message and leaves the camera unbound. A permanent denial opens
     * the app's system permission page, and onRestart picks up a grant made there.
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
                        // Same camera setup as in initView; any change to one copy of this
                        // listener has to be made in the other as well.
                        svView.setLifecycleOwner(TongueInsomniaActivity.this);
                        cameraReady = true;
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
                            public void onCameraError(@NonNull CameraException exception) {
                                super.onCameraError(exception);
                            }

                            @Override
                            public void onPictureTaken(PictureResult result) {
                                super.onPictureTaken(result);
                                if (svView.isTakingVideo()) {
                                    toast("Captured while taking video. Size=" + result.getSize());
                                    return;
                                }
                                try {
                                    // Same decode limit as in initView: at most 1000 by 1000,
                                    // aspect ratio kept.
                                    result.toBitmap(1000, 1000, new BitmapCallback() {
                                        @Override
                                        public void onBitmapReady(Bitmap bitmap) {
                                            ivPreview.setVisibility(View.VISIBLE);
                                            if (Facing.FRONT == result.getFacing()) {
                                                Matrix matrix = new Matrix();
                                                matrix.postScale(-1, 1);//镜像水平翻转
                                                Bitmap mirrorBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                                                // The unmirrored bitmap is recycled here, so only
                                                // the mirrored copy is used afterwards.
                                                bitmap.recycle();
                                                ivPreview.setImageBitmap(mirrorBitmap);
                                                photoFile = FileUtil.saveBitmap2(mirrorBitmap);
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
                            public void onExposureCorrectionChanged(float newValue, @NonNull float[] bounds, @Nullable PointF[] fingers) {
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
                        if (never) {
                            toast("被永久拒绝授权，请手动授予权限");
                            // 如果是被永久拒绝就跳转到应用权限系统设置页面
                            XXPermissions.startPermissionActivity(TongueInsomniaActivity.this.getActivity(), permissions);
                        } else {
                            toast("获取权限失败");
                        }
                    }
                });
    }

    /**
     * Ignores the shutter button in video mode or while a picture is still pending, so overlapping
     * captures never start; the result arrives later in the listener's onPictureTaken.
     */
    private void capturePicture() {
        if (svView.getMode() == Mode.VIDEO) {
            return;
        }
        if (svView.isTakingPicture()) {
            return;
        }
        /***
         * 调用拍照方法
         */
        svView.takePicture();
    }
}
