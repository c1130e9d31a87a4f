/*
 * start launches this activity through BaseActivity's result callback. onCreate fires the system
 * capture intent, and onActivityResult saves the returned bitmap to a cache file, then finishes
 * with either a file path or an error extra. The callback in start turns those extras into exactly
 * one listener call: selected, error or cancel. The activity has no layout and serves only to join
 * the two result round trips.
 */
package com.smart.carefor.ui.activity;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.MediaStore;

import com.hjq.base.BaseActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * Takes a photo with the system camera and hands back the picture as a file in the app's cache.
 */
public final class CameraActivity extends Activity {

    /**
     * Result extra holding the saved file's path; together with RESULT_OK it marks success.
     */
    public static final String INTENT_KEY_OUT_FILE = "file";
    public static final String INTENT_KEY_OUT_ERROR = "error";
    private static final int REQUEST_CAPTURE = 1;

    /**
     * Only onSelected must be implemented; onError and onCancel default to doing nothing.
     */
    public interface OnCameraListener {

        void onSelected(File file);

        default void onError(String details) {
        }

        default void onCancel() {
        }
    }

    public static void start(BaseActivity activity, OnCameraListener listener) {
        activity.startActivityForResult(new Intent(activity, CameraActivity.class), (resultCode, data) -> {
            if (listener == null) {
                return;
            }
            // The error branch is tried only after success fails, so a result carrying both extras
            // counts as success; a result with no data, as when the user backs out, becomes
            // onCancel.
            if (resultCode == RESULT_OK && data != null && data.getStringExtra(INTENT_KEY_OUT_FILE) != null) {
                listener.onSelected(new File(data.getStringExtra(INTENT_KEY_OUT_FILE)));
            } else if (data != null && data.getStringExtra(INTENT_KEY_OUT_ERROR) != null) {
                listener.onError(data.getStringExtra(INTENT_KEY_OUT_ERROR));
            } else {
                listener.onCancel();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After recreation the capture intent is already running, so launching it again would open
        // a second camera.
        if (savedInstanceState != null) {
            return;
        }
        try {
            startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_CAPTURE);
        } catch (ActivityNotFoundException e) {
            // When no app handles the capture intent, the caller gets onError with a fixed message
            // instead of a crash.
            setResult(RESULT_CANCELED, new Intent().putExtra(INTENT_KEY_OUT_ERROR, "没有可用的相机"));
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Without EXTRA_OUTPUT the camera returns only a small thumbnail in the "data" extra, and
        // that thumbnail is what gets saved.
        Bitmap bitmap = resultCode == RESULT_OK && data != null && data.getExtras() != null
                ? (Bitmap) data.getExtras().get("data") : null;
        if (bitmap == null) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        // A millisecond timestamp names the file, so repeated shots do not overwrite each other.
        File file = new File(getCacheDir(), "camera_" + System.currentTimeMillis() + ".jpg");
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out);
            setResult(RESULT_OK, new Intent().putExtra(INTENT_KEY_OUT_FILE, file.getPath()));
        } catch (Exception e) {
            setResult(RESULT_CANCELED, new Intent().putExtra(INTENT_KEY_OUT_ERROR, e.getMessage()));
        }
        finish();
    }
}
