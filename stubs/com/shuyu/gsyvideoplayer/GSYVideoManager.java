// Working replacement of GSYVideoPlayer's GSYVideoManager: the one player that plays at a time, paused,
// resumed and released for the whole screen.
package com.shuyu.gsyvideoplayer;

import com.shuyu.gsyvideoplayer.player.IPlayerManager;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public final class GSYVideoManager {
    private static final GSYVideoManager INSTANCE = new GSYVideoManager();
    private StandardGSYVideoPlayer current;

    private GSYVideoManager() {
    }

    public static GSYVideoManager instance() { return INSTANCE; }

    /** The player that started last; another player's start stops it. */
    public void setCurrent(StandardGSYVideoPlayer player) {
        if (current != null && current != player) current.onVideoPause();
        current = player;
    }

    public StandardGSYVideoPlayer getCurrent() { return current; }

    public IPlayerManager getPlayer() {
        // Each call builds a new view over whichever player started last, unlike GSYVideoPlayer,
        // which returns its own media player manager.
        return () -> current != null && current.isPlaying();
    }

    public static void onPause() {
        if (INSTANCE.current != null) INSTANCE.current.onVideoPause();
    }

    public static void onResume() {
        if (INSTANCE.current != null) INSTANCE.current.onVideoResume();
    }

    public static void releaseAllVideos() {
        if (INSTANCE.current != null) INSTANCE.current.release();
        INSTANCE.current = null;
    }
}
