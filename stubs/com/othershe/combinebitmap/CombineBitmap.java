// A working replacement of CombineBitmap, written from the app's callers: shows the placeholder,
// loads each URL with Glide, and when all have come (a failed one leaves its cell empty) puts the
// layout manager's combined picture into the image view.
package com.othershe.combinebitmap;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.othershe.combinebitmap.layout.ILayoutManager;

public class CombineBitmap {

    public static Builder init(Context context) {
        return new Builder(context);
    }

    public static class Builder {
        private final Context mContext;
        private ILayoutManager mLayoutManager;
        private int mSizeDp, mGapDp, mGapColor, mPlaceholder;
        private String[] mUrls = new String[0];
        private ImageView mImageView;

        Builder(Context context) {
            mContext = context;
        }

        public Builder setLayoutManager(ILayoutManager layoutManager) {
            mLayoutManager = layoutManager;
            return this;
        }

        public Builder setSize(int dp) {
            mSizeDp = dp;
            return this;
        }

        public Builder setGap(int dp) {
            mGapDp = dp;
            return this;
        }

        public Builder setGapColor(int color) {
            mGapColor = color;
            return this;
        }

        public Builder setPlaceholder(int resId) {
            mPlaceholder = resId;
            return this;
        }

        public Builder setUrls(String... urls) {
            mUrls = urls;
            return this;
        }

        public Builder setImageView(ImageView imageView) {
            mImageView = imageView;
            return this;
        }

        public void build() {
            if (mPlaceholder != 0) {
                mImageView.setImageResource(mPlaceholder);
            }
            float density = mContext.getResources().getDisplayMetrics().density;
            final int size = (int) (mSizeDp * density);
            final int gap = (int) (mGapDp * density);
            final Bitmap[] bitmaps = new Bitmap[Math.min(9, mUrls.length)];
            final int[] left = {bitmaps.length};
            final ImageView target = mImageView;
            final ILayoutManager layout = mLayoutManager;
            final int gapColor = mGapColor;
            for (int i = 0; i < bitmaps.length; i++) {
                final int index = i;
                Glide.with(mContext).asBitmap().load(mUrls[i]).into(new CustomTarget<Bitmap>(Math.max(1, size / 2), Math.max(1, size / 2)) {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        bitmaps[index] = resource;
                        done();
                    }

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        done();
                    }

                    @Override
                    public void onLoadCleared(Drawable placeholder) {
                    }

                    private void done() {
                        if (--left[0] == 0 && size > 0) {
                            target.setImageBitmap(layout.combineBitmap(size, gap, gapColor, bitmaps));
                        }
                    }
                });
            }
        }
    }
}
