/*
 * Fills OptionAdapter with Tags options. It shows each tag's name and passes the tapped id to the
 * view model as the tag filter.
 */
package com.smart.carefor.presentation.ui.expertsearch;

import com.smart.domain.entity.pojo.Tags;

/**
 * The tag options of the filter popup.
 */
public class TagsAdapter extends OptionAdapter<Tags> {

    public TagsAdapter(ExpertSearchViewModel viewModel) {
        super(viewModel);
    }

    @Override
    long idOf(Tags option) {
        return option.getId();
    }

    @Override
    String titleOf(Tags option) {
        return option.getName();
    }

    @Override
    void select(long id) {
        viewModel.setTagId(id);
    }
}
