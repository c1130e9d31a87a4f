/*
 * Opens DetectionResultActivity for record "21" with a user set. It checks that the id reaches the
 * result request as recordId, then reads the score, the constitution text and the chronic-disease
 * risk list. Finally it checks that tapping the cause link opens a rich-text dialog titled for
 * that cause.
 */
package com.smart.carefor.ui.healthy;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.smart.carefor.R;
import com.smart.carefor.Screen;
import com.smart.carefor.app.AppApplication;
import com.smart.carefor.ui.login.bean.UserTokenBean;
import com.smart.carefor.http.ApiUrl;
import com.smart.carefor.ui.Rows;
import com.smart.carefor.ui.healthy.self_inspection.DetectionResultActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import backend.BackendRule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp")
public class DetectionResultActivityTest {

    @Rule
    public BackendRule backend = new BackendRule("src/test/resources/backend/health.json");

    @Test
    public void theReportOfARecordShowsItsScoreAndConstitutionAndExplainsItsCause() {
        // The user bean, with id and nickname, is set before the activity is built, so it is in
        // place when the screen starts.
        AppApplication.getInstance().setUserBean(new Gson().fromJson("{\"userUuid\": \"u-1\", \"nickName\": \"小林\"}", UserTokenBean.UserBean.class));
        // The record is chosen by the "id" extra and is sent on as the recordId parameter.
        DetectionResultActivity activity = Robolectric.buildActivity(DetectionResultActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), DetectionResultActivity.class).putExtra("id", "21")).setup().get();
        BackendRule.settle();

        assertEquals("21", backend.backend().received(ApiUrl.GetSelfInspectionResult).get(0).param("recordId"));
        assertEquals("86", ((TextView) activity.findViewById(R.id.tv_score)).getText().toString());
        // This only checks that the constitution name appears somewhere within the text, not that
        // it is the whole text.
        assertTrue(((TextView) activity.findViewById(R.id.tv_constitution)).getText().toString().contains("气虚质"));
        View risks = activity.findViewById(R.id.rv_chronic_disease);
        assertNotNull(Screen.find(risks, "高血压"));
        assertNotNull(Screen.find(risks, "糖尿病"));

        // The dialog read next is the latest one shown, which the tap on the cause link must have
        // opened.
        Rows.tapOnScreen(activity.findViewById(R.id.tv_tz_cause));
        assertEquals("气虚成因", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_rich_title)).getText().toString());
    }
}
