/*
 * A form screen. A tap on send checks that title and text are both filled, and then post sends
 * them with the current category. The activity closes only when the server reports success. A
 * rejected post shows the server's message and a failed request shows the exception's message, and
 * both leave the form open for another try. post is protected and takes a video address; this
 * screen always passes null for it.
 */
package com.smart.carefor.presentation.ui.publish;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import com.smart.carefor.R;
import com.smart.carefor.presentation.ui.comm.BaseActivity;
import com.smart.carefor.presentation.utilities.AndroidKit;
import com.smart.domain.Source;
import com.smart.domain.entity.Entity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Publishes an article (title and text) in the current category.
 */
public class PublishActivity extends BaseActivity {

    public static void getInstance(Activity activity) {
        activity.startActivity(new Intent(activity, PublishActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_publish);
        EditText title = findViewById(R.id.title);
        EditText content = findViewById(R.id.content);
        findViewById(R.id.send).setOnClickListener(v -> {
            // TextUtils.isEmpty counts null or zero-length text as empty, so text made only of
            // spaces passes.
            if (TextUtils.isEmpty(title.getText()) || TextUtils.isEmpty(content.getText())) {
                AndroidKit.toast("请填写标题和内容");
                return;
            }
            post(title.getText().toString(), null, content.getText().toString());
        });
    }

    /** Sends the article; a video article carries its video's address. */
    protected void post(String title, String videoUrl, String content) {
        // The category is read from the shared Source.currrentCategories at send time and sent as
        // a string.
        Source.api.postAticle(title, videoUrl, String.valueOf(Source.currrentCategories), content).enqueue(new Callback<Entity>() {
            @Override
            public void onResponse(Call<Entity> call, Response<Entity> response) {
                Entity entity = response.body();
                if (entity != null && entity.isSuccessful()) {
                    AndroidKit.toast("发布成功");
                    finish();
                } else if (entity != null) {
                    AndroidKit.toast(entity.getMessage());
                }
            }

            @Override
            public void onFailure(Call<Entity> call, Throwable t) {
                // Network or conversion failures show the exception's message as the toast.
                AndroidKit.toast(t.getMessage());
            }
        });
    }
}
