/*
 * Binds a list of MenuItem entries to tab views and tracks one selected position, which sets the
 * selected state of each icon and title. Icons at the first four positions can be replaced by urls
 * loaded with Glide, and position 4 can show a positive count badge. Clicks pass through
 * OnNavigationListener, whose boolean answer decides whether the selection moves.
 * setSelectedPosition rebinds every row so the old and new tabs both update.
 */
package com.smart.carefor.ui.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.smart.carefor.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页底部导航：图标可由服务器下发的图片替换，"我的"显示服务数量角标
 */
public final class NavigationAdapter extends RecyclerView.Adapter<NavigationAdapter.ViewHolder> {

    private final Context mContext;
    private final List<MenuItem> mItems = new ArrayList<>();
    private int mSelectedPosition = 0;
    private OnNavigationListener mListener;
    /**
     * Url slots by position: 0 info, 1 family, 2 healthy, 3 shop; a null or empty slot keeps the
     * item's own drawable.
     */
    private final String[] mUrls = new String[4];
    /**
     * Badge count for position 4; null or zero hides the badge.
     */
    private Integer mMeNumber;

    public NavigationAdapter(Context context) {
        mContext = context;
    }

    public void addItem(MenuItem item) {
        mItems.add(item);
        // Notifies only the new row, since earlier items keep their positions.
        notifyItemInserted(mItems.size() - 1);
    }

    public void setSelectedPosition(int position) {
        mSelectedPosition = position;
        // A full rebind, because both the previously and the newly selected rows must change
        // state.
        notifyDataSetChanged();
    }

    public void setOnNavigationListener(OnNavigationListener listener) {
        mListener = listener;
    }

    /**
     * The url setters and setMeUrl don't notify the adapter, so a change appears only when rows
     * are next bound, as after setSelectedPosition.
     */
    public void setInfoUrl(String url) {
        mUrls[0] = url;
    }

    public void setFamilyUrl(String url) {
        mUrls[1] = url;
    }

    public void setHealthyUrl(String url) {
        mUrls[2] = url;
    }

    public void setShopUrl(String url) {
        mUrls[3] = url;
    }

    /**
     * Stores the badge count shown at position 4.
     */
    public void setMeUrl(Integer number) {
        mMeNumber = number;
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.home_navigation_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        MenuItem item = mItems.get(position);
        holder.mTitleView.setText(item.getText());
        // The bounds check keeps position 4 and beyond on the item's drawable.
        if (position < mUrls.length && !TextUtils.isEmpty(mUrls[position])) {
            Glide.with(mContext).load(mUrls[position]).into(holder.mIconView);
        } else {
            holder.mIconView.setImageDrawable(item.getDrawable());
        }
        holder.mIconView.setSelected(mSelectedPosition == position);
        holder.mTitleView.setSelected(mSelectedPosition == position);
        // Example: count 3 at position 4 shows "3"; a count of 0 or null, or any other position,
        // hides the badge with GONE.
        boolean showNumber = position == 4 && mMeNumber != null && mMeNumber > 0;
        holder.mNumberView.setVisibility(showNumber ? View.VISIBLE : View.GONE);
        if (showNumber) {
            holder.mNumberView.setText(String.valueOf(mMeNumber));
        }
        holder.itemView.setOnClickListener(v -> {
            // The holder's current position is read at click time, because the position captured
            // at bind time can go stale after inserts.
            int pos = holder.getAdapterPosition();
            // Tapping the tab that is already selected does nothing and does not call the
            // listener.
            if (pos == mSelectedPosition) {
                return;
            }
            // With no listener every tap selects; otherwise the listener can refuse by returning
            // false.
            if (mListener == null || mListener.onNavigationItemSelected(pos)) {
                setSelectedPosition(pos);
            }
        });
    }

    static final class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView mIconView;
        final TextView mTitleView;
        final TextView mNumberView;

        ViewHolder(View itemView) {
            super(itemView);
            mIconView = itemView.findViewById(R.id.iv_home_navigation_icon);
            mTitleView = itemView.findViewById(R.id.tv_home_navigation_title);
            mNumberView = itemView.findViewById(R.id.tv_home_navigation_number);
        }
    }

    public static class MenuItem {
        private final String mText;
        private final Drawable mDrawable;

        public MenuItem(String text, Drawable drawable) {
            mText = text;
            mDrawable = drawable;
        }

        public String getText() {
            return mText;
        }

        public Drawable getDrawable() {
            return mDrawable;
        }
    }

    public interface OnNavigationListener {
        /**
         * Return true to let the tapped tab become selected.
         */
        boolean onNavigationItemSelected(int position);
    }
}
