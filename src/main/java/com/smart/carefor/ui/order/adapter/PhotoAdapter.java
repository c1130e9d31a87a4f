/*
 * Shows picked photos as thumbnails followed by one add tile, with the number of photos capped by
 * maxSize. getItemCount adds the extra slot only while the list is shorter than maxSize.
 * getItemViewType gives that slot, the one right after the last photo, the add type, and the
 * create and bind methods then build and fill the matching holder. Taps go out through three
 * listener interfaces: add tile, delete by position and photo tap by position. The adapter keeps
 * the caller's list and never changes it, so a caller that edits the list must then notify the
 * adapter.
 */
package com.smart.carefor.ui.order.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.smart.carefor.R;

import java.util.ArrayList;

public class PhotoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Context mContext;
    onAddPicClickListener mOnAddPicClickListener;
    onTouchPicClickListener mOnTouchPicClickListener;

    /**
     * Each entry is handed straight to Glide's load, one per photo slot, in list order.
     */
    ArrayList<String> mAllSelectPhotoList;//全部图片数据

    private static final int ONE_ITEM = 0;
    private static final int TWO_ITEM = 1;
    /**
     * Defaults to a cap of four photos; setMaxSize changes it.
     */
    private int maxSize = 4;

    onDelPicClickListener onDelPicClickListener;

    public PhotoAdapter(Context mContext, ArrayList<String> allSelectPhotoList, onAddPicClickListener onAddPicClickListener, onDelPicClickListener onDelPicClickListener, onTouchPicClickListener onTouchPicClickListener) {
        this.mContext = mContext;
        mOnAddPicClickListener = onAddPicClickListener;
        mAllSelectPhotoList = allSelectPhotoList;
        this.onDelPicClickListener = onDelPicClickListener;
        mOnTouchPicClickListener = onTouchPicClickListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == ONE_ITEM) {
            // Inflating with a null root drops the layout params declared on the item layout's
            // root view.
            View view = View.inflate(parent.getContext(), R.layout.item_photo, null);
            return new OneHolder(view);
        } else {
            View view = View.inflate(parent.getContext(), R.layout.item_photo_add, null);
            return new TwoHolder(view);
        }

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof OneHolder) {
            RequestBuilder<Drawable> builder = Glide.with(mContext)
                    .load(mAllSelectPhotoList.get(position));
            builder.into(((OneHolder) holder).ivImage);
            ((OneHolder) holder).ivDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onDelPicClickListener != null) {
                        // Reports the adapter position this row had when it was bound.
                        onDelPicClickListener.onDelPicClick(position);
                    }
                }
            });

            ((OneHolder) holder).ivImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnTouchPicClickListener != null) {
                        mOnTouchPicClickListener.onTouchPicClick(position);
                    }
                }
            });
        } else {
            ((TwoHolder) holder).ivAdd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnAddPicClickListener != null) {
                        mOnAddPicClickListener.onAddPicClick();
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // With maxSize 4, an empty list gives 1 item (the add tile only), 3 photos give 4 items (3
        // photos plus add), and 4 photos give 4 items with no add tile.
        if (mAllSelectPhotoList.size() <= (maxSize - 1)) {
            return mAllSelectPhotoList.size() + 1;
        } else {
            return mAllSelectPhotoList.size();
        }

    }

    @Override
    public int getItemViewType(int position) {
        // A slot at the position equal to the list size exists only when getItemCount added it, so
        // that slot is always the add tile; for example, with 2 photos, position 2 is TWO_ITEM.
        if (mAllSelectPhotoList.size() == position && position != maxSize)
            return TWO_ITEM;
        else
            return ONE_ITEM;
    }

    class TwoHolder extends RecyclerView.ViewHolder {
        private final RelativeLayout ivAdd;

        public TwoHolder(View view) {
            super(view);
            ivAdd = view.findViewById(R.id.iv_add);
        }
    }

    class OneHolder extends RecyclerView.ViewHolder {
        private final ImageView ivImage;
        private final ImageView ivDelete;

        public OneHolder(View view) {
            super(view);
            ivImage = view.findViewById(R.id.img);
            ivDelete = view.findViewById(R.id.iv_close);
        }
    }

    public interface onAddPicClickListener {
        void onAddPicClick();
    }

    public interface onDelPicClickListener {
        void onDelPicClick(int position);
    }

    /**
     * The new cap is read the next time RecyclerView asks for the count and view types, so a list
     * already on screen needs a refresh to show or drop the add tile.
     */
    public void setMaxSize(int maxSize) {
        this.maxSize = maxSize;
    }

    public interface onTouchPicClickListener {
        void onTouchPicClick(int position);
    }
}
