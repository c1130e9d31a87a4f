/*
 * RecyclerView adapter that shows SubDataBean entries, each as a title, an optional thumbnail and
 * a red marker, and forwards taps to a RefreshData callback. onBindViewHolder hands drawing to
 * ViewHolder.refresh, which also recomputes each item's read flag from its count, then attaches
 * the tap handler. The list and the callback are plain settable fields, and setData replaces the
 * list without calling any notify method.
 */
package com.smart.carefor.presentation.ui.mine;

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
import com.smart.carefor.R;
import com.smart.carefor.presentation.ui.comm.RefreshData;
import com.smart.domain.entity.DisplayIndexEntry;

import java.util.ArrayList;
import java.util.List;

public class MineCellAdapter extends RecyclerView.Adapter<MineCellAdapter.ViewHolder> {

    public MineCellAdapter() {
        super();
    }

    private RefreshData<DisplayIndexEntry.DataBean.ListBean.SubDataBean> refreshData;

    public RefreshData<DisplayIndexEntry.DataBean.ListBean.SubDataBean> getRefreshData() {
        return refreshData;
    }

    public void setRefreshData(RefreshData<DisplayIndexEntry.DataBean.ListBean.SubDataBean> refreshData) {
        this.refreshData = refreshData;
    }

    /**
     * Starts empty so getItemCount returns 0 before setData; setData keeps the given list object
     * itself.
     */
    private List<DisplayIndexEntry.DataBean.ListBean.SubDataBean> data = new ArrayList<>();

    public List<DisplayIndexEntry.DataBean.ListBean.SubDataBean> getData() {
        return data;
    }

    public void setData(List<DisplayIndexEntry.DataBean.ListBean.SubDataBean> data) {
        this.data = data;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_mine_cell2, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {
        // currentData is captured by the click lambda, so each tap acts on the item bound at that
        // moment.
        DisplayIndexEntry.DataBean.ListBean.SubDataBean currentData = data.get(position);
        viewHolder.refresh(currentData);

        viewHolder.itemView.setOnClickListener(view -> {
            // Items whose title contains "退出" are not marked; any other item gets read set to true
            // and every row is redrawn, and that redraw runs refresh, which sets the flag from
            // getCcount again.
            if (refreshData != null && !currentData.getTitle().contains("退出")) {
                currentData.setRead(true);
                notifyDataSetChanged();
            }
            // Whenever a callback is set it runs on every tap, the "退出" item included.
            if (refreshData != null) {
                refreshData.refresh(currentData);
            }
        });

    }

    @Override
    public int getItemCount() {
        return data.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder implements RefreshData<DisplayIndexEntry.DataBean.ListBean.SubDataBean> {

        Unbinder unbinder;

        @BindView(R.id.icon)
        ImageView icon;
        @BindView(R.id.arrow)
        ImageView arrow;
        @BindView(R.id.red)
        ImageView red;
        @BindView(R.id.text)
        TextView text;
        @BindView(R.id.line)
        ImageView line;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Binding in the constructor means each holder looks up its views once and reuses them
            // for every bind.
            unbinder = ButterKnife.bind(this, itemView);

        }

        @Override
        public void refresh(DisplayIndexEntry.DataBean.ListBean.SubDataBean data) {

            text.setText(data.getTitle());
            // A null or empty thumbnail clears the icon, so a recycled holder does not keep the
            // previous row's image.
            if (!TextUtils.isEmpty(data.getThumbnail())) {
                Glide.with(icon.getContext()).load(data.getThumbnail()).into(icon);
            } else {
                icon.setImageBitmap(null);
            }

            // read is derived from the count: ccount 3 gives true and a visible red marker, ccount
            // 0 gives false and the marker is GONE, taking no space in the layout.
            data.setRead(data.getCcount() > 0);
            red.setVisibility(data.isRead() ? View.VISIBLE : View.GONE);
        }
    }
}
