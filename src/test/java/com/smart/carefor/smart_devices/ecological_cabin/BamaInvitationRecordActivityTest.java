package com.smart.carefor.smart_devices.ecological_cabin;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.widget.EditText;
import android.widget.TextView;

import com.smart.carefor.R;
import com.smart.carefor.http.ApiUrl;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import backend.BackendRule;

@RunWith(RobolectricTestRunner.class)
public class BamaInvitationRecordActivityTest {

    @Rule
    public BackendRule backend = new BackendRule("src/test/resources/backend/devices.json");

    @Test
    public void totalsAndInviteesFilteredByPhoneAndCabinUse() {
        BamaInvitationRecordActivity activity = Robolectric.buildActivity(BamaInvitationRecordActivity.class).setup().get();
        BackendRule.settle();
        assertEquals("5", ((TextView) activity.findViewById(R.id.tv_invite_count)).getText().toString());
        assertEquals("2", ((TextView) activity.findViewById(R.id.tv_use_cabin_count)).getText().toString());

        activity.findViewById(R.id.tv_sx).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_phone)).setText("13900000001");
        dialog.findViewById(R.id.tv_ytc).performClick();
        dialog.findViewById(R.id.tv_confirm).performClick();
        BackendRule.settle();
        assertEquals("13900000001", backend.backend().received(ApiUrl.GetBamaInviteList).get(1).param("inviteePhone"));
        assertEquals("1", backend.backend().received(ApiUrl.GetBamaInviteList).get(1).param("inviteeCardOpened")); // opened a card
        assertEquals("1", backend.backend().received(ApiUrl.GetBamaInviteList).get(1).param("page"));
    }
}
