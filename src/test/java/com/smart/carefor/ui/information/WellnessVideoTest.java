/*
 * Checks the wellness video screens against shop.json. The category list becomes both the tab row
 * and the pager's pages. The tab, more and search controls respond to on-screen taps. The video
 * feed sends a like carrying the opened video's id.
 */
package com.smart.carefor.ui.information;

import com.smart.carefor.ui.Rows;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.smart.carefor.R;
import com.smart.carefor.http.ApiUrl;
import com.smart.carefor.ui.information.ysh.Ysh3Activity;
import com.smart.carefor.ui.shop.ShopTestSupport;
import com.smart.carefor.ui.webview.WebViewNotTittleActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import backend.BackendRule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WellnessVideoTest {

    @Rule
    public BackendRule backend = new BackendRule("src/test/resources/backend/shop.json");

    @Test
    public void categoriesBecomeTabsAndEachListsItsVideos() {
        YshAllActivity activity = Robolectric.buildActivity(YshAllActivity.class).setup().get();
        BackendRule.settle();

        RecyclerView tabs = activity.findViewById(R.id.rv_home_tab);
        assertEquals(2, tabs.getAdapter().getItemCount());
        // Both counts equal the number of categories, so each tab has one page.
        assertEquals(2, ((ViewPager) activity.findViewById(R.id.vp_home_pager)).getAdapter().getCount());
        // the pages ask for their lists at once, in no fixed order
        assertTrue(backend.asked(ApiUrl.GetYshTabList, "categoryId", "1"));
    }

    @Test
    @Config(qualifiers = "w360dp-h720dp")
    public void bothCategoryTabsMoreAndSearchAreOnScreen() {
        YshAllActivity activity = Robolectric.buildActivity(YshAllActivity.class).setup().get();
        BackendRule.settle();

        RecyclerView tabs = activity.findViewById(R.id.rv_home_tab);
        // Tapping the second tab must move the pager to page 1.
        Rows.tapShown(tabs, 1);
        assertEquals(1, ((ViewPager) activity.findViewById(R.id.vp_home_pager)).getCurrentItem());
        Rows.tapOnScreen(activity.findViewById(R.id.iv_more));
        // mPopWindow is read straight from the activity to see that the more button opened its
        // popup.
        assertTrue(activity.mPopWindow.getPopupWindow().isShowing());
        Rows.tapOnScreen(activity.findViewById(R.id.ll_search));
        assertEquals(WebViewNotTittleActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theFeedPlaysAVideoAndALikeIsSent() {
        // The id extra, 51, is the video id the like request must carry.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Ysh3Activity.class).putExtra("id", "51");
        Ysh3Activity activity = Robolectric.buildActivity(Ysh3Activity.class, intent).setup().get();
        BackendRule.settle();

        RecyclerView feed = activity.findViewById(R.id.recycler);
        // The tap lands on the like control inside feed row 0, not on the row itself.
        ShopTestSupport.tap(feed, 0, R.id.ll_like);
        BackendRule.settle();
        assertEquals(51, backend.backend().received(ApiUrl.DoYshLike).get(0).body.getAsJsonObject().get("videoId").getAsInt());
    }
}
