/*
 * Lists departments as selectable rows for the expert search screen and remembers which one was
 * last tapped. Each bind compares a row's department id with the stored selection to choose the
 * focus marker's visibility and the text color. A tap stores the new id, reports it to the shared
 * view model, and redraws every row so only the new choice stays highlighted.
 */
package com.smart.carefor.presentation.ui.expertsearch;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.smart.carefor.R;
import com.smart.carefor.presentation.ui.comm.RefreshData;
import com.smart.carefor.presentation.utilities.AndroidKit;
import com.smart.domain.entity.pojo.Department;

import java.util.ArrayList;
import java.util.List;

public class DepartmentAdapter extends RecyclerView.Adapter<DepartmentAdapter.ViewHolder> {
    private List<Department> data=new ArrayList<>();
    private ExpertSearchViewModel viewModel;
    /**
     * Selected department id. It starts at 0, so no row is highlighted at first unless a
     * department has id 0. The fragment reads it through getId when building a search.
     */
    private long id;

    public DepartmentAdapter(ExpertSearchViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public long getId() {
        return id;
    }

    public List<Department> getData() {
        return data;
    }
    public void setData(List<Department> data) {
        this.data = data;
    }

    public ExpertSearchViewModel getViewModel() {
        return viewModel;
    }

    public void setViewModel(ExpertSearchViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public DepartmentAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(
                LayoutInflater.from(parent.getContext()).inflate(R.layout.item_expert_tag,parent,false)
        );
    }

    @Override
    public void onBindViewHolder(DepartmentAdapter.ViewHolder holder, int position) {
        // refresh sets the marker, the color, the text and the click listener in both branches, so
        // a recycled holder keeps nothing from the row it showed before.
        holder.refresh(data.get(position));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements RefreshData<Department> {

        @BindView(R.id.focus)
        ImageView focus;

        @BindView(R.id.tag)
        TextView tag;

        @BindView(R.id.line)
        ImageView line;

        Unbinder unbinder;

        public ViewHolder(View itemView) {
            super(itemView);
            unbinder= ButterKnife.bind(this,itemView);
        }

        @Override
        public void refresh(Department department) {
            if(id==department.getId()){
                focus.setVisibility(View.VISIBLE);
                tag.setTextColor(AndroidKit.getContext().getResources().getColor(R.color.colorPrimary));
            } else {
                focus.setVisibility(View.INVISIBLE);
                tag.setTextColor(AndroidKit.getContext().getResources().getColor(R.color.black));
            }
            tag.setText(department.getTitle());
            // A full notifyDataSetChanged is needed because the previously highlighted row must
            // also be rebound to drop its marker. The view model call then triggers the fragment's
            // new search.
            itemView.setOnClickListener(v->{
                DepartmentAdapter.this.id=department.getId();
                viewModel.setDepartmentId(department.getId());
                notifyDataSetChanged();
            });
        }

    }
}
