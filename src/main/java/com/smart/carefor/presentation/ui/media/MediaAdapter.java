/*
 * Renders a user's articles as a list with four row styles. getItemViewType returns each article's
 * articlestyle, and onCreateViewHolder maps it to a holder and layout. onBindViewHolder has the
 * holder fill itself from the article and wires a row click to the refreshData callback. All
 * holders extend ViewHolder4, which fills the shared text fields, while the subclasses add cover
 * images. The owning fragment appends pages straight into the list returned by getData and then
 * notifies the adapter.
 */
package com.smart.carefor.presentation.ui.media;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.smart.carefor.R;
import com.smart.carefor.presentation.ui.comm.RefreshData;
import com.smart.carefor.presentation.ui.comm.widget.BaseViewHolder;
import com.smart.carefor.presentation.utilities.GlideEngine;
import com.smart.domain.entity.pojo.CategoryArticles;
import com.smart.domain.entity.pojo.Covers;

import java.util.ArrayList;
import java.util.List;

public class MediaAdapter extends RecyclerView.Adapter<MediaAdapter.ViewHolder4> {

    /**
     * Starts as an empty list so counting and binding work before any page arrives; callers change
     * it in place through getData.
     */
    private List<CategoryArticles> data = new ArrayList<>();

    /**
     * Row-click callback; when it is null, clicks do nothing.
     */
    private RefreshData<CategoryArticles> refreshData;

    public List<CategoryArticles> getData() {
        return data;
    }

    /**
     * Replaces the list reference without notifying, so the view updates only after a notify call.
     */
    public void setData(List<CategoryArticles> data) {
        this.data = data;
    }

    public RefreshData<CategoryArticles> getRefreshData() {
        return refreshData;
    }

    public void setRefreshData(RefreshData<CategoryArticles> refreshData) {
        this.refreshData = refreshData;
    }

    @Override
    public ViewHolder4 onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewHolder4 holder = null;

        // Style 1 gets the single-cover row, 2 the three-cover row, 3 the video row, and any other
        // value the ViewHolder4 row with no images; e.g. articlestyle 0 or 5 falls to the default.
        switch (viewType) {
            case 1:
                holder = new ViewHolder1(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_news_cell_4, parent, false));
                break;

            case 2:
                holder = new ViewHolder2(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_news_cell_3, parent, false));
                break;

            case 3:
                holder = new ViewHolder3(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_news_cell_2, parent, false));
                break;

            default:
                holder = new ViewHolder4(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_news_cell_1, parent, false));
                break;
        }

        return holder;
    }

    @Override
    public int getItemViewType(int position) {
        // The empty-list branch is only a guard, since RecyclerView asks for types only at
        // positions below getItemCount.
        if (data.size() > 0) {
            return data.get(position).getArticlestyle();
        } else {
            return super.getItemViewType(position);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder4 holder, final int position) {
        holder.refresh(data.get(position));
        // The listener captures the position from this bind and reads the item from data when
        // clicked.
        holder.itemView.setOnClickListener(v -> {
            if (getRefreshData() != null) {
                getRefreshData().refresh(data.get(position));
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Base row holder and the adapter's declared holder type, so every subclass can be returned
     * from onCreateViewHolder. Its refresh fills title, source, time and comment count and leaves
     * payFlag and priceFlag untouched.
     */
    public class ViewHolder4 extends BaseViewHolder implements RefreshData<CategoryArticles> {
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.payFlag)
        TextView payFlag;
        @BindView(R.id.videoFlag)
        TextView videoFlag;
        @BindView(R.id.sourceFlag)
        TextView sourceFlag;
        @BindView(R.id.commentFlag)
        TextView commentFlag;
        @BindView(R.id.timeFlag)
        TextView timeFlag;
        @BindView(R.id.priceFlag)
        TextView priceFlag;

        public ViewHolder4(View itemView) {
            super(itemView);
        }

        @Override
        public void refresh(CategoryArticles data) {
            // The source label is made visible again when there is text, because a recycled row
            // may have hidden it.
            if (TextUtils.isEmpty(data.getArticlesource())) {
                sourceFlag.setVisibility(View.GONE);
            } else {
                sourceFlag.setVisibility(View.VISIBLE);
                sourceFlag.setText(data.getArticlesource());
            }

            title.setText(data.getTitle());
            timeFlag.setText(data.getCreated());
            // Prints the count followed by the label, e.g. 12 gives "12 评论".
            commentFlag.setText(String.format("%d 评论", data.getComment_count()));
        }
    }

    public class ViewHolder1 extends ViewHolder4 {
        @BindView(R.id.image)
        ImageView image;

        public ViewHolder1(View itemView) {
            super(itemView);
        }

        @Override
        public void refresh(CategoryArticles data) {
            super.refresh(data);

            // Clearing first stops a recycled row from showing the previous article's cover when
            // this one has none.
            image.setImageDrawable(null);
            if ((data.getCovers() != null) && (data.getCovers().size() > 0)) {
                List<Covers> covers = data.getCovers();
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

        public ViewHolder2(View itemView) {
            super(itemView);
        }

        @Override
        public void refresh(CategoryArticles data) {
            super.refresh(data);

            image1.setImageDrawable(null);
            image2.setImageDrawable(null);
            image3.setImageDrawable(null);
            // The three covers load only when there are exactly three; with 1, 2 or 4 covers all
            // three images stay empty.
            if ((data.getCovers() != null) && (3 == data.getCovers().size())) {
                List<Covers> covers = data.getCovers();

                GlideEngine.createGlideEngine().loadImage(itemView.getContext(), covers.get(0).getSrc(), image1);
                GlideEngine.createGlideEngine().loadImage(itemView.getContext(), covers.get(1).getSrc(), image2);
                GlideEngine.createGlideEngine().loadImage(itemView.getContext(), covers.get(2).getSrc(), image3);
            }
        }
    }

    public class ViewHolder3 extends ViewHolder4 {
        @BindView(R.id.image)
        ImageView image;
        @BindView(R.id.play)
        ImageView play;
        @BindView(R.id.videoTime)
        TextView  videoTime;

        public ViewHolder3(View itemView) {
            super(itemView);
        }

        @Override
        public void refresh(CategoryArticles data) {
            super.refresh(data);

            // Only this holder shows videoFlag; the base refresh never hides it.
            videoFlag.setVisibility(View.VISIBLE);

            image.setImageDrawable(null);
            if ((data.getCovers() != null) && (data.getCovers().size() > 0)) {
                List<Covers> covers = data.getCovers();
                GlideEngine.createGlideEngine().loadImage(itemView.getContext(), covers.get(0).getSrc(), image);
            }
        }
    }
}
