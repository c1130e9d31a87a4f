// A working replacement of the geek Banner, written from the app's callers: a ViewPager of the
// entries given to loadImagePaths, each page made and filled by the banner loader, a tap reported
// by page position, page changes reported to the pager listener, and automatic turning (every
// 3 s, wrapping to the first page) from loading until stopAutoPlay or the view is detached.
package com.geek.banner;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.geek.banner.loader.BannerEntry;
import com.geek.banner.loader.BannerLoader;

import java.util.ArrayList;
import java.util.List;

public class Banner extends FrameLayout {

    public interface OnBannerClickListener {
        void onBannerClick(int position);
    }

    /** Page-change listener of which callers override only what they need. */
    public static class OnBannerSimplePagerListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    }

    private static final long INTERVAL = 3000;

    private final ViewPager mPager;
    private final List<BannerEntry> mEntries = new ArrayList<>();
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private BannerLoader mLoader;
    private OnBannerClickListener mClickListener;
    private ViewPager.OnPageChangeListener mPageListener;
    private boolean mPlaying;

    private final Runnable mTurn = new Runnable() {
        @Override
        public void run() {
            if (mPlaying && mEntries.size() > 1) {
                mPager.setCurrentItem((mPager.getCurrentItem() + 1) % mEntries.size(), true);
                mHandler.postDelayed(this, INTERVAL);
            }
        }
    };

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPager = new ViewPager(context);
        mPager.setId(View.generateViewId());
        addView(mPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (mPageListener != null) {
                    mPageListener.onPageSelected(position);
                }
            }
        });
    }

    public void setBannerLoader(BannerLoader loader) {
        mLoader = loader;
    }

    public void setOnBannerClickListener(OnBannerClickListener listener) {
        mClickListener = listener;
    }

    public void setBannerPagerChangedListener(ViewPager.OnPageChangeListener listener) {
        mPageListener = listener;
    }

    public void loadImagePaths(List<? extends BannerEntry> entries) {
        mEntries.clear();
        if (entries != null) {
            mEntries.addAll(entries);
        }
        mPager.setAdapter(new Pages());
        startAutoPlay();
    }

    /** Shows the page at this position (the pager listener hears of it as of any page change). */
    public void onPageSelected(int position) {
        if (position >= 0 && position < mEntries.size()) {
            mPager.setCurrentItem(position, true);
        }
    }

    public void startAutoPlay() {
        mHandler.removeCallbacks(mTurn);
        mPlaying = true;
        mHandler.postDelayed(mTurn, INTERVAL);
    }

    public void stopAutoPlay() {
        mPlaying = false;
        mHandler.removeCallbacks(mTurn);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopAutoPlay();
    }

    private class Pages extends PagerAdapter {

        @Override
        public int getCount() {
            return mLoader == null ? 0 : mEntries.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @SuppressWarnings("unchecked")
        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            View page = mLoader.createView(getContext(), position);
            mLoader.loadView(getContext(), mEntries.get(position), position, page);
            page.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mClickListener != null) {
                        mClickListener.onBannerClick(position);
                    }
                }
            });
            container.addView(page, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            return page;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
