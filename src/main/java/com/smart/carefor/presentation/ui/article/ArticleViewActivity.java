/*
 * Shows one article fetched by the id in the launching intent. It displays the author header and
 * the follow, favourite and like state, then either a web page or, for article style 3, a video
 * player, followed by the comment list. setUpView wires the controls and requests the article, and
 * that response fills the header and then calls setVideoMod and getComment, so the player and
 * comments appear only after the article arrives. The article field is shared with FavCallback and
 * ZanCallback, which flip its flags. Fullscreen switching hides the comment and input layers and
 * restores the saved scroll layout on exit.
 */
package com.smart.carefor.presentation.ui.article;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.PlayerView;
import com.smart.carefor.R;
import com.smart.carefor.presentation.ui.comm.BaseActivity;
import com.smart.carefor.presentation.ui.comm.SendDialog;
import com.smart.carefor.presentation.ui.media.MediaActivity;
import com.smart.carefor.presentation.ui.newsdetail.CommentDialog;
import com.smart.carefor.presentation.ui.newsdetail.NewsDetailViewModel;
import com.smart.carefor.presentation.ui.web.WebActivity;
import com.smart.carefor.presentation.ui.web.WebX5Manager;
import com.smart.carefor.presentation.utilities.AndroidKit;
import com.smart.carefor.presentation.utilities.DateHelper;
import com.smart.carefor.presentation.utilities.GlideHelper;
import com.smart.domain.HttpUtils;
import com.smart.domain.Source;
import com.smart.domain.entity.ArticleEntity;
import com.smart.domain.entity.CommentPaginateEntity;
import com.smart.domain.entity.Entity;
import com.smart.domain.entity.pojo.Article;
import com.smart.domain.entity.pojo.Comment;
import com.smart.domain.entity.pojo.User;
import com.smart.domain.helper.DisplayTreeHelper;
import com.tencent.smtt.sdk.WebView;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.ShareContent;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ArticleViewActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.webView)
    WebView webView;

    @BindView(R.id.comment)
    Button comment;

    @BindView(R.id.layerParent)
    LinearLayout layerParent;

    @BindView(R.id.webViewLayer)
    LinearLayout webViewLayer;

    @BindView(R.id.title)
    TextView title;

    @BindView(R.id.name)
    TextView name;

    @BindView(R.id.desc)
    TextView desc;

    @BindView(R.id.avatar)
    ImageView avatar;

    /**
     * Package-private, like zan, so FavCallback and ZanCallback can swap its icon after their
     * response.
     */
    @BindView(R.id.star)
    ImageButton star;

    @BindView(R.id.follow)
    TextView follow;

    @BindView(R.id.zan)
    ImageButton zan;

    @BindView(R.id.share)
    ImageButton share;

    @BindView(R.id.commentLayer)
    LinearLayout commentLayer;

    @BindView(R.id.inputLayer)
    ConstraintLayout inputLayer;

    private Unbinder unbinder;

    /**
     * Whole article response body, set only when the info request returns a non-null body.
     */
    private ArticleEntity articleEntity;
    /**
     * Package-private so the two callbacks can flip its fav and zan flags. It stays null until the
     * article request succeeds, which is why each click handler checks it first.
     */
    Article article;

    @BindView(R.id.parentScroll)
    ScrollView parentScroll;


    @BindView(R.id.player_view)
    PlayerView playerView;

    private NewsDetailViewModel viewModel;
    /**
     * Fullscreen toggle inside the player's controller layout, looked up once when the player is
     * first set up.
     */
    private ImageView fullscreenButton;
    /**
     * Scroll view params captured when the player is first set up, before any fullscreen change,
     * so leaving fullscreen can put back the original bottom margin.
     */
    private LinearLayout.LayoutParams oldLayoutParams;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_article_view);
        unbinder = ButterKnife.bind(this);
        setUpView();
    }
    /**
     * Builds the player only on the first call, while the view model holds no player. Later calls,
     * such as the one made through setVideoMod when leaving fullscreen, skip straight to resuming
     * the player view.
     */
    public void play(String url) {
        if (viewModel != null && viewModel.getPlayer() == null) {
            viewModel.initializePlayer(this,
                    url,
                    new Player.EventListener() {
                        @Override
                        public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {

                        }

                        @Override
                        public void onPlayerStateChanged(boolean b, int i) {

                        }

                        @Override
                        public void onPlayerError(ExoPlaybackException error) {


                        }
                    });
            playerView.setPlayer(viewModel.getPlayer());
            playerView.hideController();

            fullscreenButton = playerView.findViewById(R.id.exo_fullscreen_icon);

            // Fixed-height mode keeps the view's height and fits the video width to its aspect
            // ratio.
            playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIXED_HEIGHT);
            oldLayoutParams = (LinearLayout.LayoutParams) parentScroll.getLayoutParams();
            fullscreenButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Leaving fullscreen undoes the else branch: it shows the system bars and
                    // action bar, forces portrait, shrinks the player and puts back the saved
                    // scroll params.
                    if (fullscreen) {
                        fullscreenButton.setImageDrawable(ContextCompat.getDrawable(ArticleViewActivity.this, R.mipmap.ic_fullscreen_open));
                        getWindow().getDecorView().setSystemUiVisibility(0);
                        if (getSupportActionBar() != null) {
                            getSupportActionBar().show();
                        }
                        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) playerView.getLayoutParams();
                        params.width = LinearLayout.LayoutParams.MATCH_PARENT;
                        // On a screen with density 2.0, the player becomes 440 px tall.
                        params.height = (int) (220 * getApplicationContext().getResources().getDisplayMetrics().density); // value in dp * display density
                        playerView.setLayoutParams(params);
                        fullscreen = false;
                        commentLayer.setVisibility(View.VISIBLE);
                        inputLayer.setVisibility(View.VISIBLE);
                        parentScroll.setLayoutParams(oldLayoutParams);
                        // The player already exists here, so play only resumes the player view.
                        setVideoMod();
                    } else {
                        // Entering fullscreen hides the comments and input, removes the scroll
                        // view's bottom margin, goes immersive, hides the action bar and forces
                        // landscape with the player filling its parent.
                        commentLayer.setVisibility(View.GONE);
                        inputLayer.setVisibility(View.GONE);
                        // Copying the params, rather than editing them in place, leaves
                        // oldLayoutParams, which is the same object, with its original margin.
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams((LinearLayout.LayoutParams) parentScroll.getLayoutParams());
                        params.bottomMargin = 0;
                        parentScroll.setLayoutParams(params);
                        fullscreenButton.setImageDrawable(ContextCompat.getDrawable(ArticleViewActivity.this, R.mipmap.ic_fullscreen_close));
                        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY |

                                View.SYSTEM_UI_FLAG_FULLSCREEN |

                                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                        if (getSupportActionBar() != null) {
                            getSupportActionBar().hide();
                        }
                        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                        LinearLayout.LayoutParams params1 = (LinearLayout.LayoutParams) playerView.getLayoutParams();
                        params1.width = LinearLayout.LayoutParams.MATCH_PARENT;
                        params1.height = LinearLayout.LayoutParams.MATCH_PARENT;
                        playerView.setLayoutParams(params1);
                        fullscreen = true;
                    }
                }
            });

            viewModel.prepare();
        }
        if (playerView != null) {
            playerView.onResume();
        }
    }
    /**
     * Whether the player currently fills the screen; only the fullscreen button listener flips it.
     */
    private boolean fullscreen = false;

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.report_toolbar_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The report link adds type 2 for a small video, or 1 otherwise, plus the article id;
        // small video 42 gives the suffix "&type=2&id=42". The method returns true for every item,
        // so all menu items count as handled.
        if (item.getItemId() == R.id.report && article != null) {
            WebActivity.getInstance(this,
                    DisplayTreeHelper.getDisplayUrl("report_page", DisplayTreeHelper.CLIENT_API_URL)
                            + "&type="
                            + (article.isSmallVideo() ? 2 : 1)
                            + "&id="
                            + article.getId());
        }
        return true;
    }

    @OnClick(R.id.share)
    public void doShare() {
        if (article == null) {
            return;
        }
        // The share link is the fixed site host plus the article's relative url. The sheet offers
        // only the two listed targets, and its listener ignores the outcome.
        String url = "https://app-host.example" + article.getUrl();
        UMWeb web = new UMWeb(url);
        web.setThumb(new UMImage(this, article.getThumbnail()));
        web.setDescription(article.getText());
        web.setTitle(article.getTitle());//标题
        ShareContent content = new ShareContent();
        content.mMedia = web;
        new ShareAction(this).setShareContent(content)
                .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                .setCallback(new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {

                    }

                    @Override
                    public void onResult(SHARE_MEDIA share_media) {

                    }

                    @Override
                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {

                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media) {

                    }
                })
                .open();
    }

    /**
     * The id is read back in setUpView, where the default -1 means no article is requested and the
     * page stays empty.
     */
    public static void startWithArticle(long articleId, Activity activity) {
        Intent intent = new Intent();
        intent.putExtra("articleId", articleId);
        intent.setClass(activity, ArticleViewActivity.class);
        activity.startActivity(intent);
    }


    /**
     * Prefixes the site host and adds showheader=1 as the first query parameter, so path "/p/7"
     * becomes the host followed by "/p/7?showheader=1". The web manager then loads it into
     * webView.
     */
    private void setUpWeb(String url) {
        url = "https://app-host.example" + url +"?showheader=1";
        WebX5Manager.me(true).configWeb(webView, this, url, null);
    }

    /**
     * Appends the rows in list order. A null list throws inside the try and is only printed,
     * leaving the comment layer unchanged.
     */
    private void initComment(List<Comment> commentList) {
        try {
            for (int i = 0; i < commentList.size(); i++) {
                final Comment comment = commentList.get(i);
                addCommentView(comment,false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * When head is true the row goes in at index 0, above existing rows, which doComment uses for
     * a just-posted comment. When false, server rows are appended. An error such as a comment
     * without a user is printed and that row is dropped.
     */
    private void addCommentView(final Comment comment,boolean head) {

        try {
            View commentView = View.inflate(this,R.layout.item_news_webview_comment,null);

            ImageView imageView = commentView.findViewById(R.id.image);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping the avatar opens the author's media page unless the author is the
                    // signed-in user in Source.me.
                    if (comment.getUser().getId() != Source.me.getId()) {
                        startMediaActivity(comment.getUser());
                    }
                }
            });
            TextView name = commentView.findViewById(R.id.name);
            TextView time = commentView.findViewById(R.id.time);
            TextView contentView = commentView.findViewById(R.id.content);

            GlideHelper.displayCircleImage(comment.getUser().getAvatar(),this,imageView);

            // A comment with no creation time, such as one built locally in doComment, shows the
            // current time.
            String timeValue = comment.getCreated() == null
                    ? DateHelper.getTimeFormatText(new Date())
                    : DateHelper.getTimeFormatText(DateHelper.parse(comment.getCreated()));
            name.setText(comment.getUser().getNickname());
            time.setText(timeValue);
            contentView.setText(comment.getContent());
            if (head) {
                commentLayer.addView(commentView, 0);
            } else {
                commentLayer.addView(commentView);
            }
        }catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Runs once, after the article arrives. A null body or a failure leaves the comment layer
     * empty.
     */
    private void getComment(long artileId) {
        HttpUtils.commentList(artileId, new Callback<CommentPaginateEntity>() {
            @Override
            public void onResponse(Call<CommentPaginateEntity> call, Response<CommentPaginateEntity> response) {
                CommentPaginateEntity commentPaginateEntity = response.body();
                if (commentPaginateEntity == null) {
                    return;
                }
                List<Comment> list = commentPaginateEntity.getPage().getList();
                initComment(list);
            }

            @Override
            public void onFailure(Call call, Throwable t) {

            }
        });
    }

    /**
     * Only style 3 articles show the player and play their video url. Other styles never touch the
     * player and rely on the web view loaded in the article response.
     */
    private void setVideoMod() {
        if (article.getArticlestyle() == 3) {
            playerView.setVisibility(View.VISIBLE);
            play(article.getVideo());
        }
    }

    private void setUpView() {
        // The view model must exist before the article response reaches setVideoMod and play.
        viewModel = ViewModelProviders.of(this)
                .get(NewsDetailViewModel.class);
        setupToolbar();
        // The like and favourite buttons do nothing until the article has loaded. Their callbacks
        // flip the local flags when a response comes back.
        zan.setOnClickListener(view -> {
            if (article != null) {
                HttpUtils.zan(article.getId(), 1, new ZanCallback(this));
            }
        });

        star.setOnClickListener(view -> {
            if (article != null) {
                HttpUtils.fav(article.getId(), "article", new FavCallback(this));
            }
        });
        // A missing extra falls back to -1, which skips the request entirely.
        long articleId = getIntent().getLongExtra("articleId", -1);
        if (articleId != -1) {
            HttpUtils.articleInfo(articleId, new Callback<ArticleEntity>() {
                @Override
                public void onResponse(Call<ArticleEntity> call, Response<ArticleEntity> response) {
                    try {
                        ArticleEntity body = response.body();
                        if (body != null) {
                            articleEntity = body;
                            article = articleEntity.getArticle();
                            User user = articleEntity.getArticle().getUser();
                            // Style 3 articles use the player instead, so no web page is loaded
                            // for them.
                            if (article.getArticlestyle() != 3) {
                                setUpWeb(articleEntity.getArticle().getUrl());
                            }

                            title.setText(body.getArticle().getTitle());
                            name.setText(user.getNickname());
                            String timeFormatText = DateHelper.getTimeFormatText(DateHelper.parse(article.getCreated()));
                            // The subtitle is the formatted creation time, a separator and the
                            // author's identity, or "<time> | " when the identity is empty.
                            desc.setText(timeFormatText + " | " + ( TextUtils.isEmpty(user.getIdentity())?"":user.getIdentity()));
                            GlideHelper.displayCircleImage(user.getAvatar(), ArticleViewActivity.this, avatar);
                            //navigate to MediaActivity
                            avatar.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                 startMediaActivity(user);
                                }
                            });
                            name.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    startMediaActivity(user);
                                }
                            });
                            // The comment button shows only when comments are enabled. The follow
                            // text and the star and zan icons mirror the server's flags.
                            comment.setVisibility(articleEntity.getArticle().isCommentEnable() ? View.VISIBLE : View.GONE);
                            updateFlow(article.isFlow());
                            star.setImageResource(articleEntity.getArticle().isFav() ? R.mipmap.star_focus : R.mipmap.star);
                            zan.setImageResource(articleEntity.getArticle().isZan() ? R.mipmap.zan_focus : R.mipmap.zan);
                            // Video and comments come last, so both start only once article is
                            // set.
                            setVideoMod();
                            getComment(articleId);
                        }
                    }catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<ArticleEntity> call, Throwable t) {

                }
            });
        }
    }

    public void startMediaActivity(final User user) {
        MediaActivity.newInstance(this, user);
    }

    public void startMediaActivity(int userId) {
        MediaActivity.newInstance(this, userId);
    }

    @OnClick(R.id.follow)
    public void followClick(View view) {
        if (article == null) {
            return;
        }
        // Flips the local follow flag on any response, without reading its body, then redraws it.
        // After unbinder.unbind has run in onDestroy, follow is null, so a late response skips the
        // redraw.
        HttpUtils.followUser(article.getUser().getId(),new Callback() {

            @Override
            public void onResponse(Call call, Response response) {
                article.setFlow(!article.isFlow());
                if (follow != null) {
                    updateFlow(article.isFlow());
                }
            }

            @Override
            public void onFailure(Call call, Throwable t) {

            }
        });
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    public void setupToolbar() {
        toolbar.setTitle("详情");
        // setSupportActionBar must run first, or getSupportActionBar would return null on the next
        // lines.
        setSupportActionBar(toolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
        // Only style 3 articles reach play, so only they hold a player to release. Views were
        // already unbound just above.
        if (article != null && article.getArticlestyle() == 3) {
            viewModel.releasePlayer();
        }
    }

    /**
     * The followed state shows the already-followed text in grey with no background. The
     * unfollowed state shows the follow text in white on the rounded button drawable.
     */
    private void updateFlow(boolean flow) {
        if (flow) {
            follow.setBackground(null);
            follow.setText(getResources().getString(R.string.string_already_follow));
            follow.setTextColor(getResources().getColor(R.color.colorTextGlay));
        } else {
            follow.setText(getResources().getString(R.string.string_follow));
            follow.setBackground(getResources().getDrawable(R.drawable.rounded_rectangle_btn));
            follow.setTextColor(getResources().getColor(R.color.app_color_white));
        }
    }

    @OnClick(R.id.comment)
    public void doComment() {
        final CommentDialog commentDialog = new CommentDialog();
        commentDialog.show(getSupportFragmentManager(), "CommentDialog");
        commentDialog.setSendCallBack(new SendDialog.SendCallBack() {
            @Override
            public void onSend(String msg) {
                // Before the article loads, a send does nothing and the dialog stays open.
                // Otherwise the comment is shown at the top with Source.me as author before the
                // post request, so it stays visible even if the request fails. The toast appears
                // only for a successful body.
                if (article != null) {
                    commentDialog.dismiss();
                    Comment comment = new Comment();
                    comment.setUser(Source.me);
                    comment.setContent(msg);
                    addCommentView(comment, true);
                    HttpUtils.postComment(article.getId(), msg, new Callback<Entity>() {
                        @Override
                        public void onResponse(Call<Entity> call, Response<Entity> response) {
                            if (response.body() != null && response.body().isSuccessful()) {
                                AndroidKit.toast("评论成功！");
                            }
                        }

                        @Override
                        public void onFailure(Call<Entity> call, Throwable t) {

                        }
                    });
                }
            }

            @Override
            public void onCancel() {
                commentDialog.dismiss();
            }
        });
    }
}
