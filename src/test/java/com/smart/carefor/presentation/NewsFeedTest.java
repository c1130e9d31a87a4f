package com.smart.carefor.presentation;

import com.google.android.material.tabs.TabLayout;
import com.smart.carefor.R;
import com.smart.carefor.presentation.ui.home.HomeActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import backend.BackendRule;
import backend.StandInBackend;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class NewsFeedTest {

    @Rule
    public BackendRule backend = new BackendRule("src/test/resources/backend/presentation.json");

    @Test
    public void theCategoriesBecomeTabsAndEachAsksForItsArticles() {
        HomeActivityTest.signIn();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        TabLayout tabs = home.findViewById(R.id.tabs);
        Settle.until(() -> tabs.getTabCount() == 2
                && backend.backend().received("/smart/api/article/categoryArticles").size() == 2);

        assertEquals("健康", tabs.getTabAt(0).getText().toString());
        assertEquals("养生", tabs.getTabAt(1).getText().toString());
        // The pager keeps both pages alive, and each list asks for its category's 30 newest.
        Set<String> asked = new HashSet<>();
        for (StandInBackend.Received sent : backend.backend().received("/smart/api/article/categoryArticles")) {
            asked.add(sent.body.getAsJsonObject().get("categoryFlag").getAsString());
            assertEquals("30", sent.body.getAsJsonObject().get("count").getAsString());
        }
        assertEquals(new HashSet<>(Arrays.asList("jiankang", "yangsheng")), asked);
    }
}
