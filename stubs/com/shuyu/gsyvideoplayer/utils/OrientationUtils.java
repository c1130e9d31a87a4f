// Working replacement of GSYVideoPlayer's OrientationUtils: the code only holds one (no full-screen turn is asked).
package com.shuyu.gsyvideoplayer.utils;

import android.app.Activity;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class OrientationUtils {
    /**
     * Nothing is watched here, unlike GSYVideoPlayer, which starts following the device's
     * rotation.
     */
    public OrientationUtils(Activity activity, StandardGSYVideoPlayer player) {
    }
}
