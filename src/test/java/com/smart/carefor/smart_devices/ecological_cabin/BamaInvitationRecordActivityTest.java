/*
 * Checks the invitation record screen on a fixed 360×720 dp screen. It first confirms that the
 * totals and both lists, expanded through ll_zk, are really visible. It then filters through the
 * dialog opened by tv_sx and expects a fresh first-page request that carries the phone number and
 * the card-opened flag.
 */
package com.smart.carefor.smart_devices.ecological_cabin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.smart.carefor.R;
import com.smart.carefor.http.ApiUrl;
import com.smart.carefor.ui.Rows;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import backend.BackendRule;
import backend.StandInBackend;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp")
public class BamaInvitationRecordActivityTest {

    @Rule
    public BackendRule backend = new BackendRule("src/test/resources/backend/devices.json");

    @Test
    public void totalsAndInviteesFilteredByPhoneAndCabinUse() {
        BamaInvitationRecordActivity activity = Robolectric.buildActivity(BamaInvitationRecordActivity.class).setup().get();
        BackendRule.settle();
        // Both totals come straight from the backend data in devices.json: 5 invitees and 2 cabin
        // uses.
        assertEquals("5", ((TextView) activity.findViewById(R.id.tv_invite_count)).getText().toString());
        assertEquals("2", ((TextView) activity.findViewById(R.id.tv_use_cabin_count)).getText().toString());
        RecyclerView invitees = activity.findViewById(R.id.rv_invitation_list);
        RecyclerView ongoing = activity.findViewById(R.id.rv_ongoing_activity);
        Rows.click(activity.findViewById(R.id.ll_zk));   // both ongoing activities, not just the first
        shadowOf(Looper.getMainLooper()).idle();
        // Each view must be shown and also at least partly on screen; getGlobalVisibleRect returns
        // false for a view clipped away entirely, so the second row of each list must fit within
        // 720 dp.
        for (View shown : new View[]{activity.findViewById(R.id.tv_invite_count), activity.findViewById(R.id.tv_use_cabin_count),
                invitees.getChildAt(1), ongoing.getChildAt(1)}) {
            assertTrue(shown.isShown() && shown.getGlobalVisibleRect(new Rect()));
        }

        activity.findViewById(R.id.tv_sx).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_phone)).setText("13900000001");
        // tv_ytc is tapped before confirming; the request that follows must carry
        // inviteeCardOpened "1".
        dialog.findViewById(R.id.tv_ytc).performClick();
        dialog.findViewById(R.id.tv_confirm).performClick();
        BackendRule.settle();
        // the first request with the filter (the list may have paged on before it)
        StandInBackend.Received filtered = backend.backend().received(ApiUrl.GetBamaInviteList).stream()
                .filter(r -> "13900000001".equals(r.param("inviteePhone"))).findFirst().get();
        assertEquals("1", filtered.param("inviteeCardOpened")); // opened a card
        // Applying the filter restarts paging at page 1, whatever page the unfiltered list had
        // reached.
        assertEquals("1", filtered.param("page"));
    }
}
