/*
 * Keeps a single ExoPlayer owned by the ViewModel. initializePlayer releases any previous player
 * first, prepare, resume and pause do nothing while no player exists, and onCleared releases the
 * player when the owner goes away for good. Callers call initializePlayer and then prepare, and
 * playback starts once the media is ready because play-when-ready is already set.
 */
package com.smart.carefor.presentation.ui.comm;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;

/**
 * The screens' view model: holds the video player of the page, so it outlives a rotation.
 */
public class BaseViewModel extends ViewModel {

    private SimpleExoPlayer player;

    public SimpleExoPlayer getPlayer() {
        return player;
    }

    public void initializePlayer(Context context, String url, Player.EventListener listener) {
        // Only one player lives at a time; releasing first frees the old one's resources and
        // listener.
        releasePlayer();
        player = new SimpleExoPlayer.Builder(context).build();
        player.addListener(listener);
        player.setMediaItem(MediaItem.fromUri(url));
        player.setPlayWhenReady(true);
    }

    public void prepare() {
        if (player != null) {
            player.prepare();
        }
    }

    public void resume() {
        if (player != null) {
            player.setPlayWhenReady(true);
        }
    }

    public void pause() {
        if (player != null) {
            player.setPlayWhenReady(false);
        }
    }

    public void releasePlayer() {
        if (player != null) {
            player.release();
            // Set to null so the guarded methods become no-ops and a second release does nothing.
            player = null;
        }
    }

    @Override
    protected void onCleared() {
        releasePlayer();
    }
}
