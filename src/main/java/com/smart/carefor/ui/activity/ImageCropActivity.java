/*
 * start passes a source path and a ratio. onCreate decodes the file, crops it with crop, inserts
 * the result into the media store and finishes with the content uri or an error extra. All work
 * runs synchronously in onCreate before finish, with no layout. The callback in start maps the
 * result to one listener call and uses the uri's last path segment as the file name.
 */
package com.smart.carefor.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import com.hjq.base.BaseActivity;

import java.io.File;

/**
 * Crops a picture to the aspect ratio cropX:cropY around its centre, adds it to the media store and
 * hands back its content uri (whose data column is the picture's path).
 */
public final class ImageCropActivity extends Activity {

    public static final String INTENT_KEY_IN_SOURCE_IMAGE_PATH = "imagePath";
    public static final String INTENT_KEY_IN_CROP_RATIO_X = "cropRatioX";
    public static final String INTENT_KEY_IN_CROP_RATIO_Y = "cropRatioY";
    public static final String INTENT_KEY_OUT_FILE_URI = "fileUri";
    public static final String INTENT_KEY_OUT_ERROR = "error";

    public interface OnCropListener {

        void onSucceed(Uri fileUri, String fileName);

        default void onError(String details) {
        }

        default void onCancel() {
        }
    }

    /**
     * file must not be null, because its path is read before launch.
     */
    public static void start(BaseActivity activity, File file, int cropRatioX, int cropRatioY, OnCropListener listener) {
        Intent intent = new Intent(activity, ImageCropActivity.class);
        intent.putExtra(INTENT_KEY_IN_SOURCE_IMAGE_PATH, file.getPath());
        intent.putExtra(INTENT_KEY_IN_CROP_RATIO_X, cropRatioX);
        intent.putExtra(INTENT_KEY_IN_CROP_RATIO_Y, cropRatioY);
        activity.startActivityForResult(intent, (resultCode, data) -> {
            if (listener == null) {
                return;
            }
            Uri uri = data == null ? null : data.getParcelableExtra(INTENT_KEY_OUT_FILE_URI);
            if (resultCode == RESULT_OK && uri != null) {
                // For a media store uri the last segment is usually the row id, not a file name
                // with an extension.
                listener.onSucceed(uri, uri.getLastPathSegment());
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
        Intent in = getIntent();
        // decodeFile returns null for a missing or undecodable path, which ends here with an error
        // instead of failing inside crop.
        Bitmap source = BitmapFactory.decodeFile(in.getStringExtra(INTENT_KEY_IN_SOURCE_IMAGE_PATH));
        if (source == null) {
            setResult(RESULT_CANCELED, new Intent().putExtra(INTENT_KEY_OUT_ERROR, "图片读取失败"));
            finish();
            return;
        }
        // Both ratios default to 1, so missing extras give a centred square.
        Bitmap cropped = crop(source, in.getIntExtra(INTENT_KEY_IN_CROP_RATIO_X, 1), in.getIntExtra(INTENT_KEY_IN_CROP_RATIO_Y, 1));
        try {
            // insertImage can return null when the insert fails; Uri.parse then throws, and the
            // catch turns that into an error result.
            String uri = MediaStore.Images.Media.insertImage(getContentResolver(), cropped, "crop_" + System.currentTimeMillis(), null);
            setResult(RESULT_OK, new Intent().putExtra(INTENT_KEY_OUT_FILE_URI, Uri.parse(uri)));
        } catch (Exception e) {
            setResult(RESULT_CANCELED, new Intent().putExtra(INTENT_KEY_OUT_ERROR, e.getMessage()));
        }
        finish();
    }

    /** The largest centred part of the bitmap with the ratio x:y. */
    static Bitmap crop(Bitmap source, int x, int y) {
        int w = source.getWidth(), h = source.getHeight();
        // A zero or negative ratio would divide by zero or give a negative size below, so the
        // bitmap comes back unchanged.
        if (x <= 0 || y <= 0) {
            return source;
        }
        // Full width is tried first, with the height derived from it. Example: 1000x800 at 1:1
        // gives 1000x1000, which is too tall, so the size becomes 800x800, taken from x=100, y=0.
        int cw = w, ch = w * y / x;
        if (ch > h) {
            ch = h;
            cw = h * x / y;
        }
        // Math.max keeps each side at least 1, because integer division can give 0 for extreme
        // ratios and createBitmap rejects zero sizes.
        return Bitmap.createBitmap(source, (w - cw) / 2, (h - ch) / 2, Math.max(cw, 1), Math.max(ch, 1));
    }
}
