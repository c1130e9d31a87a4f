/*
 * Fills OptionAdapter with Department options. It matches them by id, shows their title, and
 * passes the tapped id to the view model's location filter.
 */
package com.smart.carefor.presentation.ui.expertsearch;

import com.smart.domain.entity.pojo.Department;

/**
 * The location options of the filter popup.
 */
public class LocationAdapter extends OptionAdapter<Department> {

    public LocationAdapter(ExpertSearchViewModel viewModel) {
        super(viewModel);
    }

    @Override
    long idOf(Department option) {
        return option.getId();
    }

    @Override
    String titleOf(Department option) {
        return option.getTitle();
    }

    @Override
    void select(long id) {
        viewModel.setLocationId(id);
    }
}
