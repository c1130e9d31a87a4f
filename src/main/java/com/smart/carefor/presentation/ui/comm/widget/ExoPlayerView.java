/*
 * Hosts a PlayerView, inflated from item_news_cell_6, that plays media from a player owned by
 * NewsDetailViewModel instead of by this view. play builds and prepares that player only when the
 * view model has none yet. It attaches the player to the PlayerView with the controller hidden and
 * then resumes the view. stop pauses the view and asks the view model to release the player, so
 * the view model keeps the player's state between the two calls.
 */
package com.smart.carefor.presentation.ui.comm.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.ui.PlayerView;
import com.smart.carefor.R;
import com.smart.carefor.presentation.ui.newsdetail.NewsDetailViewModel;

public class ExoPlayerView extends ConstraintLayout {
    @BindView(R.id.player_view)
    public PlayerView playerView;
    public Unbinder unbinder;

    public ExoPlayerView(Context context) {
        super(context);
        setupUi();
    }

    public ExoPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupUi();
    }

    public ExoPlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupUi();
    }

    private void setupUi() {
        LayoutInflater.from(getContext()).inflate(R.layout.item_news_cell_6, this, true);
        unbinder = ButterKnife.bind(this);
    }

    /**
     * With a null view model, or one that already has a player, setup is skipped and only onResume
     * runs, so repeated calls do not rebuild the player.
     */
    public void play(Activity activity, NewsDetailViewModel viewModel, String url) {
        if (viewModel != null) {
            if (viewModel.getPlayer() == null) {
                // All three event callbacks are empty, so track, state and error events cause no
                // reaction here.
                viewModel.initializePlayer(activity, url, new Player.EventListener() {
                    @Override
                    public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {

                    }

                    @Override
                    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {

                    }

                    @Override
                    public void onPlayerError(ExoPlaybackException error) {

                    }
                });
                // Reads back the player that initializePlayer has just created, before prepare is
                // requested.
                playerView.setPlayer(viewModel.getPlayer());
                playerView.hideController();
                viewModel.prepare();
            }
        }

        if (playerView != null) {
            playerView.onResume();
        }
    }

    /**
     * The view is paused before the player is released, and either step is skipped when its object
     * is null.
     */
    public void stop(NewsDetailViewModel viewModel) {
        if (playerView != null) {
            playerView.onPause();
        }

        if (viewModel != null) {
            viewModel.releasePlayer();
        }
    }

}
