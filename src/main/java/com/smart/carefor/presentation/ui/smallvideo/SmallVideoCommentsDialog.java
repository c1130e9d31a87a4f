/*
 * Shows a bottom sheet with the comments for one article. On each resume it builds the list, wires
 * the like and favourite toggles, subscribes to the view model's comment page and then requests
 * that page; the observer swaps the result into the adapter. The caller must assign article and
 * viewModel before the dialog resumes, because every one of these steps reads them. Sending a
 * comment posts it through the view model and appends a local copy at once, and share opens a
 * share panel for the video link and then closes the dialog.
 */
package com.smart.carefor.presentation.ui.smallvideo;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.smart.carefor.R;
import com.smart.carefor.presentation.ui.comm.SendDialog;
import com.smart.carefor.presentation.ui.newsdetail.CommentDialog;
import com.smart.domain.Source;
import com.smart.domain.entity.pojo.Article;
import com.smart.domain.entity.pojo.Comment;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.ShareContent;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

public class SmallVideoCommentsDialog extends SendDialog {

    public static final String TAG = "SmallVideoCommentsDialog";

    @BindView(R.id.main)
    ConstraintLayout main;
    @BindView(R.id.share)
    ImageButton share;
    @BindView(R.id.star)
    ImageButton star;
    @BindView(R.id.zan)
    ImageButton zan;
    @BindView(R.id.recyclerView)
    XRecyclerView recyclerView;
    @BindView(R.id.comment)
    Button comment;
    @BindView(R.id.inputLayer)
    ConstraintLayout inputLayer;

    SmallVideoViewModel viewModel;
    Article article;
    SmallVideoCommentsAdapter adapter;


    public SmallVideoCommentsDialog() {
    }

    private Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Removes the title and padding, then pins a full-width, content-height window to the
        // bottom with the BottomDialogAnimation style and a plain background.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window win = getDialog().getWindow();
        win.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = win.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        lp.windowAnimations = R.style.BottomDialogAnimation;
        win.setAttributes(lp);
        win.setBackgroundDrawable(new ColorDrawable());
        // The layout is inflated with a null root, so its size comes from the window attributes
        // set above rather than from a container.
        View view = inflater.inflate(R.layout.dialog_smallvideo_comments, null);
        unbinder = ButterKnife.bind(this,view);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Order matters here: setupUi creates the adapter the observer writes to, and the observer
        // is registered before loadData sends the request.
        setupUi();
        setupViewModel();
        loadData();
    }

    private void loadData() {
        viewModel.commentPaginate(article.getId());
    }

    public void setupViewModel(){
        viewModel.getCommentPaginate().observe(this,commentPaginateEntity -> {
            // A failed or incomplete response leaves the current list untouched, including any
            // comments appended locally.
            if(commentPaginateEntity != null && commentPaginateEntity.isSuccessful() && commentPaginateEntity.getPage()!=null && commentPaginateEntity.getPage().getList()!=null){
                adapter.setData(commentPaginateEntity.getPage().getList());
                adapter.notifyDataSetChanged();

            }
        });
    }

    public void setupUi() {

        setupRecycleView();
        // Like and favourite each flip the local state and icon first, then call the view model
        // without waiting for its result.
        zan.setOnClickListener(v -> {
            article.setZan(!article.isZan());
            zan.setImageResource(article.isZan()?R.mipmap.zan_focus:R.mipmap.zan);
            viewModel.praise(article.getId());
        });
        star.setOnClickListener(v -> {
            article.setFav(!article.isFav());
            star.setImageResource(article.isFav()?R.mipmap.star_focus:R.mipmap.star);
            viewModel.doAddFavorite(article.getId());
        });
    }

    public void setupRecycleView() {
        LinearLayoutManager layoutManager0 = new LinearLayoutManager(getContext());
        layoutManager0.setOrientation(StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager0);

        recyclerView.setRefreshProgressStyle(22);
        recyclerView.setLoadingMoreProgressStyle(7);
        // Pull-to-refresh and load-more are both turned off, so the listener below has nothing to
        // handle.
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

        // The adapter receives the article and view model at this point, which is why both must be
        // set before onResume.
        adapter = new SmallVideoCommentsAdapter(getActivity());
        adapter.setArticle(article);
        adapter.setViewModel(viewModel);
        recyclerView.setAdapter(adapter);

    }

    @OnClick(R.id.comment)
    public void doComment() {

        CommentDialog commentDialog = new CommentDialog();
        commentDialog.show(getChildFragmentManager(), "CommentDialog");
        // The comment editor is a child dialog. Its callback posts the text, shows it locally and
        // then closes the editor.
        commentDialog.setSendCallBack(new SendDialog.SendCallBack() {
            @Override
            public void onSend(String content) {
                viewModel.postComment(article.getId(),content);
                // The local copy appears before the server confirms it; the next successful page
                // load replaces the list with what the server returns.
                refCommentData(content);
                commentDialog.dismiss();
            }

            @Override
            public void onCancel() {
                commentDialog.dismiss();
            }
        });

    }

    /**
     * Builds a comment authored by the user held in Source.me, appends it, then scrolls to the
     * last row. With 2 earlier comments the count becomes 6 and row 5 is the new one; with none
     * the count is 4 and row 3 is the new one.
     */
    public void refCommentData(String content){
        Comment comment = new Comment();
        comment.setUser(Source.me);
        comment.setText(content);
        adapter.getData().add(comment);
        adapter.notifyDataSetChanged();
        recyclerView.scrollToPosition(adapter.getItemCount()-1);
    }



    @OnClick(R.id.share)
    public void doShare(){
       // The video address is shared as a web link titled with the article title, and the panel
       // offers only the two WEIXIN targets.
       String url = article.getVideo();
        UMWeb web = new UMWeb(url);
        web.setTitle(article.getTitle());
        ShareContent shareContent = new ShareContent();
        shareContent.mMedia = web;

        // All four callbacks are empty, so the outcome of the share is not acted on.
        new ShareAction(getActivity()).setShareContent(shareContent)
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
                }).open();
        // The dialog closes right after the share panel opens.
        dismiss();
    }


}
