/*
 * Shows the version update dialog through its static entry point, once optional and once forced.
 * Checks what the close and option buttons do to the stored skip settings and to the RxBus update
 * events. The arguments are a version name, a version code, notes, a forced flag and a store url.
 */
package com.smart.carefor.ui.dialog;

import androidx.appcompat.app.AppCompatActivity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.demon.rxbus.RxBus;
import com.smart.carefor.R;
import com.smart.carefor.safe.SPCode;
import com.smart.carefor.utils.SPUtils;
import com.smart.carefor.utils.event.MsgEvent;
import com.smart.carefor.utils.event.StaticEventCode;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class VersionUpdateDialogTest {

    @Test
    public void skippingAnOptionalUpdateRemembersTheVersion() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        List<String> updates = new ArrayList<>();
        // Collects the message of every Type_Update event posted while the activity lives. Only
        // the last one is checked.
        RxBus.getInstance().toObservable(activity, MsgEvent.class).subscribe(e -> {
            if (StaticEventCode.Type_Update.equals(e.getType())) updates.add(e.getMsg());
        });

        VersionUpdateDialog.ShowVersionUpdateDialog(activity, "4.6.0", 90, "修复问题", false, "https://store.example/app");
        Dialog dialog = ShadowDialog.getLatestDialog();
        View close = dialog.findViewById(R.id.iv_close);
        // An optional update shows a close button.
        assertEquals(View.VISIBLE, close.getVisibility());
        close.performClick();

        assertFalse(dialog.isShowing());
        // Closing stores the skip flag and the skipped version code 90, and posts an update event
        // with message 0.
        assertEquals(true, SPUtils.get(SPCode.KEY_Update_Skip, false));
        assertEquals(90, SPUtils.get(SPCode.KEY_Update_Skip_VersionCode, 0));
        assertEquals("0", updates.get(updates.size() - 1));
    }

    @Test
    public void aForcedUpdateOnlyOffersTheStore() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // The skip flag is set beforehand, so the test can show that a forced update clears it.
        SPUtils.put(SPCode.KEY_Update_Skip, true);

        VersionUpdateDialog.ShowVersionUpdateDialog(activity, "5.0.0", 100, "必须更新", true, "https://store.example/app");
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A forced update hides the close button, which leaves the option button as the only way
        // on.
        assertEquals(View.GONE, dialog.findViewById(R.id.iv_close).getVisibility());
        dialog.findViewById(R.id.btn_option).performClick();

        // The option button starts a view intent for the store url while the dialog stays up.
        assertTrue(dialog.isShowing());
        assertEquals(false, SPUtils.get(SPCode.KEY_Update_Skip, false));
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://store.example/app", store.getDataString());
    }
}
