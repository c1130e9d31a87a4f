/*
 * Deletes cached files. clearAllCache empties the app's internal cache folder and, when external
 * storage is mounted, the external one, using deleteContents, which walks a folder depth first.
 */
package com.smart.carefor.manager;

import android.content.Context;
import android.os.Environment;

import java.io.File;

/**
 * The app's cache folders.
 */
public final class CacheDataManager {

    private CacheDataManager() {
    }

    /** Empties the internal cache folder and, when the card is mounted, the external one. */
    public static void clearAllCache(Context context) {
        deleteContents(context.getCacheDir());
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            deleteContents(context.getExternalCacheDir());
        }
    }

    private static void deleteContents(File dir) {
        if (dir == null || !dir.isDirectory()) {
            return;
        }
        File[] children = dir.listFiles();
        // listFiles gives null on an I/O error, and then nothing is deleted.
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.isDirectory()) {
                // Children are emptied before being deleted because File.delete removes only empty
                // folders. Delete results are ignored, so files that cannot be removed stay. The
                // folder passed in is kept.
                deleteContents(child);
            }
            child.delete();
        }
    }
}
