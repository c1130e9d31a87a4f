/*
 * Opens the self-inspection start screen as a logged-in user, checks that it asks GetFaceConfig
 * with flag face and shows the last score from health.json, then checks its two buttons: one
 * starts the detection report, the other starts the tongue and face capture screen.
 */
package com.smart.carefor.ui.healthy;

import android.content.Intent;
import android.widget.TextView;

import com.smart.carefor.R;
import com.smart.carefor.http.ApiUrl;
import com.smart.carefor.safe.SPCode;
import com.smart.carefor.ui.Rows;
import com.smart.carefor.ui.healthy.self_inspection.DetectionResultActivity;
import com.smart.carefor.ui.healthy.self_inspection.SelfInspectionStartActivity;
import com.smart.carefor.ui.healthy.tongue.TongueFaceActivity;
import com.smart.carefor.utils.SPUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.BackendRule;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SelfInspectionStartActivityTest {

    @Rule
    public BackendRule backend = new BackendRule("src/test/resources/backend/health.json");

    @Test
    public void showsTheLastScoreOpensItsReportAndStartsAFaceModeTest() {
        SPUtils.put(SPCode.IsLogin, true);
        SelfInspectionStartActivity activity = Robolectric.buildActivity(SelfInspectionStartActivity.class).setup().get();
        BackendRule.settle();
        assertEquals("face", backend.backend().received(ApiUrl.GetFaceConfig).get(0).param("flag"));
        // The score is shown as the text of a decimal number, 86.0, not as a whole number.
        assertEquals("86.0", ((TextView) activity.findViewById(R.id.tv_score)).getText().toString());

        Rows.click(activity.findViewById(R.id.tv_look));
        Intent report = shadowOf(activity).getNextStartedActivity();
        assertEquals(DetectionResultActivity.class.getName(), report.getComponent().getClassName());

        Rows.click(activity.findViewById(R.id.tv_start_self_inspection));
        // getNextStartedActivity hands out started intents in order, and the report intent was
        // already taken, so this reads the one the start button launched.
        assertEquals(TongueFaceActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
