/*
 * Lays out one news article as four fixed header rows followed by its comments, picking each row's
 * type from its position and from whether the article is a video. For `TYPE_VIDEO` the headers are
 * player, publisher, video title and comment label. Any other type gets title, publisher, embedded
 * web page and comment label. Rows from position 4 on show entries of `data`, or one placeholder
 * row when `data` is empty. Holders read the shared `article`, `viewModel`, `parent` and `spinKit`
 * fields when bound or clicked, so the setters must run before rows are bound.
 */
package com.smart.carefor.presentation.ui.newsdetail;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.ui.PlayerView;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.AgentWebConfig;
import com.just.agentweb.BaseIndicatorView;
import com.smart.carefor.R;
import com.smart.carefor.presentation.App;
import com.smart.carefor.presentation.ui.comm.RefreshData;
import com.smart.carefor.presentation.ui.media.MediaActivity;
import com.smart.carefor.presentation.ui.web.AgentWebManager;
import com.smart.carefor.presentation.ui.web.AndroidJavascriptInterface;
import com.smart.domain.entity.pojo.Article;
import com.smart.domain.entity.pojo.Comment;
import com.smart.domain.entity.pojo.User;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

public class WebViewAdapter extends RecyclerView.Adapter<WebViewAdapter.ViewHolder>
        implements AndroidJavascriptInterface.AndroidJavascriptCallback {
    /**
     * Values for the constructor's `type`. Only `TYPE_VIDEO` is tested; any other value produces
     * the text-article layout.
     */
    public static final int TYPE_WORD = 0;
    public static final int TYPE_VIDEO = 1;
    /**
     * View-type ids only need to be distinct from each other. `getItemViewType` returns them and
     * `onCreateViewHolder` maps each to one layout.
     */
    private static final int VIEWTYPE_PUBLISHER = 10087;
    private static final int VIEWTYPE_WEBVIEW = 10088;
    private static final int VIEWTYPE_COMMENT_LABEL = 10089;
    private static final int VIEWTYPE_COMMENT = 10090;
    private static final int VIEWTYPE_TITLE = 10091;
    private static final int VIEWTYPE_VIDEO = 10092;
    private static final int VIEWTYPE_VIDEO_TITLE = 10093;
    private static final int VIEWTYPE_COMMENT_EMPTY = 10094;
    private Activity parent;
    private Article article;
    private List<Comment> data;
    private NewsDetailViewModel viewModel;
    /**
     * Spinner toggled by `showLoading` and `closeLoading`. Those methods dereference it without a
     * check, so `setSpinKit` must come first.
     */
    SpinKitView spinKit;
    AgentWeb mAgentWeb;

    private int type;

    public WebViewAdapter(Activity parent,int type) {
        this.parent = parent;
        this.type = type;
        // Starting with an empty list lets `getItemCount` and `getItemViewType` work before
        // `setData` is called.
        data = new ArrayList<>();
    }

    public void setSpinKit(SpinKitView spinKit) {
        this.spinKit = spinKit;
    }

    public AgentWeb getAgentWeb() {
        return mAgentWeb;
    }

    public List<Comment> getData() {
        return data;
    }

    /**
     * Keeps the caller's list reference as is, so later changes to that list appear on the next
     * layout pass. The RecyclerView only re-reads it after a notify call. Null must not be passed,
     * since `getItemCount` calls `data.size()`.
     */
    public void setData(List<Comment> data) {
        this.data = data;
    }

    public NewsDetailViewModel getViewModel() {
        return viewModel;
    }

    public void setViewModel(NewsDetailViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public Article getArticle() {
        return article;
    }

    /**
     * Header rows read this at bind time; changing it affects only rows bound afterwards.
     */
    public void setArticle(Article article) {
        this.article = article;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        ViewHolder holder;
        // Each view type inflates its own layout with `attachToRoot` false, because RecyclerView
        // attaches item views itself.
        switch (viewType) {
            case VIEWTYPE_PUBLISHER:
                holder = new PublisherViewHolder(LayoutInflater.from(viewGroup.getContext())
                        .inflate(R.layout.item_news_publisher, viewGroup, false));
                break;
            case VIEWTYPE_WEBVIEW:
                holder = new WebviewViewHolder(LayoutInflater.from(viewGroup.getContext())
                        .inflate(R.layout.item_news_webview, viewGroup, false));
                break;
            case VIEWTYPE_COMMENT_LABEL:
                holder = new CommentLabelViewHolder(LayoutInflater.from(viewGroup.getContext())
                        .inflate(R.layout.item_news_webview_comment_label, viewGroup, false));
                break;
            case VIEWTYPE_COMMENT:
                holder = new CommentViewHolder(LayoutInflater.from(viewGroup.getContext())
                        .inflate(R.layout.item_news_webview_comment, viewGroup, false));
                break;
            case VIEWTYPE_TITLE:
                holder = new TitleViewHolder(LayoutInflater.from(viewGroup.getContext())
                        .inflate(R.layout.item_news_webview_title, viewGroup, false));
                break;
            case VIEWTYPE_COMMENT_EMPTY:
                holder = new CommentEmptyViewHolder(LayoutInflater.from(viewGroup.getContext())
                        .inflate(R.layout.item_news_cell_7, viewGroup, false));
                break;
            case VIEWTYPE_VIDEO:
                holder = new VideoViewHolder(LayoutInflater.from(viewGroup.getContext())
                        .inflate(R.layout.item_news_cell_6, viewGroup, false));
                break;
            case VIEWTYPE_VIDEO_TITLE:
                holder = new VideoTitleViewHolder(LayoutInflater.from(viewGroup.getContext())
                        .inflate(R.layout.item_news_webview_video_title, viewGroup, false));
                break;
            default:
                holder = new ViewHolder(null);
                break;
        }
        return holder;
    }

    @Override
    public int getItemViewType(int position) {
        // Example: a video with 2 comments gives 6 rows. Positions 0–3 are player, publisher,
        // video title and label, and positions 4 and 5 are comments. With no comments, position 4
        // is `VIEWTYPE_COMMENT_EMPTY`.
        if(type == TYPE_VIDEO) {
            switch (position) {
                case 0:
                    return VIEWTYPE_VIDEO;
                case 1:
                    return VIEWTYPE_PUBLISHER;
                case 2:
                    return VIEWTYPE_VIDEO_TITLE;
                case 3:
                    return VIEWTYPE_COMMENT_LABEL;
                default:
                    return data.size() == 0 ? VIEWTYPE_COMMENT_EMPTY : VIEWTYPE_COMMENT;
            }
        }else{
            switch (position) {
                case 0:
                    return VIEWTYPE_TITLE;
                case 1:
                    return VIEWTYPE_PUBLISHER;
                case 2:
                    return VIEWTYPE_WEBVIEW;
                case 3:
                    return VIEWTYPE_COMMENT_LABEL;
                default:
                    return data.size() == 0 ? VIEWTYPE_COMMENT_EMPTY : VIEWTYPE_COMMENT;
            }
        }
    }

    /**
     * The casts follow the same position scheme as `getItemViewType`, so the two switches must
     * stay in step or a cast fails. The comment at position p is `data[p - 4]`.
     */
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        if(type == TYPE_VIDEO) {
            switch (position) {
                case 0:
                    ((VideoViewHolder) holder).refresh(article);
                    break;
                case 1:
                    ((PublisherViewHolder) holder).refresh(article);
                    break;
                case 2:
                    ((VideoTitleViewHolder) holder).refresh(article);
                    break;
                // The comment label row has fixed content and needs no data.
                case 3:
                    break;
                default:
                    // With `data` empty, position 4 holds a `CommentEmptyViewHolder`, so the cast
                    // is skipped. That row's text is already set in its constructor.
                    if (data.size() > 0) {
                        ((CommentViewHolder) holder).refresh(getData().get(position - 4));
                    }
                    break;
            }
        }else {
            switch (position) {
                case 0:
                    ((TitleViewHolder) holder).refresh(article);
                    break;
                case 1:
                    ((PublisherViewHolder) holder).refresh(article);
                    break;
                case 2:
                    ((WebviewViewHolder) holder).refresh(article);
                    break;
                case 3:
                    break;
                default:
                    if (data.size() > 0) {
                        ((CommentViewHolder) holder).refresh(getData().get(position - 4));
                    }
                    break;
            }
        }
    }

    @Override
    public int getItemCount() {
        // Four header rows plus either one placeholder or one row per comment. Example: 0 comments
        // gives 5 rows; 3 comments give 7.
        return data.size() == 0 ? 5 : data.size() + 4;
    }

    /**
     * Of the JavaScript callback methods implemented here, only this pair acts: they show and hide
     * the spinner. The others have empty bodies.
     */
    @Override
    public void onShowHud() {
        showLoading();
    }

    @Override
    public void onDismissHud() {
        closeLoading();
    }

    @Override
    public void onSetTitle(String title) {

    }

    @Override
    public void onShowNavbar() {

    }

    @Override
    public void onHiddenNavbar() {

    }

    @Override
    public void onDisablePullToRefresh(boolean disable) {

    }

    @Override
    public void startPay(String orderNo, String payMethod) {

    }

    @Override
    public void operationDeviceData(String data1, String data2, String data3, String data4, String data5, String data6) {

    }

    @Override
    public void connectBluetoothDevice(String data) {

    }

    @Override
    public void disconnectBluetoothDevice(String data) {

    }

    @Override
    public void searchBlueth() {

    }

    /**
     * Page-load indicator that fills its parent: -1 is `MATCH_PARENT` for both width and height.
     * It mirrors its own `show` and `hide` onto the adapter's spinner.
     */
    class WebIndicatorView extends BaseIndicatorView {

        public WebIndicatorView(Context context) {
            super(context);
        }

        @Override
        public FrameLayout.LayoutParams offerLayoutParams() {
            return new FrameLayout.LayoutParams(
                    -1,
                    -1);
        }

        @Override
        public void show() {
            super.show();
            WebViewAdapter.this.showLoading();
        }

        @Override
        public void hide() {
            super.hide();
            WebViewAdapter.this.closeLoading();
        }
    }

    /**
     * `GONE` in `closeLoading` removes the spinner from layout rather than just hiding it. Both
     * methods need `spinKit` to have been set.
     */
    public void showLoading() {
        spinKit.setVisibility(View.VISIBLE);
    }

    public void closeLoading() {
        spinKit.setVisibility(View.GONE);
    }

    /**
     * Common base so the adapter has one holder type. Each subclass binds its fields in its
     * constructor and keeps the returned Unbinder in `unbinder`.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        Unbinder unbinder;

        public ViewHolder(View itemView) {
            super(itemView);

        }
    }

    public class PublisherViewHolder extends ViewHolder implements RefreshData<Article> {
        @BindView(R.id.image)
        ImageView image;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.desc)
        TextView desc;
        @BindView(R.id.follow)
        TextView follow;

        public PublisherViewHolder(View itemView) {
            super(itemView);
            unbinder = ButterKnife.bind(this, itemView);
        }

        /**
         * Loads the publisher's avatar with a circle crop, then sets the nickname and identity.
         * Listeners are reassigned on every bind, so a recycled row acts on the current user. It
         * requires `article.getUser()` to be non-null, and `viewModel` to be set before the follow
         * button is clicked.
         */
        @Override
        public void refresh(Article article) {
            if (article != null) {
                User user = article.getUser();
                Glide.with(image.getContext()).load(user.getAvatar()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(image);
                name.setText(user.getNickname());
                // `TextUtils.isEmpty` treats null and "" alike, so a null identity shows as empty
                // text.
                desc.setText(TextUtils.isEmpty(user.getIdentity()) ? "" : user.getIdentity());
                follow.setOnClickListener(view -> {
                    viewModel.followUser(user.getId());
                    // The article's flag is flipped and redrawn right after `followUser` is
                    // called, without waiting on any result. Example: `isFlow` false, one click,
                    // then true, and the button shows the already-followed style.
                    article.setFlow(!article.isFlow());
                    updateFlow(article.isFlow());
                });
                updateFlow(article.isFlow());
                image.setOnClickListener(view->MediaActivity.newInstance(parent,user));
                name.setOnClickListener(view->MediaActivity.newInstance(parent,user));
            }
        }

        /**
         * Both branches set background, text and text colour, so a recycled row never keeps the
         * other state's look. True shows gray text with no background; false shows white text on
         * the rounded button.
         */
        private void updateFlow(boolean isFlow) {
            if (isFlow) {
                follow.setBackground(null);
                follow.setText(itemView.getResources().getString(R.string.string_already_follow));
                follow.setTextColor(itemView.getResources().getColor(R.color.colorTextGlay));
            } else {
                follow.setText(itemView.getResources().getString(R.string.string_follow));
                follow.setBackground(itemView.getResources().getDrawable(R.drawable.rounded_rectangle_btn));
                follow.setTextColor(itemView.getResources().getColor(R.color.app_color_white));
            }
        }
    }

    public class TitleViewHolder extends ViewHolder implements RefreshData<Article> {
        @BindView(R.id.title)
        TextView title;

        public TitleViewHolder(View itemView) {
            super(itemView);
            unbinder = ButterKnife.bind(this, itemView);
        }

        @Override
        public void refresh(Article data) {
            if (data != null) {
                title.setText(data.getTitle());
            }
        }
    }

    public class VideoViewHolder extends ViewHolder implements RefreshData<Article> {
        @BindView(R.id.player_view)
        PlayerView playerView;

        public VideoViewHolder(View itemView) {
            super(itemView);
            unbinder = ButterKnife.bind(this, itemView);
        }

        /**
         * Plays the article's video through the view model's shared player.
         */
        @Override
        public void refresh(Article data) {
            if (data != null) {
               play(data.getVideo());
            }
        }

        /**
         * A player is created only when `viewModel` is set and has none yet. Only then is `uri`
         * used, the view attached with controls hidden, and the player prepared. Otherwise only
         * the view is resumed. The listener's callbacks have empty bodies.
         */
        public void play(String uri) {
            if(viewModel!= null)
                if(viewModel.getPlayer()==null) {
                    viewModel.initializePlayer(parent, uri, new Player.EventListener() {
                        @Override
                        public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {

                        }

                        @Override
                        public void onPlayerError(ExoPlaybackException error) {

                        }

                        @Override
                        public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {

                        }
                    });
                    playerView.setPlayer(viewModel.getPlayer());
                    playerView.hideController();
                    viewModel.prepare();
                }
            // Runs on every bind, even when no player was created on this call.
            if (playerView != null) {
                    playerView.onResume();
            }
        }


        /**
         * Pauses the view before releasing the player held by `viewModel`, checking each for null
         * first.
         */
        public void stop(){
            if (playerView != null) {
                playerView.onPause();
            }
            if (viewModel != null) {
                viewModel.releasePlayer();
            }
        }

    }
    public class VideoTitleViewHolder extends ViewHolder implements RefreshData<Article> {
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.flag)
        TextView flag;
        public VideoTitleViewHolder(View itemView) {
            super(itemView);
            unbinder = ButterKnife.bind(this, itemView);
        }

        @Override
        public void refresh(Article data) {
            if (data != null) {
                title.setText(data.getTitle());
                // Builds the info line from view count and creation value. Example: a count of 120
                // gives "浏览 120  |  " followed by the created value and " 发布".
                flag.setText(String.format("浏览 %d",data.getView_count()) + "  |  " + data.getCreated() + " 发布");
            }
        }
    }

    public class CommentViewHolder extends ViewHolder implements RefreshData<Comment> {
        @BindView(R.id.image)
        ImageView image;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.content)
        TextView content;

        public CommentViewHolder(View itemView) {
            super(itemView);
            unbinder = ButterKnife.bind(this, itemView);
        }

        @Override
        public void refresh(Comment comment) {
            // Requires `comment.getUser()` to be non-null. The user is captured so that tapping
            // the avatar or name opens `MediaActivity` for that commenter.
            if (comment != null) {
                Glide.with(image.getContext()).load(comment.getUser().getAvatar()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(image);
                name.setText(comment.getUser().getNickname());
                content.setText(comment.getText());
                User user = comment.getUser();
                image.setOnClickListener(view->MediaActivity.newInstance(parent,user));
                name.setOnClickListener(view->MediaActivity.newInstance(parent,user));
            }
        }
    }

    public class CommentLabelViewHolder extends ViewHolder implements RefreshData<Article> {
        @BindView(R.id.label)
        TextView label;
        @BindView(R.id.line)
        ImageView line;

        public CommentLabelViewHolder(View itemView) {
            super(itemView);
            unbinder = ButterKnife.bind(this, itemView);
        }

        @Override
        public void refresh(Article data) {

        }
    }

    /**
     * Its text is fixed in the constructor because `onBindViewHolder` never calls `refresh` on
     * this row.
     */
    public class CommentEmptyViewHolder extends ViewHolder implements RefreshData<Comment> {
        @BindView(R.id.more)
        TextView more;

        public CommentEmptyViewHolder(View itemView) {
            super(itemView);
            unbinder = ButterKnife.bind(this, itemView);
            more.setText("赶快抢沙发");
        }

        @Override
        public void refresh(Comment data) {
        }
    }

    public class WebviewViewHolder extends ViewHolder implements RefreshData<Article> {
        @BindView(R.id.layer)
        LinearLayout layer;

        /**
         * Builds the page address from the news host, the article's url path and a `showheader=1`
         * query, then loads it into `layer`.
         */
        @Override
        public void refresh(Article data) {
            if (data != null) {
                setupAnentWeb("https://news.example" + data.getUrl() + "?showheader=1");
            }
        }

        public WebviewViewHolder(View itemView) {
            super(itemView);
            unbinder = ButterKnife.bind(this, itemView);
        }

        /**
         * Passes `parent`, `layer`, the url, a callback and the default loading view to
         * `AgentWebManager.getDefault`. Every method of this callback is empty, so page calls such
         * as show or dismiss HUD have no effect here, unlike the adapter's own callback methods.
         */
        public void setupAnentWeb(String url) {
            AndroidJavascriptInterface.AndroidJavascriptCallback callback = new AndroidJavascriptInterface.AndroidJavascriptCallback() {
                @Override
                public void onShowHud() {
                }

                @Override
                public void onDismissHud() {
                }


                @Override
                public void startPay(String orderNo, String payMethod) {

                }

                @Override
                public void operationDeviceData(String data1, String data2, String data3, String data4, String data5, String data6) {

                }

                @Override
                public void searchBlueth() {

                }

                @Override
                public void connectBluetoothDevice(String device) {

                }

                @Override
                public void disconnectBluetoothDevice(String device) {

                }

                @Override
                public void onSetTitle(String title) {
                }

                @Override
                public void onShowNavbar() {
                }

                @Override
                public void onHiddenNavbar() {
                }

                @Override
                public void onDisablePullToRefresh(boolean b) {
                }
            };
            AgentWebManager.getDefault(parent, layer, url, callback, AgentWebManager.getDefaultWebLoading(parent));
        }

        /**
         * Copies the cookies the app's API cookie jar would send for `url` into the web view
         * cookie store under the news host.
         */
        private void syncCookie(String url) {
            AgentWebConfig.debug();
            HttpUrl reqUrl = HttpUrl.parse(url);
            // `HttpUrl.parse` returns null for a malformed url; in that case no cookies are
            // copied.
            if (reqUrl != null) {
                List<Cookie> cookies = App.getInstance()
                        .getApiConnection()
                        .getCookieJar()
                        .loadForRequest(reqUrl);
                for (Cookie mCookie : cookies) {
                    AgentWebConfig.syncCookie("https://news.example",mCookie.toString());
                }
            }
        }
    }
}
