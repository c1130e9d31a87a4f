/*
 * Wraps a ConvenientBanner carousel that shows one page per Long id. Each constructor inflates
 * item_news_cell_0 into this view and binds convenientBanner. setupData then stores the ids and a
 * flag and configures the carousel. Each page resolves its id, together with the flag, into a
 * thumbnail through Source.newsRepository.getBanner. A tap passes the tapped id to the optional
 * RefreshData callback. Mostly horizontal drags are left to the children instead of being
 * intercepted, and onDestroy releases the binding.
 */
package com.smart.carefor.presentation.ui.comm.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.smart.carefor.R;
import com.smart.carefor.presentation.ui.comm.RefreshData;
import com.smart.domain.Source;
import com.smart.domain.entity.pojo.Banners;

import java.util.List;

public class BannerView extends ConstraintLayout {
    @BindView(R.id.convenientBanner)
    ConvenientBanner convenientBanner;
    /**
     * Released by onDestroy, which sets convenientBanner to null, so setupData must not run after
     * that.
     */
    public Unbinder unbinder;
    /**
     * This is the same list handed to setPages, and the click listener indexes it by page
     * position, so it must stay in step with the pages shown.
     */
    public List<Long> banners;
    /**
     * Read by every holder's updateUI as the first key for getBanner, so a new flag affects pages
     * bound after setupData stores it.
     */
    public String flag;

    /**
     * Optional; while null, taps on pages are ignored.
     */
    RefreshData<Long> refreshData;

    public BannerView(Context context) {
        super(context);
        setupUi();
    }

    public BannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupUi();
    }

    public BannerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupUi();
    }

    /**
     * Inflating with attachToRoot true makes the layout's views children of this view, and binding
     * has to follow because it looks up R.id.convenientBanner among them.
     */
    private void setupUi() {
        LayoutInflater.from(getContext()).inflate(R.layout.item_news_cell_0, this, true);
        unbinder = ButterKnife.bind(this);
    }

    public void onDestroy() {
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    public RefreshData<Long> getRefreshData() {
        return refreshData;
    }

    public void setRefreshData(RefreshData<Long> refreshData) {
        this.refreshData = refreshData;
    }

    /**
     * Both fields are assigned before setPages so that holders and the click listener read the new
     * values. With banners [7, 9], a tap on position 1 calls refresh(9). startTurning(3000)
     * advances a page every 3000 ms, and setCanLoop(true) wraps from the last page back to the
     * first.
     */
    public void setupData(List<Long> banners, String flag) {
        this.flag = flag;
        this.banners = banners;
        convenientBanner.setPages(
                new CBViewHolderCreator() {
                    @Override
                    public BannerImageHolderView createHolder(View itemView) {
                        return new BannerImageHolderView(itemView);
                    }

                    @Override
                    public int getLayoutId() {
                        return R.layout.item_full_image;
                    }
                }, this.banners)
                .setPageIndicator(new int[]{R.mipmap.ic_page_indicator, R.mipmap.ic_page_indicator_focused})
                .setOnItemClickListener(position -> {
                    // Re-read on every tap, so a callback set after setupData is still used.
                    if (getRefreshData() != null) {
                        getRefreshData().refresh(BannerView.this.banners.get(position));
                    }
                })
                .setCanLoop(true)
                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL)
                .startTurning(3000);
    }

    /**
     * Kept as an inner class so that updateUI can read the outer view's flag.
     */
    public class BannerImageHolderView extends Holder<Long> {
        private ImageView imageView;

        public BannerImageHolderView(View itemView) {
            super(itemView);
        }

        @Override
        protected void initView(View itemView) {
            // Finds the image inside item_full_image, the page layout named by getLayoutId, and
            // crops it to fill the page.
            imageView = itemView.findViewById(R.id.imageView);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }

        @Override
        public void updateUI(Long data) {
            // If getBanner returns null, nothing is loaded and the ImageView keeps whatever it
            // last displayed.
            Banners temp = Source.newsRepository.getBanner(flag, data);
            if (temp != null) {
                Glide.with(imageView.getContext())
                        .asBitmap()
                        .centerCrop()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .load(temp.getThumbnail())
                        .into(new BitmapImageViewTarget(imageView) {
                            @Override
                            protected void setResource(Bitmap resource) {
                                RoundedBitmapDrawable circularBitmapDrawable =
                                        RoundedBitmapDrawableFactory.create(imageView.getContext().getResources(), resource);
                                circularBitmapDrawable.setCornerRadius(16);
                                imageView.setImageDrawable(circularBitmapDrawable);
                            }
                        });
            }
        }
    }

    /**
     * Coordinates of the last ACTION_DOWN, used as the reference point for later moves.
     */
    private float mDownPosX;
    private float mDownPosY;
    /**
     * For a down at (100,100) followed by a move to (130,110), deltaX 30 exceeds deltaY 10, so
     * false is returned and the children keep the gesture. Otherwise, and for every other action,
     * the decision is left to ConstraintLayout.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        final float x = event.getX();
        final float y = event.getY();

        final int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN: {
                mDownPosX = x;
                mDownPosY = y;
                break;
            }

            case MotionEvent.ACTION_MOVE: {
                final float deltaX = Math.abs(x - mDownPosX);
                final float deltaY = Math.abs(y - mDownPosY);
                // 这里是否拦截的判定依据是左右滑动
                if (deltaX > deltaY) {
                    return false;
                }
            }
        }
        return super.onInterceptTouchEvent(event);
    }
}
