/*
 * Shows a list of article ids in a RecyclerView, resolving each id to a CategoryArticles through
 * Source.newsRepository whenever a row's view type or contents are needed. getItemViewType picks a
 * layout from the article's style, or a fixed video type for the smallvideo category.
 * onCreateViewHolder inflates the matching holder, and onBindViewHolder hands the article to that
 * holder's refresh. The searchType flag decides whether ids are looked up among search results or
 * by the category's flag, and both methods repeat the same lookup. Row clicks reach the
 * ItemClickCallBack as positions.
 */
package com.smart.carefor.presentation.ui.news;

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

import com.smart.carefor.R;
import com.smart.carefor.presentation.ui.comm.RefreshData;
import com.smart.carefor.presentation.utilities.GlideEngine;
import com.smart.domain.Source;
import com.smart.domain.entity.pojo.Categories;
import com.smart.domain.entity.pojo.CategoryArticles;
import com.smart.domain.entity.pojo.Covers;

import java.util.ArrayList;
import java.util.List;

public class NewsListAdapter extends RecyclerView.Adapter<NewsListAdapter.ViewHolder> {

    /**
     * Kept apart from the article style values 1 to 4 that getItemViewType otherwise returns, so
     * the video layout cannot clash with them.
     */
    private static final int VIEWTYPE_VIDEO = 10086;
    /**
     * Holds ids only. setData stores the given list itself without copying, and getItemCount is
     * its size.
     */
    private List<Long> data = null;
    private Categories categories;
    /**
     * When true, ids are resolved with getSearchArticles instead of by category flag.
     */
    private boolean searchType;

    public boolean isSearchType() {
        return searchType;
    }

    public void setSearchType(boolean searchType) {
        this.searchType = searchType;
    }

    private ItemClickCallBack clickCallBack;

    public void setClickCallBack(ItemClickCallBack clickCallBack) {
        this.clickCallBack = clickCallBack;
    }

    public interface ItemClickCallBack {
        void onItemClick(int position);
    }

    public List<Long> getData() {
        return data;
    }

    public void setData(List<Long> data) {
        this.data = data;
    }

    public NewsListAdapter() {
        this.data = new ArrayList<>();
    }

    /**
     * categories must be set for non-search use, because both lookups and the smallvideo test read
     * its flag.
     */
    public NewsListAdapter(Categories categories) {
        this();
        this.categories = categories;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Styles map to layouts in reverse: style 1 inflates item_news_cell_4 with ViewHolder1,
        // while style 4 uses item_news_cell_1 with ViewHolder4. For example, an article with style
        // 2 gets item_news_cell_3 and ViewHolder2 with its three images.
        switch (viewType) {
            case VIEWTYPE_VIDEO:
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_news_cell_5, parent, false);
                return new VideoViewHolder(view);
            case 1:
                View layout = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_news_cell_4, parent, false);
                return new ViewHolder1(layout);
            case 2:
                View layout2 = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_news_cell_3, parent, false);
                return new ViewHolder2(layout2);
            case 3:
                View layout3 = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_news_cell_2, parent, false);
                return new ViewHolder3(layout3);
            case 4:
                View layout4 = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_news_cell_1, parent, false);
                return new ViewHolder4(layout4);
        }
        // Any other style value falls back to the text-only ViewHolder4 layout, the same as style
        // 4.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_news_cell_1, parent, false);
        return new ViewHolder4(view);

    }

    @Override
    public int getItemViewType(int position) {
        if (data.size() > 0) {
            // The whole smallvideo category uses the video layout regardless of each article's own
            // style.
            if (categories != null && "smallvideo".equals(categories.getFlag())) {
                return VIEWTYPE_VIDEO;
            }
            CategoryArticles categoryArticles = null;
            if (isSearchType()) {
                categoryArticles = Source.newsRepository.getSearchArticles(data.get(position));
            } else {
                categoryArticles = Source.newsRepository.getArticles(categories.getFlag(), data.get(position));
            }
            // The article's style number becomes the view type that onCreateViewHolder switches
            // on.
            return categoryArticles.getArticlestyle();
        }
        return super.getItemViewType(position);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        CategoryArticles articles = null;
        if (isSearchType()) {
            articles = Source.newsRepository.getSearchArticles(data.get(position));
        } else {
            articles = Source.newsRepository.getArticles(categories.getFlag(), data.get(position));
        }
        holder.refresh(articles);
        // The listener captures position as of this bind; notifyDataSetChanged after setData
        // rebinds every row, so the value is renewed when the list is replaced.
        holder.itemView.setOnClickListener(v -> {
            if (clickCallBack != null) {
                clickCallBack.onItemClick(position);
            }
        });
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position, @NonNull List<Object> payloads) {
        // The base implementation forwards to the two-argument onBindViewHolder, so payloads are
        // ignored and every partial update is a full rebind.
        super.onBindViewHolder(holder, position, payloads);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Common base for all holders, so the adapter can call refresh without knowing the row type;
     * its own refresh does nothing.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements RefreshData<CategoryArticles> {

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        @Override
        public void refresh(CategoryArticles article) {

        }
    }

    public class ViewHolder4 extends ViewHolder {

        Unbinder unbinder;

        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.videoFlag)
        TextView videoFlag;
        @BindView(R.id.payFlag)
        TextView payFlag;
        @BindView(R.id.commentFlag)
        TextView commentFlag;
        @BindView(R.id.timeFlag)
        TextView timeFlag;
        @BindView(R.id.sourceFlag)
        TextView sourceFlag;
        @BindView(R.id.priceFlag)
        TextView priceFlag;

        public ViewHolder4(@NonNull View itemView) {
            super(itemView);
            // ButterKnife looks up the binding for the holder's actual class, so for ViewHolder1
            // to 3 this one call also binds their extra views through the subclass bindings.
            unbinder = ButterKnife.bind(this, itemView);
        }

        @Override
        public void refresh(CategoryArticles article) {
            // An empty or missing source hides the label instead of leaving a blank gap; the else
            // branch makes it visible again on a recycled holder.
            if (TextUtils.isEmpty(article.getArticlesource())) {
                sourceFlag.setVisibility(View.GONE);
            } else {
                sourceFlag.setVisibility(View.VISIBLE);
                sourceFlag.setText(article.getArticlesource());
            }
            title.setText(article.getTitle());
            timeFlag.setText(article.getCreated());
            // Shows the comment count followed by a fixed label, e.g. 12 becomes "12 评论".
            commentFlag.setText(String.format("%d 评论", article.getComment_count()));
        }
    }

    public class ViewHolder3 extends ViewHolder4 {

        @BindView(R.id.image)
        ImageView image;
        @BindView(R.id.play)
        ImageView play;
        @BindView(R.id.videoTime)
        TextView videoTime;

        public ViewHolder3(@NonNull View itemView) {
            super(itemView);
        }

        @Override
        public void refresh(CategoryArticles article) {
            super.refresh(article);
            videoFlag.setVisibility(View.VISIBLE);
            // Clearing the image first keeps a recycled row from showing the previous article's
            // cover while loading, or at all when this article has none.
            image.setImageDrawable(null);
            // Only the first cover is used even if several are present.
            if (article.getCovers() != null && article.getCovers().size() > 0) {
                List<Covers> covers = article.getCovers();
                GlideEngine.createGlideEngine().loadImage(itemView.getContext(), covers.get(0).getSrc(), image);
            }
        }
    }

    public class ViewHolder2 extends ViewHolder4 {

        @BindView(R.id.image1)
        ImageView image1;
        @BindView(R.id.image2)
        ImageView image2;
        @BindView(R.id.image3)
        ImageView image3;

        public ViewHolder2(@NonNull View itemView) {
            super(itemView);
        }

        @Override
        public void refresh(CategoryArticles article) {
            super.refresh(article);
            image1.setImageDrawable(null);
            image2.setImageDrawable(null);
            image3.setImageDrawable(null);
            // Images load only when there are exactly three covers; with two, all three views stay
            // blank.
            if (article.getCovers() != null && 3 == article.getCovers().size()) {
                List<Covers> covers = article.getCovers();
                GlideEngine.createGlideEngine().loadImage(itemView.getContext(), covers.get(0).getSrc(), image1);
                GlideEngine.createGlideEngine().loadImage(itemView.getContext(), covers.get(1).getSrc(), image2);
                GlideEngine.createGlideEngine().loadImage(itemView.getContext(), covers.get(2).getSrc(), image3);
            }
        }
    }

    public class ViewHolder1 extends ViewHolder4 {

        @BindView(R.id.image)
        ImageView image;

        public ViewHolder1(@NonNull View itemView) {
            super(itemView);
        }

        @Override
        public void refresh(CategoryArticles article) {
            super.refresh(article);
            image.setImageDrawable(null);
            if (article.getCovers() != null && article.getCovers().size() > 0) {
                List<Covers> covers = article.getCovers();
                GlideEngine.createGlideEngine().loadImage(itemView.getContext(), covers.get(0).getSrc(), image);
            }
        }
    }

    public class VideoViewHolder extends ViewHolder {

        Unbinder unbinder;

        @BindView(R.id.image)
        ImageView image;
        @BindView(R.id.playCount)
        TextView playCount;
        @BindView(R.id.zanCount)
        TextView zanCount;
        @BindView(R.id.content)
        TextView content;

        public VideoViewHolder(@NonNull View itemView) {
            super(itemView);
            unbinder = ButterKnife.bind(this, itemView);
        }

        @Override
        public void refresh(CategoryArticles article) {
            // The play count is formatted before a fixed label, e.g. a count of 250 becomes
            // "250次播放".
            playCount.setText(String.format("%d次播放", article.getView_count()));
            content.setText(article.getTitle());
            // Uses the thumbnail field rather than the covers list that the article-style holders
            // read.
            GlideEngine.createGlideEngine().loadImage(itemView.getContext(), article.getThumbnail(), image);
        }
    }

}
