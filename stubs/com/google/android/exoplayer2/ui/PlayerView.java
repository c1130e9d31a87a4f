// A working replacement of ExoPlayer's PlayerView: a surface the player draws into, with the
// layout's own children (its controls) over it, shown or hidden as the controller.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;

public class PlayerView extends FrameLayout {

    private final AspectRatioFrameLayout mContent;
    private final SurfaceView mSurface;
    private Player mPlayer;
    private boolean mUseController = true;

    public PlayerView(Context context) {
        this(context, null);
    }

    public PlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContent = new AspectRatioFrameLayout(context, null);
        mSurface = new SurfaceView(context);
        mContent.addView(mSurface, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        addView(mContent, 0, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void setPlayer(Player player) {
        mPlayer = player;
        // Only a SimpleExoPlayer gets the surface, and the previous player keeps it; ExoPlayer's
        // view attaches any player with video and detaches the old one.
        if (player instanceof SimpleExoPlayer) {
            ((SimpleExoPlayer) player).setVideoSurfaceHolder(mSurface.getHolder());
        }
    }

    public Player getPlayer() {
        return mPlayer;
    }

    public View getVideoSurfaceView() {
        return mSurface;
    }

    public void setResizeMode(int resizeMode) {
        mContent.setResizeMode(resizeMode);
    }

    public void setUseController(boolean useController) {
        mUseController = useController;
        if (!useController) {
            hideController();
        }
    }

    public void showController() {
        setControllerVisibility(mUseController ? View.VISIBLE : View.GONE);
    }

    public void hideController() {
        setControllerVisibility(View.GONE);
    }

    private void setControllerVisibility(int visibility) {
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) != mContent) {
                getChildAt(i).setVisibility(visibility);
            }
        }
    }

    /** A tap shows the controls when they are hidden, and hides them when shown. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mUseController || event.getActionMasked() != MotionEvent.ACTION_UP) {
            return mUseController;
        }
        View first = getChildCount() > 1 ? getChildAt(1) : null;
        if (first != null && first.getVisibility() == View.VISIBLE) {
            hideController();
        } else {
            showController();
        }
        return true;
    }

    public void onResume() {
        if (mPlayer != null) {
            // ExoPlayer's onResume and onPause only resume and pause a spherical GL surface; here
            // they start and stop playback.
            mPlayer.setPlayWhenReady(true);
        }
    }

    public void onPause() {
        if (mPlayer != null) {
            mPlayer.setPlayWhenReady(false);
        }
    }
}
