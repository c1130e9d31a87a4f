package com.smart.carefor.presentation;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.tabs.TabLayout;
import com.smart.carefor.R;
import com.smart.carefor.Screen;
import com.smart.carefor.presentation.ui.article.ArticleViewActivity;
import com.smart.carefor.presentation.ui.home.HomeActivity;
import com.smart.carefor.presentation.ui.newssearch.NewsSearchActivity;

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
import static org.robolectric.Shadows.shadowOf;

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

    @Test
    public void searchesArticlesAndOpensTheOneTapped() {
        NewsSearchActivity search = Robolectric.buildActivity(NewsSearchActivity.class).setup().get();
        Toolbar toolbar = search.findViewById(R.id.toolbar);
        SearchView field = (SearchView) toolbar.getMenu().findItem(R.id.menu_search_view).getActionView();
        field.setQuery("养生", true);
        View list = search.findViewById(R.id.recyclerView);
        Settle.until(() -> Screen.find(list, "春季养生要点") != null);
        assertEquals("养生", backend.backend().received("/smart/api/article/articleSearch").get(0)
                .body.getAsJsonObject().get("keyword").getAsString());

        Settle.tapRow(Screen.find(list, "春季养生要点"));
        Intent next = shadowOf(search).getNextStartedActivity();
        assertEquals(ArticleViewActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(11L, next.getLongExtra("articleId", -1));
    }
}
