/*
 * The base of the filter popup's single-choice lists. Subclasses say how to read an option's id
 * and title and where a chosen id goes. The adapter keeps the chosen id itself and compares each
 * row with it while binding, to show the focus mark and the highlight colour. On a tap it stores
 * the new id, forwards it through select, and then rebinds every row so the old choice is cleared.
 */
package com.smart.carefor.presentation.ui.expertsearch;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.smart.carefor.R;
import com.smart.carefor.presentation.utilities.AndroidKit;

import java.util.ArrayList;
import java.util.List;

/**
 * A filter popup list of options (locations, tags) with one selected; a tap selects the option
 * and tells the view model.
 */
abstract class OptionAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Callers fill this list through getData and then notify the adapter.
     */
    private final List<T> data = new ArrayList<>();
    protected final ExpertSearchViewModel viewModel;
    /**
     * The selected option's id. It starts at 0, so an option whose id is 0 shows as selected until
     * another is tapped.
     */
    private long id;

    OptionAdapter(ExpertSearchViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public long getId() {
        return id;
    }

    public List<T> getData() {
        return data;
    }

    abstract long idOf(T option);

    abstract String titleOf(T option);

    abstract void select(long id);

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // A bare anonymous holder; the row's views are looked up by id on every bind.
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_expert_tag, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        T option = data.get(position);
        boolean selected = id == idOf(option);
        // INVISIBLE keeps the mark's space, so titles line up whether or not a row is selected.
        holder.itemView.<ImageView>findViewById(R.id.focus).setVisibility(selected ? View.VISIBLE : View.INVISIBLE);
        TextView tag = holder.itemView.findViewById(R.id.tag);
        tag.setTextColor(AndroidKit.getContext().getResources().getColor(selected ? R.color.colorPrimary : R.color.black));
        tag.setText(titleOf(option));
        // The listener captures this row's option, so a recycled holder gets a fresh listener on
        // each bind.
        holder.itemView.setOnClickListener(v -> {
            id = idOf(option);
            select(id);
            // A full refresh redraws both the newly selected row and the previously selected one.
            notifyDataSetChanged();
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}
