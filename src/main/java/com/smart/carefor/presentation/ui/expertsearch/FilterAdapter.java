/*
 * Reuses ExpertAdapter's holders and data but drops its other rows. Every position maps straight
 * to getData() and reports view type 2, so the cast in onBindViewHolder relies on the base adapter
 * creating a HotViewHolder for that type.
 */
package com.smart.carefor.presentation.ui.expertsearch;

import com.smart.carefor.presentation.ui.expert.ExpertAdapter;

/**
 * The doctors the filter found, in the expert home's doctor rows without its header.
 */
public class FilterAdapter extends ExpertAdapter {

    public FilterAdapter(ExpertSearchViewModel viewModel) {
        super(viewModel);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ((HotViewHolder) holder).refresh(getData().get(position));
    }

    @Override
    public int getItemCount() {
        return getData().size();
    }

    @Override
    public int getItemViewType(int position) {
        return 2;
    }
}
