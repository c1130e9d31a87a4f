/*
 * Hosts HealthServiceFragment on its own in a minimal AppActivity and checks its music list
 * against health.json. The list must hold two tracks and a trailing more entry. The last track
 * must open its detail url, and the more entry must open the music page.
 */
package com.smart.carefor.ui.main.health;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.smart.carefor.R;
import com.smart.carefor.app.AppActivity;
import com.smart.carefor.http.WebUrl;
import com.smart.carefor.ui.Rows;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import backend.BackendRule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp")
public class HealthServiceFragmentTest {

    @Rule
    public BackendRule backend = new BackendRule("src/test/resources/backend/health.json");

    /** A screen that shows the health service page alone. */
    public static class Host extends AppActivity {
        @Override
        protected int getLayoutId() {
            return 0;
        }

        @Override
        protected void initView() {
            FrameLayout root = new FrameLayout(this);
            root.setId(View.generateViewId());
            setContentView(root);
            // commitNow adds the fragment at once rather than later, so its views exist when
            // setup() returns and rv_music can be found.
            getSupportFragmentManager().beginTransaction().add(root.getId(), HealthServiceFragment.newInstance()).commitNow();
        }

        @Override
        protected void initData() {
        }
    }

    @Test
    public void theLastTrackOpensItsDetailAndTheMoreEntryOpensTheMusicPage() {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        // Settling lets the fragment's requests finish, so the music list is filled before it is
        // read.
        BackendRule.settle();
        RecyclerView music = host.findViewById(R.id.rv_music);

        // Two tracks come back: both are shown, and the "more" entry comes after them.
        assertEquals(3, music.getAdapter().getItemCount());
        // Position 1 is the second and last track, since position 2 holds the more entry.
        TextView last = music.getLayoutManager().findViewByPosition(1).findViewById(R.id.tv_name);
        assertEquals("海浪", last.getText().toString());
        Rows.tapOnScreen(last);
        // The track's detail url must end with its id 2 followed by popTiming=false.
        assertTrue(shadowOf(host).getNextStartedActivity().getStringExtra("url").endsWith("id=2&popTiming=false"));
        Rows.tapOnScreen(music.getLayoutManager().findViewByPosition(2).findViewById(R.id.ll_more));
        assertEquals(WebUrl.URL_Music, shadowOf(host).getNextStartedActivity().getStringExtra("url"));
    }
}
