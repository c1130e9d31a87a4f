/*
 * Opens a member's health profile with id m-1 and checks that it loaded that member. Then it ticks
 * the first illness, submits, and reads the update body: the illness and habit id lists and the
 * member's uuid and gender. Finally it checks that the screen finishes after saving.
 */
package com.smart.carefor.ui.family;

import android.content.Intent;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.smart.carefor.R;
import com.smart.carefor.http.ApiUrl;
import com.smart.carefor.ui.Rows;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.BackendRule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class FamilyHealthInfoActivityTest {

    @Rule
    public BackendRule backend = new BackendRule("src/test/resources/backend/health.json");

    @Test
    public void aMembersProfileLoadsAndSavesTheChosenIllnesses() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FamilyHealthInfoActivity.class)
                .putExtra("id", "m-1").putExtra("uuid", "").putExtra("type", "1").putExtra("relationShip", "爸爸");
        FamilyHealthInfoActivity activity = Robolectric.buildActivity(FamilyHealthInfoActivity.class, intent).setup().get();
        BackendRule.settle();
        assertEquals("m-1", backend.backend().received(ApiUrl.GetFamilyHealthyInfo).get(0).param("memberUuid"));
        assertEquals("1960-02-01", ((TextView) activity.findViewById(R.id.tv_birthday)).getText().toString());

        // After the first illness row is tapped, the body carries illness [1,2] and habit [7].
        // Habits are never touched, so the 7 comes from the loaded profile.
        Rows.tap(activity.findViewById(R.id.rv_disease), 0);
        Rows.click(activity.findViewById(R.id.tv_sub));
        BackendRule.settle();

        JsonObject sent = backend.backend().received(ApiUrl.UpdateFamilyHealthyInfo).get(0).body.getAsJsonObject();
        assertEquals("[1,2]", sent.get("illness").toString());
        assertEquals("[7]", sent.get("habit").toString());
        assertEquals("m-1", sent.getAsJsonObject("homeMember").get("memberUuid").getAsString());
        assertEquals("男", sent.getAsJsonObject("homeMember").get("gender").getAsString());
        // Saving closes the screen.
        assertTrue(activity.isFinishing());
    }
}
