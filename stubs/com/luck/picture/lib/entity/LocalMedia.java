// Working replacement of PictureSelector's LocalMedia: one picked file, by its content address and local path.
package com.luck.picture.lib.entity;

import java.io.Serializable;

public class LocalMedia implements Serializable {
    private String path;
    private String realPath;
    private String androidQToPath;
    private String compressPath;
    private String cutPath;

    /** The address the picker returned (a content: or file: URI, or a path). */
    public String getPath() { return path; }

    public void setPath(String path) { this.path = path; }

    /** A readable local file holding the picked media. */
    public String getRealPath() { return realPath; }

    public void setRealPath(String realPath) { this.realPath = realPath; }

    /** The local copy made for scoped storage; the same file as the real path here. */
    public String getAndroidQToPath() { return androidQToPath; }

    public void setAndroidQToPath(String path) { androidQToPath = path; }

    public String getCompressPath() { return compressPath; }

    public boolean isCompressed() { return compressPath != null; }

    public String getCutPath() { return cutPath; }

    public boolean isCut() { return cutPath != null; }
}
