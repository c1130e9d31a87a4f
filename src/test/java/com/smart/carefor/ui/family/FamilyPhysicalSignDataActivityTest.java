/*
 * Checks that the intent JumpUtils builds from a message about a family member opens
 * FamilyPhysicalSignDataActivity for that member. A bare host activity fires the jump, and the
 * test replays the captured intent into the real screen. It then checks that the three start-up
 * requests carry the home and member ids, reads the weight card and the hidden sync link, and
 * follows the history link.
 */
package com.smart.carefor.ui.family;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.smart.carefor.R;
import com.smart.carefor.http.ApiUrl;
import com.smart.carefor.ui.Rows;
import com.smart.carefor.utils.JumpUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import backend.BackendRule;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp")
public class FamilyPhysicalSignDataActivityTest {

    @Rule
    public BackendRule backend = new BackendRule("src/test/resources/backend/health.json");

    @Test
    public void aMessageAboutTheFamilysLastMemberOpensTheirVitalSigns() {
        // A plain AppCompatActivity serves only as a context that can start activities, so the
        // intent JumpUtils sends can be caught with getNextStartedActivity instead of being
        // launched.
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // The assertions below rely only on "m-3" arriving as memberUuid and "h-1" as homeUuid;
        // the other arguments are passed as they stand.
        JumpUtils.JumpUtils(host, "2", "9", "", "", "m-3", "h-1", "妈妈");
        Intent start = shadowOf(host).getNextStartedActivity();
        FamilyPhysicalSignDataActivity activity = Robolectric.buildActivity(FamilyPhysicalSignDataActivity.class, start).setup().get();
        // Settle runs after setup, so the requests made while the screen starts have been recorded
        // and answered before they are read below.
        BackendRule.settle();

        assertEquals("h-1", backend.backend().received(ApiUrl.GetFamilyDetail).get(0).param("homeUuid"));
        assertEquals("m-3", backend.backend().received(ApiUrl.GetPhysicalSignData).get(0).param("memberUuid"));
        assertEquals("m-3", backend.backend().received(ApiUrl.GetMySmartDeviceAllList).get(0).param("memberUuid"));
        assertEquals("60.5", ((TextView) activity.findViewById(R.id.tv_weight)).getText().toString());
        // The sync link stays hidden here; in FamilyMemberTabsTest it shows on the page whose
        // member belongs to the signed-in user.
        assertEquals(View.GONE, activity.findViewById(R.id.tv_synchronize_data).getVisibility());

        Rows.tapOnScreen(activity.findViewById(R.id.tv_history));
        // The history screen is identified by the memberUuid extra it receives, not by its class.
        assertEquals("m-3", shadowOf(activity).getNextStartedActivity().getStringExtra("memberUuid"));
    }
}
