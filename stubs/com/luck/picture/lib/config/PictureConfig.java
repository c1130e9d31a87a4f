// Working replacement of PictureSelector's PictureConfig: the request codes picks come back with.
package com.luck.picture.lib.config;

public final class PictureConfig {
    public static final int CHOOSE_REQUEST = 188;

    private PictureConfig() {
    }
}
