package com.smart.carefor.presentation.utilities;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Files for uploads.
 */
public class MultipartUtils {

    /** The file at a path, or a content:// picture copied into the cache; null when unreadable. */
    public static File getFileFromUri(Context context, String path) {
        if (path == null) {
            return null;
        }
        if (!path.startsWith("content://")) {
            File file = new File(path.startsWith("file://") ? Uri.parse(path).getPath() : path);
            return file.exists() ? file : null;
        }
        // The time-based name keeps copies apart; nothing here deletes the copy, so the caller
        // owns it.
        File out = new File(context.getCacheDir(), "upload_" + System.currentTimeMillis());
        try (InputStream in = context.getContentResolver().openInputStream(Uri.parse(path));
             OutputStream os = new FileOutputStream(out)) {
            if (in == null) {
                return null;
            }
            byte[] buffer = new byte[8192];
            // Copies in 8 KB blocks until read returns -1 at the end of the stream.
            for (int n; (n = in.read(buffer)) != -1; ) {
                os.write(buffer, 0, n);
            }
            return out;
        } catch (Exception e) {
            // Any failure gives null, and a partly written cache file can remain.
            return null;
        }
    }
}
