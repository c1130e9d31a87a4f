/*
 * Binds each SkuBean to an item_choose_gg view: tv_name shows the name, and its selected state
 * mirrors isSelect, so any selected look comes from the item layout. Taps go to the listener with
 * the position current at tap time.
 */
package com.smart.carefor.ui.healthy.insomnia.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.smart.carefor.R;
import com.smart.carefor.ui.shop.bean.SkuBean;

import java.util.List;

/**
 * The SKU labels of a goods pop-up: one label per SkuBean with its name, drawn selected when the
 * bean is selected. A tap reports the position; the caller changes the selection and notifies.
 */
public class ChooseGgAdapter extends RecyclerView.Adapter<ChooseGgAdapter.ViewHolder> {

    private final Context mContext;
    /**
     * Kept by reference, not copied. The caller edits this same list and must call a notify method
     * for the change to appear; a null list shows no items.
     */
    private final List<SkuBean> mList;
    /**
     * May stay null, in which case taps are ignored.
     */
    private OnItemClickListener mListener;

    public ChooseGgAdapter(Context context, List<SkuBean> list) {
        mContext = context;
        mList = list;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_choose_gg, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        SkuBean bean = mList.get(position);
        holder.mTvName.setText(bean.getName());
        holder.mTvName.setSelected(bean.isSelect());
        // A new click listener is set on every bind, replacing the one left from the holder's
        // previous item.
        holder.itemView.setOnClickListener(v -> {
            if (mListener != null) {
                // The position is read at tap time instead of using the bound position, so it
                // stays right after inserts or removals. It can be RecyclerView.NO_POSITION (-1)
                // while the item is being removed, and the listener must skip that value.
                mListener.onItemClick(v, holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        // Null-safe count; onBindViewHolder is only called for positions below it.
        return mList == null ? 0 : mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView mTvName;

        ViewHolder(View view) {
            super(view);
            mTvName = view.findViewById(R.id.tv_name);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
