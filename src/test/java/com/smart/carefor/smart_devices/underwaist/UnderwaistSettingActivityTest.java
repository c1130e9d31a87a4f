/*
 * Opens the underwaist settings screen and checks that the push reminder switch starts off. It
 * then checks that one click sends isPush true to the backend and leaves the switch on.
 */
package com.smart.carefor.smart_devices.underwaist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.hjq.widget.view.SwitchButton;
import com.smart.carefor.R;
import com.smart.carefor.http.ApiUrl;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.BackendRule;

@RunWith(RobolectricTestRunner.class)
public class UnderwaistSettingActivityTest {

    @Rule
    public BackendRule backend = new BackendRule("src/test/resources/backend/devices.json");

    @Test
    public void pushReminderShowsStoredStateAndSavesTheOther() {
        UnderwaistSettingActivity activity = Robolectric.buildActivity(UnderwaistSettingActivity.class).setup().get();
        BackendRule.settle();
        SwitchButton button = activity.findViewById(R.id.switch_btn);
        assertFalse(button.isChecked());

        button.performClick();
        // Settling before both asserts lets the save request go out before the body and the switch
        // state are read.
        BackendRule.settle();
        assertEquals("true", backend.backend().received(ApiUrl.PushUnderwaisPushConfig).get(0).body.getAsJsonObject().get("isPush").getAsString());
        assertTrue(button.isChecked());
    }
}
