/*
 * Binds a subclass's annotated view fields against the item view at construction, so they are
 * usable as soon as the holder exists.
 */
package com.smart.carefor.presentation.ui.comm.widget;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

public class BaseViewHolder extends RecyclerView.ViewHolder {
    Unbinder unbinder;
    public BaseViewHolder(View itemView) {
        super(itemView);
        unbinder = ButterKnife.bind(this, itemView);
    }
}
