/*
 * Writes bitmaps to storage in two ways: as a JPEG in the app's cache directory, returned as a
 * File, and as a PNG inserted into the shared pictures collection through the content resolver. A
 * helper deletes a file. Failures come back as null or false rather than as exceptions.
 */
package com.smart.carefor.utils;

import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import com.smart.carefor.app.AppApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * Files for pictures: a bitmap saved into the app's cache (for upload), saved into the album
 * (MediaStore), and a file deleted.
 */
public final class FileUtil {

    private FileUtil() {
    }

    /** Saves the bitmap as a JPEG in the cache directory and returns the file, or null on failure. */
    public static File saveBitmap2(Bitmap bitmap) {
        // The name comes from the current time in milliseconds, so two saves in the same
        // millisecond write to the same file.
        File file = new File(AppApplication.getContext().getCacheDir(), "IMG_" + System.currentTimeMillis() + ".jpg");
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            return file;
        } catch (Exception e) {
            return null;
        }
    }

    /** Adds the bitmap to the pictures album; true when it was written. */
    public static boolean SaveBitmapToAlbum(Context context, Bitmap bitmap) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, "IMG_" + System.currentTimeMillis() + ".png");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
        // The MediaStore row is created first and gives the uri to write into; a null uri means
        // the insert failed.
        Uri uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        if (uri == null) {
            return false;
        }
        try (OutputStream out = context.getContentResolver().openOutputStream(uri)) {
            // PNG is lossless, so the quality of 100 has no effect. The result is false when no
            // stream opens or compress fails.
            return out != null && bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (Exception e) {
            return false;
        }
    }

    public static boolean deleteFile(File file) {
        // Returns false for a null or missing file as well as for a failed delete.
        return file != null && file.exists() && file.delete();
    }
}
