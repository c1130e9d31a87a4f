/*
 * Tests the general zone screen as a user reaches it. open() starts the conditioning zone list,
 * taps its first zone and builds GeneralZoneMainActivity from the Intent that tap started, so the
 * extras are the ones the app itself sends. From there the tests follow three ways out: a common
 * problem opens CommonProblemActivity with its id, a course opens a video page, and the last
 * result opens ZoneDetectionResultActivity, whose hazard video then opens with its address and
 * cover. All data comes from health.json.
 */
package com.smart.carefor.ui.zone;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.smart.carefor.R;
import com.smart.carefor.http.ApiUrl;
import com.smart.carefor.http.WebUrl;
import com.smart.carefor.ui.Rows;
import com.smart.carefor.ui.healthy.ConditioningZoneActivity;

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

/**
 * The class-level qualifier applies to every test, including the activities built inside open().
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp")
public class GeneralZoneMainActivityTest {

    @Rule
    public BackendRule backend = new BackendRule("src/test/resources/backend/health.json");

    @Test
    public void aZoneListsItsCommonProblemsAndOpensTheOneTapped() {
        GeneralZoneMainActivity activity = open();
        // The zone tapped in open() is id 5, and that id is sent as the id parameter of the
        // common-problem request.
        assertEquals("5", backend.backend().received(ApiUrl.GetCommonProblem).get(0).param("id"));
        assertEquals("常见问题", ((TextView) activity.findViewById(R.id.tv_common_problem_tittle)).getText().toString());
        // Four problems are listed; the tiles for three or two problems stay hidden with their rows.
        assertFalse(activity.findViewById(R.id.fl_common_problem_3).isShown());
        assertFalse(activity.findViewById(R.id.fl_type_2_2).isShown());

        // Position 1 is the second problem, whose id, 12, must arrive as the id extra.
        Rows.tap(activity.findViewById(R.id.recyclerview_common_problem), 1);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(CommonProblemActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("12", next.getStringExtra("id"));
    }

    @Test
    public void aZoneCourseOpensItsVideoPage() {
        GeneralZoneMainActivity activity = open();

        RecyclerView courses = activity.findViewById(R.id.recyclerview_course);
        Rows.tapShown(courses, 1);
        // Only the end of the url is checked: the course's id is appended to the page address as
        // &id=v2.
        assertTrue(shadowOf(activity).getNextStartedActivity().getStringExtra("url").endsWith("&id=v2"));
    }

    @Test
    public void theZonesLastResultOpensItsReportWhoseHazardVideoPlays() {
        GeneralZoneMainActivity activity = open();

        Rows.tapOnScreen(activity.findViewById(R.id.iv_last_result_btn));
        Intent report = shadowOf(activity).getNextStartedActivity();
        // The report is opened with the zone's last result id.
        assertEquals("z-7", report.getStringExtra("id"));
        // The report Intent is replayed into a real ZoneDetectionResultActivity, and settle() is
        // called before its views are tapped.
        ZoneDetectionResultActivity result = Robolectric.buildActivity(ZoneDetectionResultActivity.class, report).setup().get();
        BackendRule.settle();
        Rows.tapOnScreen(result.findViewById(R.id.fl_hazard_video));
        // The video address and cover are appended to WebUrl.URL_VIDEO_Detail as query parameters,
        // without URL encoding.
        assertEquals(WebUrl.URL_VIDEO_Detail + "&url=https://video.example/h.mp4&cover=h.png",
                shadowOf(result).getNextStartedActivity().getStringExtra("url"));
    }

    /** The zone as the conditioning zone's list of zones opens it. */
    private static GeneralZoneMainActivity open() {
        ConditioningZoneActivity zones = Robolectric.buildActivity(ConditioningZoneActivity.class).setup().get();
        BackendRule.settle();
        // Taps the first zone; the Intent that tap starts, read next, carries the zone to the new
        // screen.
        Rows.tapShown(zones.findViewById(R.id.recyclerview_detection), 0);
        GeneralZoneMainActivity activity = Robolectric.buildActivity(GeneralZoneMainActivity.class,
                shadowOf(zones).getNextStartedActivity()).setup().get();
        BackendRule.settle();
        return activity;
    }
}
