/*
 * Robolectric tests of the author page, each run against a backend loaded by BackendRule from
 * presentation.json. Each test builds MediaActivity, waits on a condition until the loaded data
 * appears in its views, and then checks the shown counts, the requests the backend recorded and
 * the intents the activity started. The first test passes a whole User in the intent, the second
 * recreates the activity, and the third reaches the page through newInstance with an id only.
 */
package com.smart.carefor.presentation;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.google.gson.Gson;
import com.smart.carefor.R;
import com.smart.carefor.Screen;
import com.smart.carefor.presentation.ui.media.MediaActivity;
import com.smart.carefor.presentation.ui.newsdetail.NewsDetailActivity;
import com.smart.domain.entity.pojo.User;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.BackendRule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MediaTest {

    @Rule
    public BackendRule backend = new BackendRule("src/test/resources/backend/presentation.json");

    @Test
    public void showsTheAuthorAndTheirArticlesAndFollowsThem() {
        User author = new Gson().fromJson("{\"id\": 5, \"nickname\": \"王医生\"}", User.class);
        MediaActivity media = Robolectric.buildActivity(MediaActivity.class, new Intent().putExtra("user", author)).setup().get();
        TextView fans = media.findViewById(R.id.fansNumber);
        // The fan count and the article row are both filled after asynchronous loads, so the wait
        // covers both; asserting straight after setup() would read unfilled views.
        Settle.until(() -> "40".equals(fans.getText().toString())
                && Screen.find(media.findViewById(R.id.recyclerView), "春季养生要点") != null);
        assertEquals("3", ((TextView) media.findViewById(R.id.followNumber)).getText().toString());
        assertEquals("120", ((TextView) media.findViewById(R.id.zanNumber)).getText().toString());
        // The articles request must carry the author's id from the intent extra (5 here), read
        // from the JSON body of the first recorded request.
        assertEquals("5", backend.backend().received("/smart/api/article/getArticlesWithUser").get(0).body.getAsJsonObject().get("id").getAsString());

        Settle.tap(media.findViewById(R.id.follow));
        // The label is asserted before the followUser request is waited for, so it must change on
        // the tap itself; the request is then polled for separately.
        assertEquals("已关注", ((TextView) media.findViewById(R.id.follow)).getText().toString());
        Settle.until(() -> !backend.backend().received("/smart/api/user/followUser").isEmpty());

        // Tapping the article row must start NewsDetailActivity with that article's id as a long
        // extra, which is 11 for this row in the fixture.
        Settle.tapRow(Screen.find(media.findViewById(R.id.recyclerView), "春季养生要点"));
        Intent next = shadowOf(media).getNextStartedActivity();
        assertEquals(NewsDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(11L, next.getLongExtra("id", 0));
    }

    @Test
    public void theAuthorsPageOutlivesTheSystemRecreatingIt() {
        User author = new Gson().fromJson("{\"id\": 5, \"nickname\": \"王医生\"}", User.class);
        // setup() finishes the first lifecycle before recreate() tears the activity down and
        // rebuilds it, so the toast read next comes from the rebuilt instance.
        Robolectric.buildActivity(MediaActivity.class, new Intent().putExtra("user", author)).setup().recreate();
        assertEquals("用户信息异常", ShadowToast.getTextOfLatestToast()); // the restored page has no user
    }

    @Test
    public void opensTheAuthorsPageByTheirIdAlone() {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        MediaActivity.newInstance(caller, 5);
        // newInstance only starts an intent from caller, so the page is built from that captured
        // intent, and only what newInstance put in it reaches the page.
        MediaActivity media = Robolectric.buildActivity(MediaActivity.class, shadowOf(caller).getNextStartedActivity()).setup().get();
        TextView fans = media.findViewById(R.id.fansNumber);
        Settle.until(() -> "40".equals(fans.getText().toString())
                && Screen.find(media.findViewById(R.id.recyclerView), "春季养生要点") != null);
        // No toast at all shows that the id-only intent did not take the missing-user path that
        // the recreation test hits.
        assertNull(ShadowToast.getTextOfLatestToast());
    }
}
