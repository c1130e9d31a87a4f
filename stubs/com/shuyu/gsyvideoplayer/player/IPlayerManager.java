// Working replacement of GSYVideoPlayer's IPlayerManager: the state of the shared player.
package com.shuyu.gsyvideoplayer.player;

public interface IPlayerManager {
    boolean isPlaying();
}
