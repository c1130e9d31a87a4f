/*
 * Must be fed from the RecyclerView's scroll listener. It acts only when the state turns idle,
 * checks the children in layout order and starts just the first player that matches, leaving the
 * rest untouched.
 */
package com.smart.carefor.ui.information.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * Plays the video of the page that is in view once scrolling stops: the player with the given
 * view id whose middle lies between top and bottom (screen pixels).
 */
public class ScrollCalculatorHelper {

    private final int playId;
    private final int rangeTop;
    private final int rangeBottom;
    private int firstVisible;

    public ScrollCalculatorHelper(int playId, int rangeTop, int rangeBottom) {
        this.playId = playId;
        this.rangeTop = rangeTop;
        this.rangeBottom = rangeBottom;
    }

    public void onScroll(RecyclerView view, int firstVisibleItem) {
        firstVisible = firstVisibleItem;
    }

    public void onScrollStateChanged(RecyclerView view, int scrollState) {
        if (scrollState != RecyclerView.SCROLL_STATE_IDLE || view.getLayoutManager() == null) {
            return;
        }
        RecyclerView.LayoutManager manager = view.getLayoutManager();
        for (int i = 0; i < manager.getChildCount(); i++) {
            View child = manager.getChildAt(i);
            View player = child == null ? null : child.findViewById(playId);
            if (!(player instanceof StandardGSYVideoPlayer)) {
                continue;
            }
            Rect rect = new Rect();
            // A player that is fully off screen gets an empty rectangle, which the height check
            // below skips.
            player.getGlobalVisibleRect(rect);
            // Example: a visible top of 300 and bottom of 1500 give a middle of 900, which plays
            // when the range is 0 to 1920.
            int middle = (rect.top + rect.bottom) / 2;
            if (rect.height() > 0 && middle >= rangeTop && middle <= rangeBottom) {
                StandardGSYVideoPlayer video = (StandardGSYVideoPlayer) player;
                // Skips the restart when this player is already current and playing, so settling
                // again on the same page does not start it over.
                if (GSYVideoManager.instance().getCurrent() != video || !video.isPlaying()) {
                    video.startPlayLogic();
                }
                return;
            }
        }
    }
}
