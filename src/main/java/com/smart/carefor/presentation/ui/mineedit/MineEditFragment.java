/*
 * Profile edit screen: shows the current user's fields from Source.me, lets the user replace the
 * avatar, and posts the edited fields. Picking an avatar runs a chain: onMatisseSelect stores the
 * file and asks for upload settings, the getOss observer names the object, computes faceUrl and
 * starts the upload, and the getUploadOss observer closes the dialog and drops faceUrl on failure.
 * The save menu item then sends the fields, and the getPostModel observer reloads the user on
 * success.
 */
package com.smart.carefor.presentation.ui.mineedit;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.hb.dialog.dialog.LoadingDialog;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.smart.carefor.R;
import com.smart.carefor.presentation.ui.comm.BaseActivity;
import com.smart.carefor.presentation.ui.comm.widget.MineEdit;
import com.smart.carefor.presentation.ui.comm.widget.MineEditHead;
import com.smart.carefor.presentation.ui.publishvideo.oss.Config;
import com.smart.carefor.presentation.utilities.AndroidKit;
import com.smart.carefor.presentation.utilities.MultipartUtils;
import com.smart.domain.Source;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class MineEditFragment extends Fragment {

    public static final String TAG = "MineEditFragment";
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    private Unbinder unbinder;
    @BindView(R.id.headEdit)
    MineEditHead headEdit;
    @BindView(R.id.nicknameEdit)
    MineEdit nicknameEdit;
    @BindView(R.id.phoneEdit)
    MineEdit phoneEdit;
    @BindView(R.id.introductionEdit)
    MineEdit introductionEdit;
    @BindView(R.id.genderEdit)
    MineEdit genderEdit;
    @BindView(R.id.birthdayEdit)
    MineEdit birthdayEdit;
    @BindView(R.id.areaEdit)
    MineEdit areaEdit;
    private MineEditViewModel viewModel;
    /**
     * The picked avatar file; it must be set before the getOss observer fires, since that observer
     * reads its path.
     */
    private File pic;
    private String uploadFile;
    /**
     * Public address of the uploaded avatar; it stays null until an upload starts and returns to
     * null if the upload fails, so save falls back to the current avatar.
     */
    private String faceUrl;
    private String ossName;
    private LoadingDialog loadingDialog;

    public static MineEditFragment newInstance() {
        Bundle arguments = new Bundle();
        MineEditFragment fragment = new MineEditFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        viewModel = ViewModelProviders.of(this).get(MineEditViewModel.class);
        final View view = inflater.inflate(R.layout.fragment_mine_edit, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Observers are registered before any picker result or save can trigger the view model.
        setupViewModel();
        setupUi();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }


    public void setupViewModel() {
        viewModel.getOss().observe(this, oss -> {
            if (oss != null) {
                // The storage settings are written into Config's static fields before upload is
                // called.
                Config.BUCKET_NAME = oss.getAttachment_aliyunoss_bucketname();
                Config.OSS_ACCESS_KEY_ID = oss.getAttachment_aliyunoss_accesskeyid();
                Config.OSS_ACCESS_KEY_SECRET = oss.getAttachment_aliyunoss_accesskeysecret();
                Config.OSS_ENDPOINT = oss.getAttachment_aliyunoss_endpoint();
                uploadFile = pic.getAbsolutePath();
                int index = uploadFile.lastIndexOf(".");
                String lastFix = uploadFile.substring(index);
                // The object name is a random int, then the current millisecond count, then the
                // extension with its dot. For example, nextInt 42, time 1000 and a path ending
                // photo.jpg give 421000.jpg; a negative int adds a leading minus sign.
                ossName = "" + new Random().nextInt() + System.currentTimeMillis() + lastFix;
                // Built from https, the bucket as a subdomain of the endpoint, then the upload
                // path and object name. It is set before the upload finishes, and the upload
                // observer clears it on failure.
                faceUrl = "https://" + oss.getAttachment_aliyunoss_bucketname() + "." + oss.getAttachment_aliyunoss_endpoint() + "/" + oss.getUploadPath() + "/" + ossName;
                viewModel.upload(getActivity(), oss, ossName, uploadFile);
            } else {
                // A null settings value means no upload follows, so the dialog opened in
                // onMatisseSelect is closed here.
                closeLoading();
            }
        });
        viewModel.getUploadOss().observe(this, success -> {
            closeLoading();
            if (!success) {
                faceUrl = null;
            }
        });
        // On success, me() reloads Source.me so later reads see the saved values. On failure, a
        // server message is toasted only when one was returned.
        viewModel.getPostModel().observe(this, success -> {
            if (success) {
                viewModel.me();
                AndroidKit.toast("保存成功");
            } else {
                if (viewModel.getMessage() != null)
                    AndroidKit.toast(viewModel.getMessage());
            }
        });
    }


    public void setupToolbar() {
        toolbar.setTitle("编辑资料");
        // The host must be a BaseActivity, or this cast fails.
        BaseActivity activity = (BaseActivity) getActivity();
        activity.setSupportActionBar(toolbar);
        activity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        activity.getSupportActionBar().setHomeButtonEnabled(true);
        // Without this, onCreateOptionsMenu and onOptionsItemSelected are not called for this
        // fragment.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.save_toolbar_menu, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        final int id = item.getItemId();

        if (id == R.id.save) {
            save();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public void setupUi() {
        setupToolbar();
        headEdit.updateUrl(Source.me.getAvatar());
        headEdit.setOnClickListener(v -> {
            ((BaseActivity) getActivity()).go2MultiImageSelector(PictureMimeType.ofImage(), 1);
        });
        nicknameEdit.update("昵称", Source.me.getNickname(), 4);
        phoneEdit.update("绑定手机号", Source.me.getMobile(), 4);
        introductionEdit.update("介绍", Source.me.getSignature(), 4);
        // An empty gender shows the placeholder, "male" shows the first label, and any other
        // non-empty value shows the second.
        String gender = "未知";
        if (!TextUtils.isEmpty(Source.me.getGender())) {
            gender = ("male".equals(Source.me.getGender())) ? "男" : "女";
        }

        genderEdit.update("性别", gender, 2);
        birthdayEdit.update("生日", Source.me.getBirthday(), 1);
        areaEdit.update("地区", Source.me.getAddress(), 4);
    }

    public void save() {
        // avatar is always sent: the uploaded faceUrl if set, otherwise the current avatar.
        String avatar = TextUtils.isEmpty(faceUrl) ? Source.me.getAvatar() : faceUrl;
        String nickname = nicknameEdit.editText.getText().toString();
        String mobile = phoneEdit.editText.getText().toString();
        String signature = introductionEdit.editText.getText().toString();
        // Gender and birthday are read from the value text, the other fields from their editText.
        String gender = genderEdit.value.getText().toString();
        String birthday = birthdayEdit.value.getText().toString();
        String address = areaEdit.editText.getText().toString();
        // Nickname is required; each optional field is added only when non-empty, so an emptied
        // field is left out of the request.
        if (!TextUtils.isEmpty(nickname)) {
            Map<String, String> param = new HashMap<>();
            param.put("user.avatar", avatar);
            param.put("user.nickname", nickname);
            if (!TextUtils.isEmpty(mobile))
                param.put("user.mobile", mobile);
            if (!TextUtils.isEmpty(signature))
                param.put("user.signature", signature);
            // "未知" is only shown while no gender is set; it is not saved as female.
            if (!TextUtils.isEmpty(gender) && !"未知".equals(gender)) {
                // The shown label maps back to the stored value: the male label gives "male", and
                // anything else gives "female".
                if ("男".equals(gender)) {
                    gender = "male";
                } else {
                    gender = "female";
                }
                param.put("user.gender", gender);
            }
            if (!TextUtils.isEmpty(birthday)) {
                param.put("user.birthday", birthday);
            }
            if (!TextUtils.isEmpty(address))
                param.put("user.address", address);
            viewModel.save(param);
        } else {
            AndroidKit.toast("昵称不能为空");
        }
    }

    public void onMatisseSelect(LocalMedia selectResult) {
        String url;
        // Path priority is the Android Q copy, then the compressed file, then the cropped file,
        // then the original.
        if (!TextUtils.isEmpty(selectResult.getAndroidQToPath())) {
            url = selectResult.getAndroidQToPath();
        } else {
            if (selectResult.isCompressed())
                url = selectResult.getCompressPath();
            else if (selectResult.isCut())
                url = selectResult.getCutPath();
            else
                url = selectResult.getPath();
        }
        final File file = MultipartUtils.getFileFromUri(getContext(), url);
        pic = file;
        // A null file stops here, with no preview, no upload and no dialog.
        if (pic != null) {
            headEdit.updateFile(pic);
            // The answer to ossInfo arrives through the getOss observer, which continues the
            // upload.
            viewModel.ossInfo();
            showLoading();
        }
    }

    public void showLoading() {
        // Each call makes a new dialog, which the settings and upload observers close through
        // closeLoading.
        loadingDialog = new LoadingDialog(getContext());
        loadingDialog.setMessage("保存中，请稍后!");
        loadingDialog.show();
    }

    public void closeLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

}
