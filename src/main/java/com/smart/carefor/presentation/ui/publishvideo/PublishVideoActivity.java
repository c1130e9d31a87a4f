/*
 * Lets the user pick one video, then on send uploads it to object storage and posts the article
 * with the video's address. A chain of observers drives the flow. The send button checks the title
 * and the video and calls ossInfo. The getOss observer builds the file name and address and starts
 * the upload. The getUploadOss observer calls the inherited post only when the upload succeeded.
 * video is set in onActivityResult, and videoUrl only when storage settings arrive, so an upload
 * result with no address is ignored.
 */
package com.smart.carefor.presentation.ui.publishvideo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import androidx.lifecycle.ViewModelProviders;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.smart.carefor.R;
import com.smart.carefor.presentation.ui.publish.PublishActivity;
import com.smart.carefor.presentation.utilities.AndroidKit;

import java.util.List;

/**
 * Publishes a small video: the picked video goes to object storage, then the article with its
 * address.
 */
public class PublishVideoActivity extends PublishActivity {

    /** The picker's kind for videos (any kind but images asks Android's picker for every file). */
    private static final int MIME_VIDEO = 2;

    private PublishVideoViewModel viewModel;
    /**
     * Real path of the picked video; it stays null until the picker returns a file, and send is
     * refused while it is null.
     */
    private String video;
    /**
     * Public address of the stored file, built from the same bucket, endpoint, upload path and
     * name that upload uses, so it points at the object actually written.
     */
    private String videoUrl;

    public static void getInstance(Activity activity) {
        activity.startActivity(new Intent(activity, PublishVideoActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = ViewModelProviders.of(this).get(PublishVideoViewModel.class);
        EditText title = findViewById(R.id.title);
        EditText content = findViewById(R.id.content);
        // Asks the inherited picker for the video kind; the pick comes back in onActivityResult
        // under CHOOSE_REQUEST.
        findViewById(R.id.pick).setOnClickListener(v -> go2MultiImageSelector(MIME_VIDEO, 1));
        viewModel.getOss().observe(this, oss -> {
            if (oss != null && video != null) {
                // The name is the current time plus the picked file's extension, so /sdcard/a.mp4
                // picked at 1000 ms becomes 1000.mp4; Math.max stops a missing dot (-1) from
                // becoming a negative index.
                String name = System.currentTimeMillis() + video.substring(Math.max(0, video.lastIndexOf('.')));
                videoUrl = "https://" + oss.getAttachment_aliyunoss_bucketname() + "." + oss.getAttachment_aliyunoss_endpoint() + "/" + oss.getUploadPath() + "/" + name;
                viewModel.upload(this, oss, name, video);
            }
        });
        viewModel.getUploadOss().observe(this, success -> {
            if (videoUrl == null) {
                return;
            }
            if (success) {
                post(title.getText().toString(), videoUrl, content.getText().toString());
            } else {
                AndroidKit.toast("上传失败");
            }
        });
        findViewById(R.id.send).setOnClickListener(v -> {
            if (TextUtils.isEmpty(title.getText()) || video == null) {
                AndroidKit.toast("请填写标题并选择视频");
                return;
            }
            // This only starts the chain: the settings arrive in getOss, and that observer starts
            // the upload.
            viewModel.ossInfo();
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PictureConfig.CHOOSE_REQUEST && resultCode == RESULT_OK) {
            List<LocalMedia> media = PictureSelector.obtainMultipleResult(data);
            // Only the first picked item is kept; an empty result leaves any earlier pick in
            // place.
            if (media.size() > 0) {
                video = media.get(0).getRealPath();
            }
        }
    }
}
