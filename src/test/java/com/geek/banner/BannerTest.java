/*
 * Checks that a Banner builds one page per entry through its loader, fills each page with the
 * entry's path, and reports a tap on a page and a later page change. Both listeners append to one
 * shared list, so the final assertion checks the order of the events as well as their content.
 */
package com.geek.banner;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.geek.banner.loader.BannerEntry;
import com.geek.banner.loader.BannerLoader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BannerTest {

    @Test
    public void pagesShowEntriesAndReportTapsAndChanges() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Banner banner = new Banner(activity);
        List<String> events = new ArrayList<>();
        // The loader first creates a bare TextView for a position, and loadView then writes that
        // position's entry into it, so the text checked below comes from loadView.
        banner.setBannerLoader(new BannerLoader<String, TextView>() {
            @Override
            public TextView createView(Context context, int position) {
                return new TextView(context);
            }

            @Override
            public void loadView(Context context, BannerEntry<String> entry, int position, View view) {
                ((TextView) view).setText(entry.getBannerPath());
            }
        });
        banner.setOnBannerClickListener(position -> events.add("tap" + position));
        banner.setBannerPagerChangedListener(new Banner.OnBannerSimplePagerListener() {
            @Override
            public void onPageSelected(int position) {
                events.add("page" + position);
            }
        });
        BannerEntry<String> a = () -> "a";
        BannerEntry<String> b = () -> "b";
        banner.loadImagePaths(Arrays.asList(a, b));
        activity.setContentView(banner, new FrameLayout.LayoutParams(480, 200));
        // Idling the main looper runs the posted work, so the pager has its pages before the
        // children are read.
        ShadowLooper.idleMainLooper();
        // The casts assume the pager is the banner's first child and that page 0 is the pager's
        // first child.
        ViewPager pager = (ViewPager) banner.getChildAt(0);
        TextView first = (TextView) pager.getChildAt(0);
        assertEquals("a", first.getText().toString());
        first.performClick();
        // The page change is sent straight to the banner rather than swiped, so touch handling
        // plays no part in it; the list must read tap0, then page1.
        banner.onPageSelected(1);
        assertEquals("[tap0, page1]", events.toString());
    }
}
