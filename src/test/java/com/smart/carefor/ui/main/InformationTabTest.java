package com.smart.carefor.ui.main;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.smart.carefor.R;
import com.smart.carefor.ui.Rows;
import com.smart.carefor.ui.main.fragment.InformationFragment;
import com.smart.carefor.ui.main.information.InformationListFragment;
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
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp")
public class InformationTabTest {

    @Rule
    public BackendRule backend = new BackendRule("src/test/resources/backend/core.json");

    @Test
    public void tabsComeFromTheServerAndAnArticleOpensItsPage() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra("fragmentClass", InformationFragment.class);
        MainActivity activity = MainScreens.open(intent).get();
        BackendRule.settle();

        View tab = InformationFragment.newInstance().getView();
        RecyclerView tabs = tab.findViewById(R.id.rv_home_tab);
        assertEquals(2, tabs.getAdapter().getItemCount());
        ViewPager pager = tab.findViewById(R.id.vp_home_pager);
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals("养生", ((TextView) tabs.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_tab_title)).getText().toString());

        RecyclerView list = pager.findViewById(R.id.rv_status_list);
        // Ids are compared as strings, so the smallest requested part id must be "7", the same
        // part that appears as partId in the article URL.
        assertEquals("7", backend.backend().received("/api/health/app/find/articleVideo/recommend").stream()
                .map(r -> r.param("id")).sorted().findFirst().get());
        Rows.tapShown(list, 0);

        Intent page = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebViewNotTittleActivity.class.getName(), page.getComponent().getClassName());
        // Article 31 of part 7 is the first shown row in core.json.
        assertTrue(page.getStringExtra("url").endsWith("&id=31&partId=7"));
        WebViewNotTittleActivity article = Robolectric.buildActivity(WebViewNotTittleActivity.class, page).setup().get();
        // With the fixed screen size, the article's web view must be measured taller than 500 px,
        // so it is not collapsed.
        assertTrue(article.bridgeWebView.getMeasuredHeight() > 500);
    }

    @Test
    public void aVideoInTheListOpensItsPageOnce() {
        MainActivity activity = MainScreens.open(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra("fragmentClass", InformationFragment.class)).get();
        BackendRule.settle();
        RecyclerView list = ((ViewPager) InformationFragment.newInstance().getView().findViewById(R.id.vp_home_pager)).findViewById(R.id.rv_status_list);
        // pulled down: the list loads again and its rows are bound again
        for (androidx.fragment.app.Fragment page : InformationFragment.newInstance().getChildFragmentManager().getFragments()) {
            if (page.getView() != null && page.getView().findViewById(R.id.rv_status_list) == list) {
                ((InformationListFragment) page).onRefresh();
            }
        }
        BackendRule.settle();

        // Item 1 of the inner rv_type_3 list inside the row at adapter position 2 is the video
        // that is tapped.
        Rows.tapShown(list.getLayoutManager().findViewByPosition(2).findViewById(R.id.rv_type_3), 1);

        assertTrue(shadowOf(activity).getNextStartedActivity().getStringExtra("url").endsWith("&id=72"));
        // No second start: the tap opened one page despite the rows being bound twice.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
