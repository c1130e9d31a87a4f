/*
 * Opens the short-video screen on two ids and checks, against the backend rule, what the screen
 * loads, the follow action and the report link. The first id is requested from the article
 * endpoint. The follow tap changes the button at once and then sends a request. The report button
 * starts the web screen with an address built from a kept setting. The recorded requests are read
 * as JSON bodies to check the ids that were sent.
 */
package com.smart.carefor.presentation;

import android.content.Intent;
import android.widget.TextView;

import com.smart.carefor.R;
import com.smart.carefor.presentation.ui.smallvideo.SmallVideoActivity;
import com.smart.carefor.presentation.ui.web.WebActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.BackendRule;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SmallVideoTest {

    @Rule
    public BackendRule backend = new BackendRule("src/test/resources/backend/presentation.json");

    @Test
    public void showsTheVideoFollowsItsAuthorAndReportsItAsASmallVideo() {
        // A setting tagged report_page is kept with a relative path and query; the report link is
        // built from it.
        DisplayTrees.keep("CLIENT_API_URL", "{\"tag\": \"report_page\", \"url\": \"/report?from=app\"}");
        // position 0 selects id 31, the first of the two ids.
        Intent start = new Intent().putExtra("ids", new long[]{31, 32}).putExtra("position", 0);
        SmallVideoActivity video = Robolectric.buildActivity(SmallVideoActivity.class, start).setup().get();
        TextView name = video.findViewById(R.id.name);
        // The author name appears only once the backend has answered, so Settle waits for it.
        Settle.until(() -> "王医生".equals(name.getText().toString()));
        assertEquals("31", backend.backend().received("/smart/api/article/index").get(0).body.getAsJsonObject().get("id").getAsString());
        assertEquals("8", ((TextView) video.findViewById(R.id.zan)).getText().toString());

        Settle.tap(video.findViewById(R.id.follow));
        // The label is checked right after the tap, before the request has been seen, so the
        // button changes ahead of the server's answer.
        assertEquals("已关注", ((TextView) video.findViewById(R.id.follow)).getText().toString());
        // The follow request goes out asynchronously, so the test waits until it is recorded.
        Settle.until(() -> !backend.backend().received("/smart/api/user/followUser").isEmpty());
        assertEquals("5", backend.backend().received("/smart/api/user/followUser").get(0).body.getAsJsonObject().get("userid").getAsString());

        video.findViewById(R.id.report).performClick();
        Intent next = shadowOf(video).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), next.getComponent().getClassName());
        // The report path keeps its own query, gets type=2 and the video id 31 appended, and is
        // prefixed with the host.
        assertEquals("https://api-host.example/report?from=app&type=2&id=31", next.getStringExtra("url"));
    }
}
