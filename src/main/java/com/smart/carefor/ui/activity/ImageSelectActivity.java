/*
 * start works out how many more pictures may be picked, launches this activity, and in its result
 * callback appends the returned paths to the earlier selection. onCreate opens the system content
 * picker, allowing multiple choice only when more than one is left. onActivityResult gathers the
 * picked uris, copies each through copyToCache until the limit is reached, and returns the paths.
 * The limit travels as the max-select extra and is read again on return, since the picker may hand
 * back more than asked.
 */
package com.smart.carefor.ui.activity;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.hjq.base.BaseActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Picks pictures through the system's picker (one, or up to max), copies each into the app's
 * cache and hands back the file paths. Pictures already chosen (the list) count against max and
 * come back first, followed by the new picks.
 */
public final class ImageSelectActivity extends Activity {

    public static final String INTENT_KEY_IN_MAX_SELECT = "maxSelect";
    public static final String INTENT_KEY_OUT_IMAGE_LIST = "imageList";
    private static final int REQUEST_PICK = 1;

    public interface OnPhotoSelectListener {

        void onSelected(ArrayList<String> data);

        default void onCancel() {
        }
    }

    /**
     * Single-pick shortcut: limit 1, nothing chosen before.
     */
    public static void start(BaseActivity activity, OnPhotoSelectListener listener) {
        start(activity, 1, null, listener);
    }

    public static void start(BaseActivity activity, int maxSelect, List<String> selected, OnPhotoSelectListener listener) {
        // Example: maxSelect 9 with 3 already chosen leaves 6; with 9 chosen it is 0, and the
        // picker is never opened.
        int max = maxSelect - (selected == null ? 0 : selected.size());
        if (max < 1) {
            // A full selection reports cancel at once, so the listener is called either way.
            if (listener != null) {
                listener.onCancel();
            }
            return;
        }
        Intent intent = new Intent(activity, ImageSelectActivity.class);
        intent.putExtra(INTENT_KEY_IN_MAX_SELECT, max);
        activity.startActivityForResult(intent, (resultCode, data) -> {
            if (listener == null) {
                return;
            }
            ArrayList<String> list = data == null ? null : data.getStringArrayListExtra(INTENT_KEY_OUT_IMAGE_LIST);
            if (resultCode == RESULT_OK && list != null && !list.isEmpty()) {
                // A copy leaves the caller's list untouched; old paths come first, new ones after.
                ArrayList<String> all = selected == null ? new ArrayList<>() : new ArrayList<>(selected);
                all.addAll(list);
                listener.onSelected(all);
            } else {
                listener.onCancel();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After recreation the picker is already open; opening it again would stack a second one.
        if (savedInstanceState != null) {
            return;
        }
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
        pick.setType("image/*");
        pick.addCategory(Intent.CATEGORY_OPENABLE);
        // EXTRA_ALLOW_MULTIPLE is only a request: single-pick pickers ignore it, and multi-pick
        // ones may return more than the limit, which the loop below cuts off.
        pick.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, getIntent().getIntExtra(INTENT_KEY_IN_MAX_SELECT, 1) > 1);
        startActivityForResult(pick, REQUEST_PICK);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ArrayList<String> paths = new ArrayList<>();
        if (resultCode == RESULT_OK && data != null) {
            int max = getIntent().getIntExtra(INTENT_KEY_IN_MAX_SELECT, 1);
            List<Uri> uris = new ArrayList<>();
            // Several picks arrive as ClipData, while a single pick may set only getData, so both
            // are checked.
            ClipData clip = data.getClipData();
            if (clip != null) {
                for (int i = 0; i < clip.getItemCount(); i++) {
                    uris.add(clip.getItemAt(i).getUri());
                }
            } else if (data.getData() != null) {
                uris.add(data.getData());
            }
            for (Uri uri : uris) {
                // Stops once max paths are kept; failed copies don't count, so a later uri can
                // take their place.
                if (paths.size() >= max) {
                    break;
                }
                String path = copyToCache(this, uri);
                if (path != null) {
                    paths.add(path);
                }
            }
        }
        Intent out = new Intent();
        out.putStringArrayListExtra(INTENT_KEY_OUT_IMAGE_LIST, paths);
        // The result code follows the list: if nothing was kept it is cancel, even when the user
        // confirmed a choice.
        setResult(paths.isEmpty() ? RESULT_CANCELED : RESULT_OK, out);
        finish();
    }

    /** Copies a picked picture into the cache; a file URI is used as it is. */
    static String copyToCache(Context context, Uri uri) {
        // A file uri already names a readable path, so no copy is made and that path is returned
        // as is.
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        // nanoTime keeps names distinct for several copies made in one loop; the extension is
        // always .jpg whatever the source type.
        File file = new File(context.getCacheDir(), "select_" + System.nanoTime() + ".jpg");
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            // openInputStream can return null, and that case yields no path.
            if (in == null) {
                return null;
            }
            byte[] buf = new byte[8192];
            int n;
            // Copies until read signals end of stream with -1; the > 0 test also stops on a
            // zero-length read.
            while ((n = in.read(buf)) > 0) {
                out.write(buf, 0, n);
            }
            return file.getPath();
        } catch (Exception e) {
            return null;
        }
    }
}
