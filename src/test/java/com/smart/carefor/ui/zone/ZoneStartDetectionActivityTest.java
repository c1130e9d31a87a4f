/*
 * Follows the self-test path. A CommonProblemActivity for problem 12 is opened, its button starts
 * ZoneStartDetectionActivity, and that screen's button starts the answer web page. The start
 * screen is built from the Intent the problem screen started, so the id it asks its config for is
 * the one the app passes on. The assertions follow id 12 through the config request and into the
 * answer page's url.
 */
package com.smart.carefor.ui.zone;

import android.content.Intent;
import android.widget.TextView;

import com.smart.carefor.R;
import com.smart.carefor.http.ApiUrl;
import com.smart.carefor.http.WebUrl;
import com.smart.carefor.ui.Rows;
import com.smart.carefor.ui.webview.WebViewNotTittleActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import backend.BackendRule;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp")
public class ZoneStartDetectionActivityTest {

    @Rule
    public BackendRule backend = new BackendRule("src/test/resources/backend/health.json");

    @Test
    public void theZoneSelfTestShowsItsIntroductionAndOpensTheQuestions() {
        // From the common problem the zone home opens, whose self-test button leads here.
        CommonProblemActivity problem = Robolectric.buildActivity(CommonProblemActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                CommonProblemActivity.class).putExtra("name", "反酸").putExtra("id", "12")).setup().get();
        BackendRule.settle();
        Rows.tapOnScreen(problem.findViewById(R.id.iv_btn));
        ZoneStartDetectionActivity activity = Robolectric.buildActivity(ZoneStartDetectionActivity.class,
                shadowOf(problem).getNextStartedActivity()).setup().get();
        BackendRule.settle();
        // The config is requested with the problem's id, 12, which shows the id passed through
        // both screens.
        assertEquals("12", backend.backend().received(ApiUrl.GetZoneStartDetectionConfig).get(0).param("id"));
        // The title comes from the config answer in health.json, not from the name extra 反酸.
        assertEquals("胃胀自测", ((TextView) activity.findViewById(R.id.tv_tittle)).getText().toString());

        Rows.tapOnScreen(activity.findViewById(R.id.iv_btn));
        Intent page = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebViewNotTittleActivity.class.getName(), page.getComponent().getClassName());
        // The answer page's url is WebUrl.URL_Zone_Answer with the id appended directly.
        assertEquals(WebUrl.URL_Zone_Answer + "12", page.getStringExtra("url"));
    }
}
