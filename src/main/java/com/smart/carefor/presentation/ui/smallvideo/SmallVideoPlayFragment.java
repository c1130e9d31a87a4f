/*
 * Shows and plays one small video inside the parent pager. The article is fetched by id through
 * the view model; when it arrives, refresh fills the author, follow, like, comment and favourite
 * views, and playCurr starts playback only when this page matches the parent's selected position.
 * The player is held by the view model: play creates and prepares it on first use and resumes it,
 * and stop pauses and releases it. onPause and onDestroy both call stop. onResume loads again and
 * reuses a cached article if one is held.
 */
package com.smart.carefor.presentation.ui.smallvideo;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.ui.PlayerView;
import com.smart.carefor.R;
import com.smart.carefor.presentation.ui.media.MediaActivity;
import com.smart.carefor.presentation.ui.news.ReportStaticValue;
import com.smart.carefor.presentation.ui.web.WebActivity;
import com.smart.carefor.presentation.utilities.AndroidKit;
import com.smart.domain.entity.pojo.Article;
import com.smart.domain.entity.pojo.User;
import com.smart.domain.helper.DisplayTreeHelper;

public class SmallVideoPlayFragment extends Fragment {

    public static final String TAG = "SmallVideoFragment";

    @BindView(R.id.main)
    ConstraintLayout main;

    @BindView(R.id.player_view)
    PlayerView playerView;

    @BindView(R.id.image)
    ImageView image;

    @BindView(R.id.name)
    TextView name;

    @BindView(R.id.desc)
    TextView desc;

    @BindView(R.id.follow)
    TextView follow;

    @BindView(R.id.comment)
    TextView comment;

    @BindView(R.id.zan)
    TextView zan;

    @BindView(R.id.close)
    ImageView close;

    @BindView(R.id.report)
    ImageView report;

    @BindView(R.id.star)
    ImageView star;

  /**
   * Null until the view model delivers a successful response; the click handlers that read it
   * check it first, and the like, favourite and follow toggles change it in place.
   */
  private Article article;

    /**
     * Article id from the arguments, used for the fetch and for the report link.
     */
    private long id;

    /**
     * This page's index in the parent pager, compared with the parent's selected index in
     * playCurr.
     */
    private int position;

    private SmallVideoViewModel viewModel;

    private Unbinder unbinder;

    public static SmallVideoPlayFragment newInstance(long id, int position) {
        Bundle args = new Bundle();
        args.putLong("id", id);
        args.putInt("position", position);

        SmallVideoPlayFragment fragment = new SmallVideoPlayFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        id = getArguments().getLong("id");
        position = getArguments().getInt("position");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        viewModel = ViewModelProviders.of(this).get(SmallVideoViewModel.class);
        View view = inflater.inflate(R.layout.fragment_small_video_play, container, false);
        unbinder = ButterKnife.bind(this, view);
        setupViewModel();
        setupUi();

        loadData();

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    private void loadData() {
      // With a cached article the fetch is skipped; the views are redrawn and playback starts
      // again through playCurr.
      if (article!=null){
        refresh();

        playCurr();

        return;
      }

        // The observer set in setupViewModel receives the result and runs refresh and playCurr.
        viewModel.articleIndex(id);
    }

    // Only the page currently selected in the parent pager starts playback.
    private void playCurr() {
        Fragment parent = getParentFragment();
        // The cast requires this fragment to be a child of SmallVideoFragment; an off-screen
        // neighbour, such as page 5 when page 4 is selected, loads its data but does not play.
        if (((SmallVideoFragment) parent).getPosition() == position) {
          String url = article.getVideo();
          // An article without a video url is shown without playback.
          if (!TextUtils.isEmpty(url)){
            play(url);
          }
        }
    }

    public void setupViewModel() {
        viewModel.getArticleEntity().observe(this, it -> {
            // Null or failed results leave the current article and views as they are.
            if (it != null && it.isSuccessful()){
                article = it.getArticle();
                refresh();
                playCurr();
            }
        });
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Becoming visible only resumes the existing player; being hidden pauses both the view and
        // the player.
        if (isVisibleToUser){
            viewModel.resume();
        }else{
            playerView.onPause();
            viewModel.pause();
        }
    }

    public void setupUi() {
        playerView.setUseController(false);
        playerView.requestFocus();
        // The controller is hidden, so a tap on the video surface toggles between play and pause;
        // a tap before a player exists is ignored.
        playerView.getVideoSurfaceView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (playerView.getPlayer() == null){
                    return;
                }
                if (playerView.getPlayer().isPlaying()){
                    viewModel.pause();
                }else {
                    viewModel.resume();
                }
            }
        });
        report.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String url = DisplayTreeHelper.getDisplayUrl("report_page", DisplayTreeHelper.CLIENT_API_URL);
                // The parameters are joined with '&', so the display url must already carry a
                // query string, e.g. "...?x=y&type=2&id=42".
                WebActivity.getInstance(getActivity(),url+"&type="+ReportStaticValue.REPORT_TYPE_SMALLVIDEO+"&id="+id);
            }
        });
        close.setOnClickListener(it->{
            getActivity().finish();
        });

        zan.setOnClickListener(it->{
            if (article != null) {
                // Flips the flag on the cached article, then sets the icon and count from the new
                // value.
                article.setZan(!article.isZan());

                Drawable drawable = getResources().getDrawable(article.isZan() ? R.mipmap.zan_green : R.mipmap.zan_white);
                // setCompoundDrawables draws nothing for a drawable without bounds, so the bounds
                // are set to its minimum size first.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                zan.setCompoundDrawables(null, drawable, null, null);

                // The count is read back from the label, which refresh set from getZan_count: 12
                // becomes 13 on like and goes back to 12 on unlike. The label must hold a plain
                // integer for parseInt.
                int likeCount = Integer.parseInt(zan.getText().toString());
                if (article.isZan()) {
                    likeCount++;

                } else {
                    likeCount--;
                }
                zan.setText(String.valueOf(likeCount));
            }
        });

        star.setOnClickListener(it->{
            if (article != null) {
                // The icon follows the flipped flag before doAddFavorite is called with the
                // article id.
                article.setFav(!article.isFav());
                star.setImageResource(article.isFav() ? R.drawable.ic_favorite_select : R.drawable.ic_favorite_unselect);
                viewModel.doAddFavorite(article.getId());
            }
        });

        comment.setOnClickListener(it->{
            if (article == null) {
                return;
            }
            if (article.isCommentEnable()){
                // The dialog gets this page's article and view model, so it shares their state;
                // when comments are disabled a toast is shown instead.
                SmallVideoCommentsDialog dialog = new SmallVideoCommentsDialog();
                dialog.article = article;
                dialog.viewModel = viewModel;
                dialog.show(getChildFragmentManager(),"SmallVideoCommentsDialog");
            } else {
                AndroidKit.toast("评论已关闭");
            }
        });

        image.setOnClickListener(it->{
            if(article != null) {
                // Both the avatar and the name open the author's page.
                MediaActivity.newInstance(getActivity(), article.getUser());
            }
        });

        name.setOnClickListener(it->{
            if(article != null) {
                MediaActivity.newInstance(getActivity(), article.getUser());
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        loadData();
    }

    @Override
    public void onPause() {
        // Stops playback and releases the player before the superclass pause; onResume brings
        // playback back through loadData.
        stop();
        super.onPause();
    }

    @Override
    public void onDestroy() {
        stop();
        super.onDestroy();
    }

    public void play(String url) {
      // The player is created only while the view model holds none; later calls only resume it.
      if (viewModel.getPlayer()==null){
          viewModel.initializePlayer(getContext(), url, new Player.EventListener() {
              @Override
              public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                  // Loop: prepare again once playback has ended.
                  if (playbackState == Player.STATE_ENDED){
                      viewModel.prepare();
                  }
              }

              @Override
              public void onPlayerError(ExoPlaybackException error) {

              }

              @Override
              public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {

              }
          });
          playerView.setPlayer(viewModel.getPlayer());
          viewModel.prepare();
      }
      // Resumes only while views are bound.
      if (playerView != null){
          viewModel.resume();
      }

    }

    public void stop() {
      // The view pause is skipped after the views are unbound, as in onDestroy after
      // onDestroyView, but the player is released in both cases.
      if (playerView != null){
          playerView.onPause();
          viewModel.pause();
      }
        viewModel.releasePlayer();
    }

    public void refresh() {
         if (article != null) {
            User user = article.getUser();
            // Assumes the article carries a user; the avatar is loaded with a circle crop.
            Glide.with(image.getContext())
                .load(user.getAvatar())
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .into(image);

            name.setTextColor(getResources().getColor(R.color.app_color_white));
            name.setText(user.getNickname());
             desc.setTextColor(getResources().getColor(R.color.app_color_white));
            desc.setText(TextUtils.isEmpty(user.getIdentity())? "" : user.getIdentity());

             // The listener is set again on each refresh so it captures the current user; it sends
             // followUser, flips the local flag and redraws the button.
             follow.setOnClickListener(it->{
              viewModel.followUser(user.getId());
              article.setFlow(!article.isFlow());
              updateFlow(article.isFlow());
            });
             updateFlow(article.isFlow());

            zan.setText(String.valueOf(article.getZan_count()));
            comment.setText(String.valueOf(article.getComment_count()));

            star.setImageResource(article.isFav() ? R.drawable.ic_favorite_select : R.drawable.ic_favorite_unselect);
        }
    }

    /**
     * Followed shows the already-follow text with no background; not followed shows the follow
     * text on the rounded button background.
     */
    private void updateFlow(boolean flow){
        follow.setTextColor(getResources().getColor(R.color.app_color_white));
        if (flow) {
           follow.setBackground(null);
            follow.setText(getResources().getString(R.string.string_already_follow));
        } else {
             follow.setText(getResources().getString(R.string.string_follow));
             follow.setBackground(getResources().getDrawable(R.drawable.rounded_rectangle_btn));
        }
    }

}
