/*
 * A RecyclerView adapter base that keeps its items in one list field. setData installs that list
 * as given, and the add and clear methods change it in place. Each change sends the matching
 * notify call, so the list view redraws only what changed where it can. Subclasses supply the view
 * holders, and getItemCount always follows the list size.
 */
package com.smart.carefor.app;

import android.content.Context;

import androidx.annotation.NonNull;

import com.hjq.base.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's list adapter over a list of items; every change redraws the list.
 */
public abstract class AppAdapter<T> extends BaseAdapter<BaseAdapter<?>.ViewHolder> {

    private List<T> mDataSet;

    public AppAdapter(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getItemCount() {
        return getCount();
    }

    public int getCount() {
        // A null list counts as empty, so the view shows nothing before the first setData.
        return mDataSet == null ? 0 : mDataSet.size();
    }

    public void setData(List<T> data) {
        mDataSet = data;
        notifyDataSetChanged();
    }

    public List<T> getData() {
        return mDataSet;
    }

    public void addData(List<T> data) {
        if (data == null || data.isEmpty()) {
            return;
        }
        // An empty or missing list takes the given list itself as the data, with no copy, and the
        // whole list redraws.
        if (mDataSet == null || mDataSet.isEmpty()) {
            setData(data);
            return;
        }
        mDataSet.addAll(data);
        // The new items sit at the end. With 5 items before and 3 added, size is 8 and the
        // inserted range starts at 8 - 3 = 5.
        notifyItemRangeInserted(mDataSet.size() - data.size(), data.size());
    }

    public void clearData() {
        if (mDataSet == null || mDataSet.isEmpty()) {
            return;
        }
        mDataSet.clear();
        notifyDataSetChanged();
    }

    public T getItem(int position) {
        // Throws if no list has been set yet, since mDataSet is then null.
        return mDataSet.get(position);
    }


    public void addItem(T item) {
        addItem(getCount(), item);
    }

    public void addItem(int position, T item) {
        if (mDataSet == null) {
            mDataSet = new ArrayList<>();
        }
        // A position at or past the end appends, and the notified position becomes the real last
        // index. With 3 items, addItem(10, x) inserts at index 3 and notifies 3.
        if (position < mDataSet.size()) {
            mDataSet.add(position, item);
        } else {
            mDataSet.add(item);
            position = mDataSet.size() - 1;
        }
        notifyItemInserted(position);
    }

}
