/*
 * Shows one article in an XRecyclerView whose adapter renders the article together with its
 * comments, with like, star, comment and share actions. Loading is a chain. setupUi requests the
 * article. The article observer builds the list and adapter, then requests the comments. The
 * comment observer fills the adapter. Like and star flip local state and icons at once and send
 * their request without waiting for a result, and a posted comment is appended locally before the
 * server answers. Article style 3 hides the toolbar, uses the adapter's video mode and ties player
 * release to onStop and a rebind to onResume.
 */
package com.smart.carefor.presentation.ui.newsdetail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.smart.carefor.R;
import com.smart.carefor.presentation.ui.comm.SendDialog;
import com.smart.domain.Source;
import com.smart.domain.entity.pojo.Article;
import com.smart.domain.entity.pojo.Comment;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.ShareContent;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

public class NewsDetailFragment extends Fragment {

    public static final String TAG = "NewsDetailFragment";

    private WebViewAdapter webViewAdapter;

    /**
     * Article id from the arguments; used to load the article and its comments and to post new
     * comments.
     */
    private long id;
    /**
     * Null until an article response succeeds; each click handler checks it, so actions taken
     * before loading are ignored.
     */
    private Article article;
    /**
     * Article style; it stays 0 until the article arrives, so the style-3 checks in onStop and
     * onResume do nothing before then.
     */
    private int type;

    @BindView(R.id.main)
    ConstraintLayout main;
    @BindView(R.id.recyclerView)
    XRecyclerView recyclerView;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.comment)
    Button comment;
    @BindView(R.id.star)
    ImageButton star;
    @BindView(R.id.zan)
    ImageButton zan;
    @BindView(R.id.share)
    ImageButton share;
    @BindView(R.id.inputLayer)
    ConstraintLayout inputLayer;


    private NewsDetailViewModel viewModel;
    private Unbinder unbinder;

    /**
     * onCreate reads the id from these arguments, so creating the fragment without this factory
     * leaves getArguments() null there.
     */
    public static NewsDetailFragment newInstance(long id){
        Bundle bundle = new Bundle();
        bundle.putLong("id",id);
        NewsDetailFragment fragment = new NewsDetailFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        id = getArguments().getLong("id");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // The ViewModel is scoped to this fragment, so it and its LiveData outlive a recreation of
        // the fragment's view.
        viewModel = ViewModelProviders.of(this).get(NewsDetailViewModel.class);

        View view = inflater.inflate(R.layout.fragment_news_webview,container,false);
        unbinder = ButterKnife.bind(this,view);

        // Observers are registered before setupUi sends the article request, so the first result
        // already has a listener.
        setupViewModel();
        setupUi();

        return view;
    }

    @Override
    public void onStop() {
        super.onStop();
        // article style 3 is the video layout
        if(3 == type && webViewAdapter !=null ){
            // The adapter check also means nothing is released before the article has loaded,
            // since the adapter only exists after setupRecycleView.
            viewModel.releasePlayer();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if(3 == type && webViewAdapter !=null ){
            webViewAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields and detaches the comment and share click listeners.
        unbinder.unbind();
    }

    public void setupViewModel(){

        // This observer creates the adapter and is the only place comments are requested, so the
        // adapter always exists when comment results arrive.
        viewModel.getArticleEntity().observe(this, articleEntity -> {
            if(articleEntity != null && articleEntity.isSuccessful()){
                article = articleEntity.getArticle();
                // setupRecycleView reads the article's style, so article must be assigned first.
                setupRecycleView();

                star.setImageResource(articleEntity.getArticle().isFav() ? R.mipmap.star_focus:R.mipmap.star);
                zan.setImageResource(articleEntity.getArticle().isZan() ? R.mipmap.zan_focus:R.mipmap.zan);

                webViewAdapter.setArticle(articleEntity.getArticle());
                webViewAdapter.notifyDataSetChanged();

                viewModel.commentPaginate(id);

                // Hides the whole input bar when the article has comments disabled.
                inputLayer.setVisibility(article.isCommentEnable() ? View.VISIBLE : View.GONE);

                ((NewsDetailActivity)getActivity()).setArticleTitle(article.getTitle());

            }
        });

        viewModel.getPostComment().observe(this,entity -> {
            if(entity != null && entity.isSuccessful()){

            }
        });

        viewModel.getCommentPaginate().observe(this, entity -> {
            if(entity != null && entity.isSuccessful()){
                // A successful response with no page or no list leaves the adapter's comments as
                // they were.
                if(entity.getPage()!=null && entity.getPage().getList()!=null){
                    webViewAdapter.setData(entity.getPage().getList());
                    webViewAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    public void setupUi(){

        setupToolbar();

        // The flag and icon flip immediately, and praise's result is not observed here, so the
        // icon reflects the local toggle only.
        zan.setOnClickListener(view -> {
            if(article!=null){
                article.setZan(!article.isZan());
                zan.setImageResource(article.isZan()?R.mipmap.zan_focus:R.mipmap.zan);
                viewModel.praise(article.getId());
            }
        });

        // Passes "article" as the favourite type instead of the ViewModel's one-argument default.
        star.setOnClickListener(view -> {
            if(article!=null){
                article.setFav(!article.isFav());
                star.setImageResource(article.isFav()?R.mipmap.star_focus:R.mipmap.star);
                viewModel.doAddFavorite(article.getId(),"article");
            }
        });

        // Starts the load chain; it runs on every onCreateView, so a recreated view fetches the
        // article again.
        viewModel.articleIndex(id);
    }

    /**
     * Runs on each successful article emission, so every article result installs a new layout
     * manager and adapter.
     */
    public void setupRecycleView(){
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setRefreshProgressStyle(22);
        recyclerView.setLoadingMoreProgressStyle(7);
        // Pull to refresh and load-more are both turned off, so the list shows the article and its
        // fetched comments at once.
        recyclerView.setPullRefreshEnabled(false);
        recyclerView.setLoadingMoreEnabled(false);

        recyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {

            }

            @Override
            public void onLoadMore() {

            }
        });


        type = article.getArticlestyle();

        // For style 3 the host must be a NewsDetailActivity, since it is cast to switch the status
        // bar to translucent.
        if (3 == type) {
            ((NewsDetailActivity) getActivity()).translucentStatus();
            toolbar.setVisibility(View.GONE);
        }

        // The adapter's mode is 1 for video style 3 and 0 for any other style; for example, style
        // 2 gives 0.
        webViewAdapter = new WebViewAdapter(getActivity(), 3 == type ? 1 : 0);
        // Lets the adapter call the ViewModel directly from its items.
        webViewAdapter.setViewModel(viewModel);
        recyclerView.setAdapter(webViewAdapter);

    }

    public void setupToolbar(){
        toolbar.setTitle("详情");
        AppCompatActivity activity = (AppCompatActivity) getActivity();
        // Assumes an AppCompatActivity host; the toolbar becomes its action bar with an up button.
        activity.setSupportActionBar(toolbar);
        activity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        activity.getSupportActionBar().setHomeButtonEnabled(true);
    }

    @OnClick(R.id.comment)
    public void doComment(){
        // A new dialog is made on each tap. The callback is attached right after show() and is
        // read only when send is pressed.
        CommentDialog dialog = new CommentDialog();
        dialog.show(getChildFragmentManager(),CommentDialog.TAG);
        dialog.setSendCallBack(new SendDialog.SendCallBack() {
            @Override
            public void onSend(String send) {
                if(article!=null){
                    // Posts with the fragment's article id and appends the text locally at once;
                    // the postComment result does not change the list.
                    viewModel.postComment(id,send);
                    refCommentData(send);
                    dialog.dismiss();
                }
            }

            @Override
            public void onCancel() {
                dialog.dismiss();
            }
        });
    }

    /**
     * Builds a comment from the current user and the text only, appends it to the adapter's list
     * and scrolls to position getItemCount() - 1, the last row.
     */
    public void refCommentData(String content){
        Comment comment = new Comment();
        comment.setUser(Source.me);
        comment.setText(content);
        webViewAdapter.getData().add(comment);
        webViewAdapter.notifyDataSetChanged();
        recyclerView.scrollToPosition(webViewAdapter.getItemCount()-1);
    }

    @OnClick(R.id.share)
    public void doShare(){
        if(article==null){
            return;
        }
        // The link is a base address followed by the article path and a query flag; for example,
        // the path "/a/1" gives base + "/a/1?showheader=1".
        String url = "https://news.example"+article.getUrl();
        url += "?showheader=1";
        UMWeb web = new UMWeb(url);
        web.setTitle(article.getTitle());
        ShareContent shareContent = new ShareContent();
        shareContent.mMedia = web;
        // Opens a share panel limited to two targets; the listener's methods are empty, so the
        // share outcome is not acted on.
        new ShareAction(getActivity()).setShareContent(shareContent)
                .setDisplayList(SHARE_MEDIA.WEIXIN,SHARE_MEDIA.WEIXIN_CIRCLE)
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
                }).open();
    }

}
