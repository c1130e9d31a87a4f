/*
 * Runs the system camera from a blank activity and finishes with a result Intent that holds either
 * a picture path under "file" or a message under "error". The static start method launches this
 * activity through BaseActivity's result callback and turns the Intent it gets back into one of
 * the listener's three calls. onCreate, onSaveInstanceState and onActivityResult share mFile. It
 * is named before the camera starts and saved across recreation, so the result can still be
 * checked against it. If the camera leaves that file empty, the preview bitmap is written as a
 * JPEG to a new file instead.
 */
package com.smart.carefor.ui.activity;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import com.hjq.base.BaseActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * Takes a photo with the system camera and hands back the picture as a file in the app's cache.
 * The camera writes the full-size picture into that file through the app's FileProvider.
 */
public final class CameraActivity extends Activity {

    /**
     * Both extra keys are shared between the result this activity sets and the callback in start.
     */
    public static final String INTENT_KEY_OUT_FILE = "file";
    public static final String INTENT_KEY_OUT_ERROR = "error";
    private static final int REQUEST_CAPTURE = 1;

    private File mFile;

    public interface OnCameraListener {

        void onSelected(File file);

        default void onError(String details) {
        }

        default void onCancel() {
        }
    }

    /**
     * With no listener the result is dropped. A path with RESULT_OK means success. An error
     * message counts even with RESULT_CANCELED, which is how a missing camera arrives. Anything
     * else, such as a back press, is a cancel.
     */
    public static void start(BaseActivity activity, OnCameraListener listener) {
        activity.startActivityForResult(new Intent(activity, CameraActivity.class), (resultCode, data) -> {
            if (listener == null) {
                return;
            }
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
        // After recreation the camera is already running, so only mFile is restored; launching it
        // again would open a second camera.
        if (savedInstanceState != null) {
            mFile = (File) savedInstanceState.getSerializable(INTENT_KEY_OUT_FILE);
            return;
        }
        // The millisecond timestamp gives each capture its own file name.
        mFile = new File(getCacheDir(), "camera_" + System.currentTimeMillis() + ".jpg");
        try {
            // getUriForFile throws unless a FileProvider with this authority covers the cache
            // directory, and the write-grant flag lets the camera write through the content URI.
            startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                    .putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(this, getPackageName() + ".provider", mFile))
                    .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION), REQUEST_CAPTURE);
        } catch (ActivityNotFoundException e) {
            // A device with no camera app still reaches onError, because start checks the error
            // extra regardless of the result code.
            setResult(RESULT_CANCELED, new Intent().putExtra(INTENT_KEY_OUT_ERROR, "没有可用的相机"));
            finish();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable(INTENT_KEY_OUT_FILE, mFile);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A camera can report RESULT_OK without writing the file, so an empty file falls through
        // to the preview-bitmap path.
        if (resultCode == RESULT_OK && mFile != null && mFile.length() > 0) {
            setResult(RESULT_OK, new Intent().putExtra(INTENT_KEY_OUT_FILE, mFile.getPath()));
            finish();
            return;
        }
        // A camera that ignores the output file hands back only its small preview picture.
        Bitmap bitmap = resultCode == RESULT_OK && data != null && data.getExtras() != null
                ? (Bitmap) data.getExtras().get("data") : null;
        // With no bitmap, no error extra is set, so the listener gets onCancel.
        if (bitmap == null) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        File file = new File(getCacheDir(), "camera_" + System.currentTimeMillis() + ".jpg");
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out);
            setResult(RESULT_OK, new Intent().putExtra(INTENT_KEY_OUT_FILE, file.getPath()));
        } catch (Exception e) {
            // getMessage() can be null, and then start finds no error extra and calls onCancel
            // instead.
            setResult(RESULT_CANCELED, new Intent().putExtra(INTENT_KEY_OUT_ERROR, e.getMessage()));
        }
        finish();
    }
}
