// Working replacement of PictureSelector's PictureMimeType: which kind of media a pick asks for.
package com.luck.picture.lib.config;

public final class PictureMimeType {
    private PictureMimeType() {
    }

    public static int ofImage() { return 1; }

    /** The content type Android's picker is asked for. */
    public static String intentType(int mime) {
        return mime == 1 ? "image/*" : "*/*";
    }
}
