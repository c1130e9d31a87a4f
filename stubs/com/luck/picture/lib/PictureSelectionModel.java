// Working replacement of PictureSelector's PictureSelectionModel: the options of one pick, then its start.
package com.luck.picture.lib;

public class PictureSelectionModel {
    private final PictureSelector selector;
    private final int mimeType;
    private final boolean camera;
    private int maxSelectNum = 9;

    PictureSelectionModel(PictureSelector selector, int mimeType, boolean camera) {
        this.selector = selector;
        this.mimeType = mimeType;
        this.camera = camera;
    }

    public PictureSelectionModel maxSelectNum(int max) {
        maxSelectNum = max;
        return this;
    }

    /** Starts the pick; the result comes back to onActivityResult with this request code. */
    public void forResult(int requestCode) {
        selector.start(mimeType, camera, maxSelectNum, requestCode);
    }
}
