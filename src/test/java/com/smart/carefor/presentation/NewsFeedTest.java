/*
 * Checks the news feed on the tabs and the article search. Category answers become tabs, each with
 * a list that asks for its own articles. A video picked from the gallery is uploaded, and its
 * address is posted with the article. The search lists the results for its keyword and opens the
 * article that is tapped. Each test waits for its requests with Settle.until and then reads their
 * bodies from the backend's log.
 */
package com.smart.carefor.presentation;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.tabs.TabLayout;
import com.smart.carefor.R;
import com.smart.carefor.Screen;
import com.smart.carefor.presentation.ui.article.ArticleViewActivity;
import com.smart.carefor.presentation.ui.home.HomeActivity;
import com.smart.carefor.presentation.ui.newssearch.NewsSearchActivity;
import com.smart.carefor.presentation.ui.publishvideo.PublishVideoActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.net.URI;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import backend.BackendRule;
import backend.StandInBackend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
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
        // Two categories come back, so there are two tabs and, with both pages alive, two article
        // requests.
        Settle.until(() -> tabs.getTabCount() == 2
                && backend.backend().received("/smart/api/article/categoryArticles").size() == 2);

        assertEquals("健康", tabs.getTabAt(0).getText().toString());
        assertEquals("养生", tabs.getTabAt(1).getText().toString());
        // The pager keeps both pages alive, and each list asks for its category's 30 newest.
        Set<String> asked = new HashSet<>();
        // Every request asks for "30" articles; the set of categoryFlag values must be exactly the
        // two categories.
        for (StandInBackend.Received sent : backend.backend().received("/smart/api/article/categoryArticles")) {
            asked.add(sent.body.getAsJsonObject().get("categoryFlag").getAsString());
            assertEquals("30", sent.body.getAsJsonObject().get("count").getAsString());
        }
        assertEquals(new HashSet<>(Arrays.asList("jiankang", "yangsheng")), asked);
    }

    @Test
    public void publishesAVideoPickedFromTheGalleryThroughTheTabsPublishMenu() throws Exception {
        HomeActivityTest.signIn();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Settle.tap(home.findViewById(R.id.publish));
        // The publish menu is a popup window, found through the application's shadow.
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        Settle.tap(menu.getContentView().findViewById(R.id.publishVideo));
        // The publish screen is built from the intent that the menu started.
        PublishVideoActivity publish = Robolectric.buildActivity(PublishVideoActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        ((EditText) publish.findViewById(R.id.title)).setText("护腰操");
        Settle.tap(publish.findViewById(R.id.pick));
        // A four-byte temporary file stands as the picked video; the upload body must have the
        // same length.
        File video = File.createTempFile("video", ".mp4");
        Files.write(video.toPath(), new byte[]{1, 2, 3, 4});
        shadowOf(publish).receiveResult(shadowOf(publish).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(video)));
        Settle.tap(publish.findViewById(R.id.send));

        // The screen finishes once the article is posted; the post's videoUrl names the upload
        // host and the path that received the four bytes.
        Settle.until(publish::isFinishing);
        URI address = URI.create(backend.backend().received("/smart/api/article/postAticle").get(0).body.getAsJsonObject().get("videoUrl").getAsString());
        assertEquals("carefor.oss.example", address.getHost());
        assertEquals(4, backend.backend().received(address.getPath()).get(0).body.getAsInt());
    }

    @Test
    public void searchesArticlesAndOpensTheOneTapped() {
        NewsSearchActivity search = Robolectric.buildActivity(NewsSearchActivity.class).setup().get();
        Toolbar toolbar = search.findViewById(R.id.toolbar);
        SearchView field = (SearchView) toolbar.getMenu().findItem(R.id.menu_search_view).getActionView();
        // Submitting the query starts the search at once.
        field.setQuery("养生", true);
        View list = search.findViewById(R.id.recyclerView);
        Settle.until(() -> Screen.find(list, "春季养生要点") != null);
        assertEquals("养生", backend.backend().received("/smart/api/article/articleSearch").get(0)
                .body.getAsJsonObject().get("keyword").getAsString());
        field.setQuery("养生茶", true); // a second search lists its results once, not after the first's
        Settle.until(() -> backend.backend().received("/smart/api/article/articleSearch").size() == 2);
        // With both searches sent, a further 500 ms lets any late answer arrive before the list is
        // checked for a repeat of the first search's row.
        long answered = System.currentTimeMillis() + 500;
        Settle.until(() -> System.currentTimeMillis() > answered);
        assertNull(Screen.find(list, "春季养生要点", false, 2));

        Settle.tapRow(Screen.find(list, "春季养生要点"));
        Intent next = shadowOf(search).getNextStartedActivity();
        assertEquals(ArticleViewActivity.class.getName(), next.getComponent().getClassName());
        // Tapping the row opens the article viewer with articleId 11 from the search answer.
        assertEquals(11L, next.getLongExtra("articleId", -1));
    }
}
