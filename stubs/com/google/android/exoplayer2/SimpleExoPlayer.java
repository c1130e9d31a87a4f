// A working replacement of ExoPlayer's SimpleExoPlayer on Android's MediaPlayer: plays one media
// item into the surface of a PlayerView and tells its listeners the state and any error.
package com.google.android.exoplayer2;

import android.content.Context;
import android.media.MediaPlayer;
import android.view.SurfaceHolder;

import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;

import java.util.ArrayList;
import java.util.List;

public class SimpleExoPlayer implements Player {

    private final MediaPlayer mPlayer = new MediaPlayer();
    private final List<EventListener> mListeners = new ArrayList<>();
    private boolean mPlayWhenReady;
    private int mState = STATE_IDLE;
    private boolean mPrepared;

    private SimpleExoPlayer(Context context) {
        mPlayer.setOnPreparedListener(mp -> {
            mPrepared = true;
            setState(STATE_READY);
            for (EventListener l : new ArrayList<>(mListeners)) {
                // Track info is always empty here, whereas ExoPlayer reports the media's tracks.
                l.onTracksChanged(TrackGroupArray.EMPTY, TrackSelectionArray.EMPTY);
            }
            if (mPlayWhenReady) {
                mp.start();
            }
        });
        mPlayer.setOnCompletionListener(mp -> setState(STATE_ENDED));
        mPlayer.setOnErrorListener((mp, what, extra) -> {
            fail(new RuntimeException("MediaPlayer error " + what + "/" + extra));
            return true;
        });
    }

    public static final class Builder {
        private final Context mContext;

        public Builder(Context context) {
            mContext = context;
        }

        public SimpleExoPlayer build() {
            return new SimpleExoPlayer(mContext);
        }
    }

    @Override
    public void addListener(EventListener listener) {
        mListeners.add(listener);
    }

    public void setMediaItem(MediaItem item) {
        try {
            mPlayer.setDataSource(item.uri);
        } catch (Exception e) {
            fail(e);
        }
    }

    /** Starts loading; after the end, plays again from the start. */
    public void prepare() {
        // ExoPlayer's prepare does nothing unless the player is idle, so an ended player stays
        // ended; here it seeks to 0 and plays again.
        if (mState == STATE_ENDED && mPrepared) {
            mPlayer.seekTo(0);
            setState(STATE_READY);
            if (mPlayWhenReady) {
                mPlayer.start();
            }
        } else if (mState == STATE_IDLE) {
            setState(STATE_BUFFERING);
            try {
                mPlayer.prepareAsync();
            } catch (Exception e) {
                fail(e);
            }
        }
    }

    public void setVideoSurfaceHolder(SurfaceHolder holder) {
        mPlayer.setDisplay(holder);
    }

    @Override
    public void setPlayWhenReady(boolean playWhenReady) {
        mPlayWhenReady = playWhenReady;
        if (!mPrepared) {
            return;
        }
        if (playWhenReady) {
            mPlayer.start();
        } else if (mPlayer.isPlaying()) {
            mPlayer.pause();
        }
        setState(mState);
    }

    @Override
    public boolean getPlayWhenReady() {
        return mPlayWhenReady;
    }

    @Override
    public boolean isPlaying() {
        return mPrepared && mPlayer.isPlaying();
    }

    @Override
    public int getPlaybackState() {
        return mState;
    }

    public long getCurrentPosition() {
        return mPrepared ? mPlayer.getCurrentPosition() : 0;
    }

    public void seekTo(long positionMs) {
        // A seek before preparation is dropped here, whereas ExoPlayer keeps it and starts from
        // that position.
        if (mPrepared) {
            mPlayer.seekTo((int) positionMs);
        }
    }

    @Override
    public void release() {
        mListeners.clear();
        mPrepared = false;
        mPlayer.release();
    }

    private void setState(int state) {
        mState = state;
        for (EventListener l : new ArrayList<>(mListeners)) {
            l.onPlayerStateChanged(mPlayWhenReady, state);
        }
    }

    private void fail(Exception e) {
        mState = STATE_IDLE;
        ExoPlaybackException error = new ExoPlaybackException(e.getMessage(), e);
        for (EventListener l : new ArrayList<>(mListeners)) {
            l.onPlayerError(error);
        }
    }
}
