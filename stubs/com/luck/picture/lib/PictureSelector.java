// Working replacement of PictureSelector: picks through Android's own ACTION_GET_CONTENT (gallery) or
// ACTION_IMAGE_CAPTURE (camera) intents with the caller's request code, and turns the result into
// LocalMedia items whose real path is a readable local file (content is copied into the cache).
package com.luck.picture.lib;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.webkit.MimeTypeMap;

import androidx.fragment.app.Fragment;

import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public final class PictureSelector {
    private static Context appContext;
    /** The file the last camera pick writes into. */
    private static File pendingCameraFile;
    /** How many items the last pick may return. */
    private static int maxSelect = Integer.MAX_VALUE;

    private final Activity activity;
    private final Fragment fragment;

    private PictureSelector(Activity activity, Fragment fragment) {
        this.activity = activity != null ? activity : fragment.getActivity();
        this.fragment = fragment;
        appContext = this.activity.getApplicationContext();
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity, null);
    }

    public static PictureSelector create(Fragment fragment) {
        return new PictureSelector(null, fragment);
    }

    public PictureSelectionModel openGallery(int mimeType) {
        return new PictureSelectionModel(this, mimeType, false);
    }

    public PictureSelectionModel openCamera(int mimeType) {
        return new PictureSelectionModel(this, mimeType, true);
    }

    void start(int mimeType, boolean camera, int max, int requestCode) {
        maxSelect = Math.max(1, max);
        Intent intent;
        if (camera) {
            pendingCameraFile = new File(activity.getExternalCacheDir() != null ? activity.getExternalCacheDir()
                    : activity.getCacheDir(), "camera_" + System.currentTimeMillis() + ".jpg");
            intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(pendingCameraFile));
        } else {
            pendingCameraFile = null;
            intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType(PictureMimeType.intentType(mimeType));
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, max > 1);
        }
        if (fragment != null) fragment.startActivityForResult(intent, requestCode);
        else activity.startActivityForResult(intent, requestCode);
    }

    /** The picked items of a result, at most as many as the pick allowed; empty when none. */
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        List<Uri> uris = new ArrayList<>();
        if (data != null) {
            ClipData clip = data.getClipData();
            if (clip != null) {
                for (int i = 0; i < clip.getItemCount(); i++) uris.add(clip.getItemAt(i).getUri());
            } else if (data.getData() != null) {
                uris.add(data.getData());
            }
        }
        List<LocalMedia> out = new ArrayList<>();
        if (uris.isEmpty() && pendingCameraFile != null && pendingCameraFile.length() > 0) {
            uris.add(Uri.fromFile(pendingCameraFile));
        }
        for (Uri uri : uris) {
            // The system picker has no count limit, so extra items are dropped here;
            // PictureSelector's own picker stops the user at maxSelectNum.
            if (out.size() >= maxSelect) break;
            String local = localPath(uri);
            if (local == null) continue;
            LocalMedia m = new LocalMedia();
            m.setPath(uri.toString());
            m.setRealPath(local);
            m.setAndroidQToPath(local);
            out.add(m);
        }
        return out;
    }

    private static String localPath(Uri uri) {
        if (uri == null) return null;
        if (uri.getScheme() == null || "file".equals(uri.getScheme())) return uri.getPath();
        if (appContext == null) return null;
        String ext = MimeTypeMap.getSingleton().getExtensionFromMimeType(appContext.getContentResolver().getType(uri));
        File dest = new File(appContext.getCacheDir(), "pick_" + System.nanoTime() + (ext == null ? "" : "." + ext));
        try (InputStream in = appContext.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(dest)) {
            if (in == null) return null;
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
            return dest.getAbsolutePath();
        } catch (Exception e) {
            return null;
        }
    }
}
