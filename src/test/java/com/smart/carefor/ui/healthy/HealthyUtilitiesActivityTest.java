/*
 * Opens the health utility screens the way a server jump does, through JumpUtils with type "2" and
 * a screen code, and checks the health.json data they show. open() chains the steps: jump, check
 * the target class, build the activity from the started intent, and settle its requests. Each test
 * stores the login flag in SPUtils before its first jump.
 */
package com.smart.carefor.ui.healthy;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.smart.carefor.R;
import com.smart.carefor.http.WebUrl;
import com.smart.carefor.safe.SPCode;
import com.smart.carefor.ui.Rows;
import com.smart.carefor.utils.JumpUtils;
import com.smart.carefor.utils.SPUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import backend.BackendRule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp")
public class HealthyUtilitiesActivityTest {

    @Rule
    public BackendRule backend = new BackendRule("src/test/resources/backend/health.json");

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Opens the screen a server jump names, as the app does, and lets its requests finish. */
    private static Activity open(AppCompatActivity host, String screen, Class<? extends Activity> expected) {
        // Codes "33", "35" and "36" lead to the three screens below; a wrong mapping fails the
        // class-name check before any data is read.
        JumpUtils.JumpUtils(host, "2", screen);
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(expected.getName(), next.getComponent().getClassName());
        // Building from the captured intent keeps every extra that JumpUtils set, so the screen
        // loads as it would after a real jump.
        Activity activity = Robolectric.buildActivity(expected, next).setup().get();
        BackendRule.settle();
        return activity;
    }

    @Test
    public void utilitiesZoneAndDailyConditioningOpenWithTheirData() {
        // The login flag is stored before any jump, so each screen opens for a signed-in user.
        SPUtils.put(SPCode.IsLogin, true);
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();

        Activity utilities = open(host, "33", HealthyUtilitiesActivity.class);
        // The drug tile must read "1/3", and the music block must be visible, from the fixture
        // data.
        assertEquals("1/3", text(utilities, R.id.tv_drug));
        assertEquals(View.VISIBLE, utilities.findViewById(R.id.ll_healthy_music).getVisibility());

        Activity zone = open(host, "35", ConditioningZoneActivity.class);
        assertEquals("20分钟· 35人练过", text(zone, R.id.tv_healthy_sports_time));

        Activity daily = open(host, "36", DailyConditioningActivity.class);
        assertEquals("今日食疗", text(daily, R.id.tv_food_tittle));
        // Two sports entries come back, so the adapter holds exactly two rows.
        assertEquals(2, ((RecyclerView) daily.findViewById(R.id.rv_today_sports)).getAdapter().getItemCount());

        // Each tab shows its own section only: the acupoints, whose rows open their pages.
        Rows.tapOnScreen(daily.findViewById(R.id.tv_acupoint_conditioning));
        // After the acupoint tab is tapped, the food list must be hidden.
        assertFalse(daily.findViewById(R.id.rv_today_food).isShown());
        // The second massage row, at index 1, must start a web page whose url ends with id=82.
        Rows.tapShown(daily.findViewById(R.id.rv_today_massage), 1);
        assertTrue(shadowOf(daily).getNextStartedActivity().getStringExtra("url").endsWith("id=82"));
    }

    @Test
    public void theLastTrackOpensItsDetailAndTheMoreEntryFollowsIt() {
        SPUtils.put(SPCode.IsLogin, true);
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        Activity utilities = open(host, "33", HealthyUtilitiesActivity.class);
        RecyclerView music = utilities.findViewById(R.id.rv_music);

        // Two tracks come back: both are shown, and the "more" entry comes after them.
        assertEquals(3, music.getAdapter().getItemCount());
        // Of the 3 items, positions 0 and 1 are the two tracks and position 2 is the more entry,
        // so position 1 is the last track.
        TextView last = music.getLayoutManager().findViewByPosition(1).findViewById(R.id.tv_name);
        assertEquals("海浪", last.getText().toString());
        Rows.tapOnScreen(last);
        // The track's detail url must end with its id 2 followed by popTiming=false.
        assertTrue(shadowOf(utilities).getNextStartedActivity().getStringExtra("url").endsWith("id=2&popTiming=false"));
        Rows.tapOnScreen(music.getLayoutManager().findViewByPosition(2).findViewById(R.id.ll_more));
        // The more entry must open exactly the music page address, with nothing appended.
        assertEquals(WebUrl.URL_Music, shadowOf(utilities).getNextStartedActivity().getStringExtra("url"));
    }
}
