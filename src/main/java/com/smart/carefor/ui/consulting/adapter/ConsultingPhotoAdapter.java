/*
 * Drives a photo-picker grid that shows the chosen image paths and, while under the limit, one add
 * tile after them. getItemCount and getItemViewType read the size of the caller's list on every
 * call, so the caller changes that list and then notifies the adapter. The adapter never adds or
 * removes entries itself. Taps on a photo, its delete icon or the add tile are forwarded by index
 * to the three listener interfaces, and any of them may be null.
 */
package com.smart.carefor.ui.consulting.adapter;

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

public class ConsultingPhotoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int ONE_ITEM = 0;//图片
    private static final int TWO_ITEM = 1;//只有添加图片
    /**
     * Upper bound on photos, and once the list reaches it the add tile disappears. A new value
     * from setMaxSize takes effect at the next count or type query.
     */
    private int maxSize = 4;
    Context mContext;
    ConsultingPhotoAdapter.onAddPicClickListener mOnAddPicClickListener;
    /**
     * This is the caller's own list, held by reference, so the grid reflects its current contents
     * whenever it is redrawn.
     */
    ArrayList<String> mAllSelectPhotoList;
    ConsultingPhotoAdapter.onDelPicClickListener onDelPicClickListener;
    ConsultingPhotoAdapter.onTouchPicClickListener mOnTouchPicClickListener;

    public ConsultingPhotoAdapter(Context context, ArrayList<String> photoList, ConsultingPhotoAdapter.onAddPicClickListener onAddPicClickListener, ConsultingPhotoAdapter.onDelPicClickListener mOnDelPicClickListener, ConsultingPhotoAdapter.onTouchPicClickListener onTouchPicClickListener) {
        this.mContext = context;
        mOnAddPicClickListener = onAddPicClickListener;
        mAllSelectPhotoList = photoList;
        onDelPicClickListener = mOnDelPicClickListener;
        mOnTouchPicClickListener = onTouchPicClickListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        if (viewType == ONE_ITEM) {
            // The item is inflated without a parent, so the inflater does not apply the layout
            // params of the item layout's root.
            View view = View.inflate(parent.getContext(), R.layout.item_photo_consulting, null);
            return new ConsultingPhotoAdapter.OneHolder(view);
        } else {
            View view = View.inflate(parent.getContext(), R.layout.item_photo_add_consulting, null);
            return new ConsultingPhotoAdapter.TwoHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ConsultingPhotoAdapter.OneHolder) {
            // Each entry is handed to Glide as the load model, so a local path or a URL string
            // both work.
            RequestBuilder<Drawable> requestBuilder = Glide.with(mContext).load(mAllSelectPhotoList.get(position));
            ConsultingPhotoAdapter.OneHolder oneHolder = (ConsultingPhotoAdapter.OneHolder) holder;
            requestBuilder.into(oneHolder.ivImage);
            // The listeners capture the position passed at bind time, so callbacks report the
            // index from the most recent bind of this cell.
            oneHolder.ivDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (ConsultingPhotoAdapter.this.onDelPicClickListener != null) {
                        ConsultingPhotoAdapter.this.onDelPicClickListener.onDelPicClick(position);
                    }
                }
            });
            oneHolder.ivImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnTouchPicClickListener != null) {
                        mOnTouchPicClickListener.onTouchPicClick(position);
                    }
                }
            });
        } else {
            ((ConsultingPhotoAdapter.TwoHolder) holder).ivAdd.setOnClickListener(new View.OnClickListener() {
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
        // Example with maxSize 4: two photos give 3 items, the third being the add tile. Four
        // photos give 4 items and no tile. If setMaxSize later drops below the list size, every
        // photo is still counted.
        if (mAllSelectPhotoList.size() <= maxSize - 1) {//未达上限时多出一个添加项
            return mAllSelectPhotoList.size() + 1;
        } else {
            return mAllSelectPhotoList.size();
        }
    }

    public void setMaxSize(int maxSize) {
        this.maxSize = maxSize;
    }

    @Override
    public int getItemViewType(int position) {
        // Only the slot just past the last photo can be the add tile, and every earlier position
        // is a photo.
        if (mAllSelectPhotoList.size() == position) {
            if (position == maxSize) {
                return ONE_ITEM;
            }
            return TWO_ITEM;
        }
        return ONE_ITEM;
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

    class TwoHolder extends RecyclerView.ViewHolder {
        private final RelativeLayout ivAdd;

        public TwoHolder(View view) {
            super(view);
            ivAdd = view.findViewById(R.id.iv_add);
        }
    }

    //图片删除，添加响应的回调
    public interface onDelPicClickListener {
        void onDelPicClick(int delPosition);
    }

    public interface onAddPicClickListener {
        void onAddPicClick();
    }

    public interface onTouchPicClickListener {
        void onTouchPicClick(int position);
    }
}
