/*
 * Shows a list of patient reviews in a RecyclerView. Callers get the adapter's list with getData,
 * change it in place, and then notify the adapter. Each row is inflated from the review item
 * layout and filled by its ViewHolder's refresh, which sets the comment text, the creation time
 * and a row of star images matching the review score.
 */
package com.smart.carefor.presentation.ui.expertdetail;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.smart.carefor.R;
import com.smart.carefor.presentation.ui.comm.RefreshData;
import com.smart.carefor.presentation.ui.expert.ExpertViewModel;
import com.smart.domain.entity.pojo.PatientReviews;

import java.util.ArrayList;
import java.util.List;

public class ExpertCommentAdapter extends RecyclerView.Adapter<ExpertCommentAdapter.ViewHolder> {
    /**
     * The list starts empty, so getItemCount is zero until data arrives. setData stores the
     * caller's list object itself, so later changes to that list show up here after a notify.
     */
    private List<PatientReviews> data = new ArrayList<>();
    private ExpertDetailViewModel viewModel;

    public List<PatientReviews> getData() {
        return data;
    }

    public void setData(List<PatientReviews> data) {
        this.data = data;
    }

    public ExpertViewModel getViewModel() {
        return viewModel;
    }

    public ExpertCommentAdapter(ExpertDetailViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Passing false for attachToRoot leaves attaching the row to the RecyclerView.
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_expert_patient_recommend, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(ExpertCommentAdapter.ViewHolder holder, int pos) {
        holder.refresh(data.get(pos));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements RefreshData<PatientReviews> {
        Unbinder unbinder;

        @BindView(R.id.name)
        TextView name;

        @BindView(R.id.start1)
        ImageView start1;

        @BindView(R.id.start2)
        ImageView start2;

        @BindView(R.id.start3)
        ImageView start3;

        @BindView(R.id.start4)
        ImageView start4;

        @BindView(R.id.start5)
        ImageView start5;

        @BindView(R.id.comment)
        TextView comment;

        @BindView(R.id.time)
        TextView time;

        @BindView(R.id.main)
        ConstraintLayout main;

        public ViewHolder(View itemView) {
            super(itemView);
            // Binds the annotated fields to the views inside this row's item view.
            unbinder = ButterKnife.bind(this, itemView);
        }


        @Override
        public void refresh(PatientReviews entity) {
            // The reviewer name is always blank; only the title and the creation time come from
            // the entity.
            name.setText("");
            comment.setText(entity.getTitle());
            time.setText(entity.getCreated());

            ImageView[] imageViews = new ImageView[]{
                    start1, start2, start3, start4, start5,
            };
            // All five stars are hidden first because holders are reused, and a row with a lower
            // score must not keep stars from an earlier row.
            for (ImageView imageView : imageViews) {
                imageView.setVisibility(View.GONE);
            }
            // Then the first score stars are shown. For example, a score of 3 makes start1 to
            // start3 visible and leaves start4 and start5 gone.
            for (int i = 0; i < entity.getScore(); i ++) {
                imageViews[i].setVisibility(View.VISIBLE);
            }

        }
    }
}
