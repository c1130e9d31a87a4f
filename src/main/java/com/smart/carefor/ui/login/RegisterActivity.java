/*
 * Lets a newly registered user fill in a nickname, sex, birthday, referral code and avatar, then
 * sends them to the server and opens the main screen. initView prefills the avatar and nickname
 * from the user JSON saved in SPUtils. onClick dispatches every tap: a scanner whose result
 * arrives in onActivityResult, a camera or gallery flow that ends in cropping, and lazily built
 * pickers for birthday and sex. On submit, a non-empty avatar path in mTvString is uploaded first
 * and the profile is sent only after that upload ends, while an empty one sends the profile
 * straight away. Camera and storage permissions are checked before each flow and requested through
 * a confirm dialog.
 */
package com.smart.carefor.ui.login;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bumptech.glide.Glide;
import com.demon.rxbus.RxBus;
import com.google.gson.Gson;
import com.hjq.base.BaseDialog;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.hjq.toast.ToastUtils;
import com.hjq.widget.view.SubmitButton;
import com.smart.carefor.R;
import com.smart.carefor.aop.SingleClick;
import com.smart.carefor.app.AppActivity;
import com.smart.carefor.http.model.HttpData;
import com.smart.carefor.manager.ActivityManager;
import com.smart.carefor.safe.SPCode;
import com.smart.carefor.smart_devices.ecological_cabin.ScanCodeActivity;
import com.smart.carefor.ui.activity.CameraActivity;
import com.smart.carefor.ui.activity.ImageCropActivity;
import com.smart.carefor.ui.activity.ImageSelectActivity;
import com.smart.carefor.ui.dialog.MessageDialog;
import com.smart.carefor.ui.dialog.SingleChoiceDialog;
import com.smart.carefor.ui.login.api.UpdateUserAvatarApi;
import com.smart.carefor.ui.login.api.UpdateUserInfoApi;
import com.smart.carefor.ui.login.bean.UserTokenBean;
import com.smart.carefor.ui.main.MainActivity;
import com.smart.carefor.utils.Common;
import com.smart.carefor.utils.FileUtil;
import com.smart.carefor.utils.SPUtils;
import com.smart.carefor.utils.event.MsgEvent;
import com.smart.carefor.utils.event.StaticEventCode;
import com.smart.carefor.widget.CustomShapeImageView;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import okhttp3.Call;

/** 注册：填写基本信息界面*/
public final class RegisterActivity extends AppActivity {
  /**启动*/
  public static void start(Context context) {
    context.startActivity(new Intent(context, RegisterActivity.class));
  }
  //===================================控件===============================================
  @BindView(R.id.btn_login_commit)
  SubmitButton mCommitView;
  @BindView(R.id.et_tjm) EditText mEtNickTjm;          //推荐码
  @BindView(R.id.et_nick_name) EditText mEtNickName;          //昵称
  @BindView(R.id.tv_sex) TextView mTvSex;                     //性别
  @BindView(R.id.tv_birthday) TextView mTvBirthday;           //选择生日
  @BindView(R.id.iv_tx) CustomShapeImageView mIvTx;             //头像
  //===================================变量===============================================
  String tjm = "";                                      //推荐码
  /**
   * Stays empty until a crop succeeds; onClick uses its emptiness to decide whether an avatar
   * upload runs before the profile.
   */
  String mTvString = "";                                      //裁剪后头像的本地路径
  private String imei;                                        //扫码结果
  private int REQUEST_CODE = 105;                             //扫码请求码
  TimePickerView build;                               //生日选择器
  BaseDialog sexDialog;                                       //性别选择
  /**
   * Kept as a field so the upload's onEnd callback can delete the same file it sent.
   */
  File photoFile;                                             //照片路径
  UserTokenBean.UserBean mUserBean;                           //用户信息的实体
  //=======================================================================================
  @Override
  protected int getLayoutId() {
    return R.layout.activity_register;
  }
  @Override
  protected void initView() {
    // The stored value is concatenated with an empty string so Gson always gets a string; an empty
    // stored string makes fromJson return null, and the method then leaves avatar and nickname
    // untouched.
    mUserBean = new Gson().fromJson(SPUtils.get(SPCode.UserInfo, "") + "", UserTokenBean.UserBean.class);//USER INFO
    if (mUserBean == null) return;
    Common.Glide(mIvTx,mUserBean.getAvatar());
    // Default nickname is the fixed prefix followed by the user id, e.g. id 42 gives the prefix
    // plus 42.
    mEtNickName.setText("关心一下" + mUserBean.getId());
  }
  @Override
  protected void initData() {

  }
  @Override
  protected void initEvent() {

  }
  @Override
  @SingleClick
  @OnClick({R.id.btn_login_commit,R.id.iv_sys,R.id.iv_tx,R.id.ll_sex,R.id.ll_birthday})
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.btn_login_commit://============提交================================================================
        // The submit button is put back to its normal state on each tap before any check runs.
        mCommitView.reset();
        if (TextUtils.isEmpty(mEtNickName.getText().toString())) {
          toast("请先输入昵称");
          return;
        }
        // mTvString is also null when the crop path lookup found no row; isEmpty treats that the
        // same, so no avatar upload is tried.
        if (TextUtils.isEmpty(mTvString)) {//如果没设置头像,直接提交信息
          uploadInfo();//基本信息提交
          return;
        }
        doUploadImg();//上传头像
        break;
      case R.id.iv_sys://==================扫一扫================================================================
        // With camera access already granted the scanner opens directly; otherwise the dialog asks
        // first and requestPermission_CAMERA(2) opens the scanner once access is given.
        if (XXPermissions.isGranted(getActivity(), Permission.CAMERA)) {//如果有相机权限
          startActivityForResult(new Intent(RegisterActivity.this, ScanCodeActivity.class), REQUEST_CODE);
          break;
        }//如果没有相机权限
        new MessageDialog.Builder(RegisterActivity.this)
          .setMessage("需要调用相机权限,扫描二维码")
          .setConfirm("申请权限")
          .setCancel("取消")
          .setListener(new MessageDialog.OnListener() {
            @Override
            public void onConfirm(BaseDialog dialog) {
              requestPermission_CAMERA(2);
            }
          }).show();
        break;
      case R.id.iv_tx://=================切换头像================================================================
        String[] list = new String[]{"拍照", "从手机相册中选取"};
        new SingleChoiceDialog.Builder(this)
          .setTitle("请选择")
          .setList(list)
          .setCancelable(false)
          .setListener(new SingleChoiceDialog.OnListener() {
            @Override
            public void onCompleted(BaseDialog dialog, int position, String text) {
              // Position follows the list order above: 0 is the camera, 1 the gallery; each branch
              // checks its own permission and reaches ImageSelect with the matching type only when
              // access is already held.
              if (position == 0) {//========拍照================
                if (!XXPermissions.isGranted(getActivity(), Permission.CAMERA)) {//如果没有相机权限
                  new MessageDialog.Builder(getActivity())
                    .setMessage("需要调用相机权限，拍摄照片，生成头像")
                    .setConfirm("申请权限")
                    .setCancel("取消")
                    .setListener(new MessageDialog.OnListener() {
                      @Override
                      public void onConfirm(BaseDialog dialog) {
                        requestPermission_CAMERA(1);
                      }
                    }).show();
                  return;
                }
                ImageSelect(1);//拍照
              } else if (position == 1) {//===============从相册================================================
                // Both storage permissions must be held; if either is missing the dialog leads to
                // requestPermission, which continues to the gallery only when both are granted.
                if (!XXPermissions.isGranted(getActivity(), Permission.READ_EXTERNAL_STORAGE, Permission.WRITE_EXTERNAL_STORAGE)) {//如果没有存储权限
                  new MessageDialog.Builder(getActivity())
                    .setMessage("需要本地存储权限，选取图片，生成头像")
                    .setConfirm("申请权限")
                    .setCancel("取消")
                    .setListener(new MessageDialog.OnListener() {
                      @Override
                      public void onConfirm(BaseDialog dialog) {
                        requestPermission();//请求权限
                      }
                    }).show();
                  return;
                }
                ImageSelect(2);//从相册选择
              }
            }
            @Override
            public void onCancel(BaseDialog dialog) {
            }
          }).show();
        break;
      case R.id.ll_birthday://======================选择生日=================================================================
        // The picker is built on the first tap and reused on later ones, so its maximum date is
        // fixed to the moment it was first built.
        if (build == null) {
          Calendar minDate = Calendar.getInstance();
          Calendar maxDate = Calendar.getInstance();        //时间范围
          Calendar defaultDate = Calendar.getInstance();     //默认时间
          // Calendar months start at 0, so these set January 1 of 1980 and 1900; the selectable
          // range runs from 1900-01-01 to the current time.
          defaultDate.set(1980, 0, 1);
          minDate.set(1900, 0, 1);//min date
          build = new TimePickerBuilder(this, new OnTimeSelectListener() {
              @Override
              public void onTimeSelect(Date date, View v) {
                // The chosen date is shown as, e.g., 1980-01-01; uploadInfo later sends this text
                // as the birthday.
                SimpleDateFormat myFmt = new SimpleDateFormat("yyyy-MM-dd");
                String showDateTime = myFmt.format(date);
                mTvBirthday.setText(showDateTime);
              }
            })
            .setType(new boolean[]{true, true, true, false, false, false})
            .isCyclic(false)//禁止循环滚动
            .setDate(defaultDate).setRangDate(minDate, maxDate).build();//默认日期与可选范围
        }
        // The isShowing checks here and for the sex dialog keep a second tap from showing the same
        // dialog again while it is open.
        if (!build.isShowing()) build.show();
        break;
      case R.id.ll_sex://======================选择性别=================================================================
        if (sexDialog == null) {
          sexDialog = new SingleChoiceDialog.Builder(this)
            .setTitle("请选择你的性别")
            .setList(new String[]{"男", "女"})
            .setListener(new SingleChoiceDialog.OnListener() {
                @Override
                public void onCompleted(BaseDialog dialog, int position, String text) {
                  // Any position other than 0 counts as the second choice.
                  if (position == 0) mTvSex.setText("男");
                  else mTvSex.setText("女");
                }
              })
            .setCancelable(false)
            .create();
        }
        if (!sexDialog.isShowing()) sexDialog.show();
        break;
      default:break;
    }
  }
  //===================================================================申请相机================================
  private void requestPermission_CAMERA(int type) {
    XXPermissions.with(this).permission(Permission.CAMERA)
      .request(new OnPermissionCallback() {
        @Override
        public void onGranted(List<String> permissions, boolean all) {
          // type says what to resume after a grant: 1 opens the camera for an avatar, 2 opens the
          // scanner; other values do nothing.
          if (type == 1) ImageSelect(1);//打开相机
          else if (type == 2) {//扫一扫
            Intent intent = new Intent(RegisterActivity.this.getActivity(), ScanCodeActivity.class);
            startActivityForResult(intent, REQUEST_CODE);
          }
        }
        @Override
        public void onDenied(List<String> permissions, boolean never) {
          // never means further prompts are blocked, so the app's permission settings page is
          // opened instead of asking again.
          if (never) {
            toast("被永久拒绝授权，请手动授予权限");
            XXPermissions.startPermissionActivity(RegisterActivity.this.getActivity(), permissions);
          } else {
            toast("获取权限失败");
          }
        }
      });
  }
  //==================================================================================
  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Only the scanner's request code is handled, and only when the result carries extras; a
    // result_type of 1 fills the referral code field with the scanned string, 2 shows a failure
    // toast, and anything else, including a missing key that reads as 0, is ignored.
    if (requestCode == REQUEST_CODE && null != data) {
      Bundle bundle = data.getExtras();
      if (bundle == null) return;
      if (bundle.getInt("result_type") == 1) {//解析二维码成功,返回数据
        imei = bundle.getString("result_string");
        mEtNickTjm.setText(imei);
      } else if (bundle.getInt("result_type") == 2) {
        ToastUtils.show("解析二维码失败");
      }
    }
  }
  //===================================================================上传头像=========================================================================
  private void doUploadImg() {
    // The path comes from the last successful crop; the upload runs asynchronously and this method
    // returns immediately.
    photoFile = new File(mTvString);//头像文件
    EasyHttp.post(this).api(new UpdateUserAvatarApi(photoFile)).request(new HttpCallback<HttpData<String>>(this) {
      @Override
      public void onEnd(Call call) {
        // Because onEnd follows both success and failure, the profile submission also runs after a
        // failed avatar upload.
        super.onEnd(call);
        FileUtil.deleteFile(photoFile);//上传成功或者失败都删除掉
        uploadInfo();//提交基本信息
      }
    });
  }
  //===================================================================上传基本信息=========================================================================
  private void uploadInfo() {
    // Each field is sent as the text its view currently holds, so an unchosen sex or birthday goes
    // out as whatever text that view shows.
    EasyHttp.put(this).api(new UpdateUserInfoApi()
      .setBirthday(mTvBirthday.getText().toString())
      .setNickName(mEtNickName.getText().toString())
      .setSex(mTvSex.getText().toString())
      .setReferralCode(mEtNickTjm.getText().toString())
    ).request(new HttpCallback<HttpData<String>>(this) {
      @Override
      public void onSucceed(HttpData<String> data) {//=======如果注册成功，更新页面=======
        // Clearing IsRegister records that this step is done; the RxBus event, tagged with the
        // login type and the refresh-all operation, asks subscribers to reload before the main
        // screen opens.
        SPUtils.put(SPCode.IsRegister, false);//注册成功
        RxBus.getInstance().post(new MsgEvent(StaticEventCode.Type_Login, StaticEventCode.Operation_Refresh_ALL));//更新数据
        MainActivity.start(getContext());  //直接进入首页
      }
      @Override
      public void onEnd(Call call) {
        super.onEnd(call);
      }
    });
  }
  //===================================================================图片选择===================================================================
  private void ImageSelect(int type) {
    if (type == 1) {
      CameraActivity.start(this, new CameraActivity.OnCameraListener() {
        @Override
        public void onSelected(File file) {
          // A null file means no photo was taken, so nothing is cropped.
          if (file == null) {
            return;
          }
          doCropActivity(file);//跳转到裁剪界面
        }
        @Override
        public void onError(String error) {
          ToastUtils.show(error);
        }//显示错误信息
      });//启动相机
    } else if (type == 2) {
      // Only the first selected image is cropped; the crop result is handled the same way as in
      // doCropActivity.
      ImageSelectActivity.start(this, images -> ImageCropActivity.start(RegisterActivity.this, new File(images.get(0)), 100, 100, new ImageCropActivity.OnCropListener() {
        @Override
        public void onSucceed(Uri fileUri, String downloadUrl) {
          // The cropped image's Uri is shown directly, while its resolved file path is stored for
          // upload; a failed lookup leaves mTvString null.
          mTvString = getRealPathFromURI(getActivity(), fileUri);
          Glide.with(getContext()).load(fileUri).into(mIvTx);
        }
        @Override
        public void onError(String details) {
        }
      }));
    }
  }
  private void doCropActivity(File file) {
    ImageCropActivity.start(this, file, 100, 100, new ImageCropActivity.OnCropListener() {
      @Override
      public void onSucceed(Uri fileUri, String downloadUrl) {
        mTvString = getRealPathFromURI(getActivity(), fileUri);
        Glide.with(getContext()).load(fileUri).into(mIvTx);
      }
      @Override
      public void onError(String details) {
      }
    });
  }
  //=============================文件管理===============================================
  /** 通过资源索引获取绝对路径*/
  public static String getRealPathFromURI(Context context, Uri contentUri) {
    String[] proj = {MediaStore.Images.Media.DATA};
    // Asks the content resolver for the DATA column of the Uri; the result stays null when the
    // query returns no cursor or no rows, and getColumnIndexOrThrow throws if the column is
    // missing.
    Cursor cursor = context.getContentResolver().query(contentUri, proj, null, null, null);
    String result = null;
    if (cursor != null) {
      if (cursor.moveToFirst()) {
        int columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
        result = cursor.getString(columnIndex);
      }
      // The cursor is closed on both the empty and the non-empty path.
      cursor.close();
    }
    return result;
  }

  public void requestPermission() {
    XXPermissions.with(this)
      .permission(Permission.READ_EXTERNAL_STORAGE, Permission.WRITE_EXTERNAL_STORAGE)
      .request(new OnPermissionCallback() {
        @Override
        public void onGranted(List<String> permissions, boolean all) {
          // Granting only one of the two storage permissions stops here with a toast instead of
          // opening the gallery.
          if (!all) {
            toast("获取部分权限成功，但部分权限未正常授予");
            return;
          }
          ImageSelect(2);//启动图像选择
        }
        @Override
        public void onDenied(List<String> permissions, boolean never) {
          if (never) {
            toast("被永久拒绝授权，请手动授予权限");
            XXPermissions.startPermissionActivity(RegisterActivity.this.getActivity(), permissions);
          } else {
            toast("获取权限失败");
          }
        }
      });//请求存储权限
  }
  @SingleClick
  @Override
  public void onLeftClick(View view) {
    //重新打开登录页，并关闭其他所有Activity
    final Application application = ActivityManager.getInstance().getApplication();
    // Uses the Application context so the login screen is started independently of this activity,
    // which is about to be finished.
    Intent intent = new Intent(application, LoginActivity.class);
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);// 用Application的Context启动Activity需要加上这个标记
    application.startActivity(intent);
    ActivityManager.getInstance().finishAllActivities(LoginActivity.class);//关闭除LoginActivity以外的所有Activity
  }
}
