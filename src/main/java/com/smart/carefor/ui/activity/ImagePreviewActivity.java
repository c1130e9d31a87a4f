/*
 * start puts the image string into the intent. getLayoutId supplies the layout, initView makes a
 * tap on the image finish the screen, and initData loads the intent's image string into that same
 * view through Common.Glide.
 */
package com.smart.carefor.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;

import com.smart.carefor.R;
import com.smart.carefor.app.AppActivity;
import com.smart.carefor.utils.Common;

/**
 * Shows one picture (a local path or an address) over the whole screen; a tap closes it.
 */
public final class ImagePreviewActivity extends AppActivity {

    private static final String INTENT_KEY_IN_IMAGE = "image";

    public static void start(Context context, String path) {
        Intent intent = new Intent(context, ImagePreviewActivity.class);
        intent.putExtra(INTENT_KEY_IN_IMAGE, path);
        // Starting an activity from a non-activity context, such as an application or service,
        // needs the new-task flag or startActivity throws.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_image_preview;
    }

    @Override
    protected void initView() {
        ImageView imageView = findViewById(R.id.iv_image_preview);
        imageView.setOnClickListener(v -> finish());
    }

    @Override
    protected void initData() {
        ImageView imageView = findViewById(R.id.iv_image_preview);
        // A missing extra passes null on to Common.Glide.
        Common.Glide(getIntent().getStringExtra(INTENT_KEY_IN_IMAGE), imageView);
    }
}
