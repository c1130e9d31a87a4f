/*
 * Feeds the comments list under a small video. Rows 0, 1 and 2 are fixed headers for the
 * publisher, the video title line and a comments label. Each later row shows one comment, or a
 * single placeholder row appears when there are none. The article and view model are set from
 * outside and read while binding, and the comment list is either replaced by setData or appended
 * to through getData.
 */
package com.smart.carefor.presentation.ui.smallvideo;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.smart.carefor.R;
import com.smart.carefor.presentation.ui.comm.RefreshData;
import com.smart.carefor.presentation.ui.media.MediaActivity;
import com.smart.carefor.presentation.ui.newsdetail.NewsDetailViewModel;
import com.smart.domain.entity.pojo.Article;
import com.smart.domain.entity.pojo.Comment;
import com.smart.domain.entity.pojo.User;

import java.util.ArrayList;
import java.util.List;

public class SmallVideoCommentsAdapter extends RecyclerView.Adapter<SmallVideoCommentsAdapter.ViewHolder> {

    /**
     * Activity used to launch MediaActivity from avatar and name taps; this is the one passed to
     * the constructor, not the ViewGroup handed to onCreateViewHolder.
     */
    private Activity parent;
    /**
     * View type ids only need to differ from one another; getItemViewType and onCreateViewHolder
     * are the only places that compare them.
     */
    private static final int VIEWTYPE_PUBLISHER = 10087;
    private static final int VIEWTYPE_COMMENT_LABEL = 10089;
    private static final int VIEWTYPE_COMMENT = 10090;
    private static final int VIEWTYPE_VIDEO_TITLE = 10093;
    private static final int VIEWTYPE_COMMENT_EMPTY = 10094;

    /**
     * Comments shown from row 3 onward. The list must not be null, since getItemCount and
     * getItemViewType call size() on it.
     */
    private List<Comment> data;

    /**
     * Used by the publisher row's follow click, so it must be set before that row can be tapped.
     */
    private SmallVideoViewModel viewModel;
    private Article article;

    public SmallVideoCommentsAdapter(Activity parent) {
        this.parent = parent;
        this.data = new ArrayList<>();
    }

    /**
     * Returns the live list, so a caller that adds to it must then notify the adapter, as the
     * dialog does for a newly sent comment.
     */
    public List<Comment> getData() {
        return data;
    }

    public void setData(List<Comment> data) {
        this.data = data;
    }

    public NewsDetailViewModel getViewModel() {
        return viewModel;
    }

    public Article getArticle() {
        return article;
    }

    public void setViewModel(SmallVideoViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public void setArticle(Article article) {
        this.article = article;
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType){
            case VIEWTYPE_PUBLISHER:
                return new PublisherViewHolder( LayoutInflater.from(parent.getContext()).inflate(R.layout.item_news_publisher,parent,false));
            case VIEWTYPE_COMMENT_LABEL:
                return  new CommentLabelViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_news_webview_comment_label,parent,false));
            case VIEWTYPE_COMMENT:
                return new CommentViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_news_webview_comment,parent,false));
            case VIEWTYPE_VIDEO_TITLE:
                return new VideoTitleViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_news_webview_video_title,parent,false));
            case VIEWTYPE_COMMENT_EMPTY:
                return new CommentEmptyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_news_cell_7,parent,false));
            default:
                return new ViewHolder(null);
        }
    }

    /**
     * The type depends only on position and on whether data is empty. With 2 comments, positions 3
     * and 4 are comments; with none, position 3 is the placeholder.
     */
    @Override
    public int getItemViewType(int position) {
        switch (position){
            case 0:
                return VIEWTYPE_PUBLISHER;
            case 1:
                return VIEWTYPE_VIDEO_TITLE;
            case 2:
                return VIEWTYPE_COMMENT_LABEL;
            default:
                return data.size() == 0 ? VIEWTYPE_COMMENT_EMPTY:VIEWTYPE_COMMENT;
        }
    }

    /**
     * Positions 0 and 1 are cast to the holder types that getItemViewType picks for them, so the
     * two methods must change together.
     */
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        switch (position){
            case 0:
                ((PublisherViewHolder)holder).refresh(article);
                break;
            case 1:
                ((VideoTitleViewHolder)holder).refresh(article);
                break;
            case 2:
                break;

            default:
                // Row position maps to comment index position minus 3, so row 5 binds data.get(2).
                // With no comments, row 3 is the placeholder, whose text is fixed, so nothing is
                // bound.
                if(data.size() > 0){
                    ((CommentViewHolder)holder).refresh(getData().get(position - 3));
                }
                break;

        }
    }

    /**
     * Three header rows plus either one placeholder or one row per comment: 0 comments give 4
     * rows, and 5 comments give 8.
     */
    @Override
    public int getItemCount() {
        return data.size()==0?4:data.size()+3;
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        Unbinder unbinder;
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Placeholder row shown when there are no comments. refresh does nothing because its only text
     * is set once in the constructor.
     */
    public class CommentEmptyViewHolder extends ViewHolder implements RefreshData<Comment>{

        @BindView(R.id.more)
        TextView  more;


        public CommentEmptyViewHolder(View itemView) {
            super(itemView);
            // Binding must come first, because it assigns more, which the next line uses.
            unbinder = ButterKnife.bind(this,itemView);
            more.setText("赶快抢沙发");
        }

        @Override
        public void refresh(Comment data) {
        }
    }

    public class CommentLabelViewHolder extends ViewHolder implements RefreshData<Article>{
        @BindView(R.id.label)
        TextView  label;
        @BindView(R.id.line)
        ImageView line;

        public CommentLabelViewHolder(View itemView) {
            super(itemView);
            unbinder = ButterKnife.bind(this,itemView);
        }

        @Override
        public void refresh(Article data) {
        }
    }

    /**
     * One comment row: a round-cropped avatar, the nickname and the text. A tap on the avatar or
     * the name opens that commenter's media page.
     */
    public class CommentViewHolder extends ViewHolder implements RefreshData<Comment>{
        @BindView(R.id.image)
        ImageView image;
        @BindView(R.id.name)
        TextView  name;
        @BindView(R.id.content)
        TextView  content;

        public CommentViewHolder(View itemView) {
            super(itemView);
            unbinder = ButterKnife.bind(this,itemView);
        }

        @Override
        public void refresh(Comment data) {
            // A null comment leaves the row as it was. Otherwise the comment's user must be set,
            // because the avatar, the name and the click target all come from it.
            if(data!=null) {
                Glide.with(image.getContext())
                        .load(data.getUser().getAvatar())
                        .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                        .into(image);
                name.setText(data.getUser().getNickname());
                content.setText(data.getText());
                // The user is captured so that both listeners open the page of the commenter bound
                // now; rebinding replaces the listeners.
                User user = data.getUser();

                image.setOnClickListener(v->{
                    MediaActivity.newInstance(parent,user);
                });
                name.setOnClickListener(v->{
                    MediaActivity.newInstance(parent,user);
                });

            }
        }

    }

    public class PublisherViewHolder extends ViewHolder implements RefreshData<Article>{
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
            unbinder = ButterKnife.bind(this,itemView);
        }

        @Override
        public void refresh(Article article) {
            // A null article skips all binding, which leaves the text and listeners from any
            // earlier bind in place.
            if(article!=null){

                User user = article.getUser();

                Glide.with(image.getContext())
                        .load(user.getAvatar())
                        .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                        .into(image);

                name.setText(user.getNickname());
                // A null or empty identity is shown as an empty string.
                desc.setText(TextUtils.isEmpty(user.getIdentity())?"":user.getIdentity());

                // The click asks the view model to follow, then flips the article's flag and
                // restyles the control without waiting for a result.
                follow.setOnClickListener(v->{
                    viewModel.followUser(user.getId());
                    article.setFlow(!article.isFlow());
                    updateFlow(article.isFlow());
                });

                // The current state is applied on every bind, so a recycled row shows this
                // article's follow state.
                updateFlow(article.isFlow());

                image.setOnClickListener(v->{
                    MediaActivity.newInstance(parent,user);
                });
                name.setOnClickListener(v->{
                    MediaActivity.newInstance(parent,user);
                });

            }

        }

        /**
         * True shows the already-following text in grey with no background. False shows the follow
         * text in white on the rounded button drawable.
         */
        private void updateFlow(boolean isFollow){
            if(isFollow){
                //已关注
                follow.setBackground(null);
                follow.setText(itemView.getResources().getString(R.string.string_already_follow));
                follow.setTextColor(itemView.getResources().getColor(R.color.colorTextGlay));

            }else{
                //未关注
                follow.setText(itemView.getResources().getString(R.string.string_follow));
                follow.setBackground(itemView.getResources().getDrawable(R.drawable.rounded_rectangle_btn));
                follow.setTextColor(itemView.getResources().getColor(R.color.app_color_white));

            }
        }
    }


    public class  VideoTitleViewHolder extends ViewHolder implements RefreshData<Article>{
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.flag)
        TextView flag;

        public VideoTitleViewHolder(View itemView) {
            super(itemView);
            unbinder = ButterKnife.bind(this,itemView);
        }

        @Override
        public void refresh(Article data) {

            if(data!=null){

                title.setText(data.getTitle());
                // %d prints the view count as a whole number, and the created value is joined in
                // as returned.
                flag.setText(String.format("浏览 %d",data.getView_count())+"  |  " + data.getCreated() + " 发布");
            }

        }
    }

}
