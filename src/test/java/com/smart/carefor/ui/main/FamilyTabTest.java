package com.smart.carefor.ui.main;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.smart.carefor.R;
import com.smart.carefor.safe.SPCode;
import com.smart.carefor.ui.family.FamilyDetailActivity;
import com.smart.carefor.ui.family.MyFamilyListActivity;
import com.smart.carefor.ui.main.fragment.FamilyFragment;
import com.smart.carefor.utils.SPUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import androidx.recyclerview.widget.RecyclerView;

import com.smart.carefor.ui.Rows;

import backend.BackendRule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FamilyTabTest {

    @Rule
    public BackendRule backend = new BackendRule("src/test/resources/backend/core.json");

    @Test
    public void aNewFamilyIsCreatedWithTheNameTyped() {
        SPUtils.put(SPCode.IsLogin, true);
        SPUtils.put(SPCode.UserInfo, "{\"userUuid\":\"u-9\",\"nickName\":\"Lin\"}");
        MainScreens.open(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra("fragmentClass", FamilyFragment.class));
        BackendRule.settle();
        View family = FamilyFragment.newInstance().getView();

        family.findViewById(R.id.tv_create_family).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Confirming with the input still empty keeps the dialog open and sends no addFamily
        // request.
        dialog.findViewById(R.id.tv_create_family_confirm).performClick();
        assertTrue(dialog.isShowing());
        assertTrue(backend.backend().received("/api/family/app/basic/home/addFamily").isEmpty());

        // Two seconds of main looper time pass before the name is typed and confirmed again.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        ((EditText) dialog.findViewById(R.id.et_create_family_input)).setText("林家");
        dialog.findViewById(R.id.tv_create_family_confirm).performClick();
        BackendRule.settle();

        // The name typed is sent as the name field of the first addFamily body.
        assertEquals("林家", backend.backend().received("/api/family/app/basic/home/addFamily").get(0)
                .body.getAsJsonObject().get("name").getAsString());
    }

    @Test
    public void theFamilyTabKeepsItsViewsWhileAwayForAMinute() {
        SPUtils.put(SPCode.IsLogin, true);
        SPUtils.put(SPCode.UserInfo, "{\"userUuid\":\"u-9\",\"nickName\":\"Lin\"}");
        MainActivity main = MainScreens.open(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra("fragmentClass", FamilyFragment.class)).get();
        BackendRule.settle();
        View family = FamilyFragment.newInstance().getView();
        RecyclerView nav = main.findViewById(R.id.rv_home_navigation);

        // Leaves through navigation row 4, stays away 61 seconds, and returns through row 1,
        // settling the backend after each step.
        Rows.tap(nav, 4);
        BackendRule.settle();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(61));
        BackendRule.settle();
        Rows.tap(nav, 1);
        BackendRule.settle();

        // The same view object must come back and still hang in the main pager, so the tab was not
        // rebuilt.
        assertSame(family, FamilyFragment.newInstance().getView());
        assertSame(main.findViewById(R.id.vp_home_pager), family.getParent());
    }

    @Test
    public void tappingTheTabShowsTheFamilyWithItsMembersInsteadOfCreateFamily() {
        MainActivity main = MainScreens.openFamilyTab("{\"userUuid\":\"u-9\",\"nickName\":\"Lin\"}");
        View family = FamilyFragment.newInstance().getView();

        assertFalse(family.findViewById(R.id.tv_create_family).isShown());
        // Row 1 of the member list maps to member m-2 in core.json; the page opened receives that
        // id.
        Rows.tap(family.findViewById(R.id.rv_member), 1);
        Intent member = shadowOf(main).getNextStartedActivity();
        assertEquals(com.smart.carefor.ui.family.FamilyHomePageActivity.class.getName(), member.getComponent().getClassName());
        assertEquals("m-2", member.getStringExtra("id"));
    }

    @Test
    public void afterLinJiaIsDissolvedTheTabShowsTheFamilyLeft() {
        MainActivity main = MainScreens.openFamilyTab("{\"userUuid\":\"u-9\",\"nickName\":\"Lin\"}");
        View family = FamilyFragment.newInstance().getView();
        assertEquals("林家", ((TextView) family.findViewById(R.id.tv_family_name)).getText().toString());

        Rows.click(family.findViewById(R.id.iv_setting));
        // Robolectric does not launch started activities, so each next screen is built by hand
        // from the intent the previous screen started.
        Activity families = Robolectric.buildActivity(MyFamilyListActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        BackendRule.settle();
        Rows.tap(families.findViewById(R.id.rv_family), 0);
        Activity settings = Robolectric.buildActivity(FamilyDetailActivity.class, shadowOf(families).getNextStartedActivity()).setup().get();
        BackendRule.settle();
        Rows.click(settings.findViewById(R.id.tv_del));
        shadowOf(Looper.getMainLooper()).idle();
        // The dissolve is confirmed in the message dialog; after settling, the tab in the
        // still-open main screen shows the family that is left.
        Rows.click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_message_confirm));
        BackendRule.settle();

        assertEquals("外婆家", ((TextView) family.findViewById(R.id.tv_family_name)).getText().toString());
    }
}
