/*
 * Drives DetectionFailActivity, which follows a failed insomnia test. A phone number that is too
 * short is rejected with a toast. A valid number and an et_wxid value are sent to
 * SubmitDetectionFail, after which the screen starts InsomniaHomeActivity and finishes. Leaving by
 * the back arrow passes through a confirmation dialog to the same home screen.
 */
package com.smart.carefor.ui.healthy;

import android.content.Intent;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.smart.carefor.R;
import com.smart.carefor.http.ApiUrl;
import com.smart.carefor.ui.Rows;
import com.smart.carefor.ui.healthy.insomnia.DetectionFailActivity;
import com.smart.carefor.ui.healthy.insomnia.InsomniaHomeActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.BackendRule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DetectionFailActivityTest {

    @Rule
    public BackendRule backend = new BackendRule("src/test/resources/backend/health.json");

    @Test
    public void aFailedInsomniaTestLeavesAContactAndGoesToTheInsomniaHome() {
        DetectionFailActivity activity = Robolectric.buildActivity(DetectionFailActivity.class).setup().get();
        EditText phone = activity.findViewById(R.id.et_phone);
        // Seven digits fail the number check, and the test pins the exact toast text.
        phone.setText("1380000");
        Rows.click(activity.findViewById(R.id.tv_ok));
        assertEquals("请输入正确的手机号码", ShadowToast.getTextOfLatestToast());

        // The same field is corrected in place, so the second submit reuses the screen of the
        // rejected attempt.
        phone.setText("13800000000");
        ((EditText) activity.findViewById(R.id.et_wxid)).setText("lin_wx_01");
        Rows.click(activity.findViewById(R.id.tv_ok));
        // Settle runs after the second submit, so the request and the screen change it causes have
        // happened before they are read.
        BackendRule.settle();

        // The body is read as a JSON object; the et_wxid value is sent under the key "Wx" with a
        // capital W, and the phone under "phone".
        JsonObject sent = backend.backend().received(ApiUrl.SubmitDetectionFail).get(0).body.getAsJsonObject();
        assertEquals("13800000000", sent.get("phone").getAsString());
        assertEquals("lin_wx_01", sent.get("Wx").getAsString());
        // After a successful submit, the home screen is started and this one finishes.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(InsomniaHomeActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theBackArrowAsksThenLeavesForTheInsomniaHome() {
        DetectionFailActivity activity = Robolectric.buildActivity(DetectionFailActivity.class).setup().get();
        Rows.click(activity.findViewById(R.id.iv_back));
        // Only the confirm button of the dialog is exercised here.
        Rows.click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_message_confirm));

        assertEquals(InsomniaHomeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
