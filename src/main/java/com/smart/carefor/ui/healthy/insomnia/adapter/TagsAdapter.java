/*
 * Binds strings to RecyclerView rows: each row inflates item_tags and shows its string in tv_name.
 */
package com.smart.carefor.ui.healthy.insomnia.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.smart.carefor.R;

import java.util.List;

/**
 * Shows a list of tag texts, one label each.
 */
public class TagsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context mContext;
    private final List<String> mList;

    public TagsAdapter(Context context, List<String> list) {
        mContext = context;
        mList = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view itself; parent is still
        // passed so layout params come from it.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_tags, parent, false);
        // ViewHolder is abstract, so an empty anonymous subclass serves as the holder.
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView.findViewById(R.id.tv_name)).setText(mList.get(position));
    }

    @Override
    public int getItemCount() {
        // A null list shows zero rows instead of throwing.
        return mList == null ? 0 : mList.size();
    }
}
