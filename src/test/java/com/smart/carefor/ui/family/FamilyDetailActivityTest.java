/*
 * Exercises the family settings screen as the family's administrator against the backend:
 * renaming, adding and removing members, dissolving the family from the family list, and a failed
 * load. openAsAdministrator sets the application's user to u-1 before building the screen. That
 * user administering family h-1 comes from the backend data, so every test relies on that pairing.
 */
package com.smart.carefor.ui.family;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.hjq.bar.TitleBar;
import com.hjq.widget.view.SwitchButton;
import com.smart.carefor.R;
import com.smart.carefor.Screen;
import com.smart.carefor.app.AppApplication;
import com.smart.carefor.http.ApiUrl;
import com.smart.carefor.ui.Rows;
import com.smart.carefor.ui.login.bean.UserTokenBean;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.BackendRule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FamilyDetailActivityTest {

    @Rule
    public BackendRule backend = new BackendRule("src/test/resources/backend/health.json");

    @Test
    public void theFamilysAdministratorRenamesIt() {
        FamilyDetailActivity activity = openAsAdministrator();
        // The screen loads the family whose id came in the id extra.
        assertEquals("h-1", backend.backend().received(ApiUrl.GetFamilyDetail).get(0).param("homeUuid"));

        Rows.click(activity.findViewById(R.id.tv_family_name));
        // Tapping the name opens an input dialog. Its confirm posts the new name, and the toolbar
        // title takes the name after the reply.
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((EditText) dialog.findViewById(R.id.et_input)).setText("林家大院");
        dialog.findViewById(R.id.tv_confirm).performClick();
        BackendRule.settle();

        assertEquals("林家大院", backend.backend().received(ApiUrl.UpdateFamilyName).get(0).body.getAsJsonObject().get("name").getAsString());
        assertEquals("林家大院", ((TitleBar) activity.findViewById(R.id.toolbar)).getTitle().toString());
    }

    @Test
    public void theAdministratorAddsAMemberAndRemovesOneAndTheReloadShowsBoth() {
        FamilyDetailActivity activity = openAsAdministrator();
        RecyclerView members = activity.findViewById(R.id.recyclerview);

        Rows.tap(members, 3);                                    // the plus tile after the three members
        BackendRule.settle();
        View add = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // Picks the first avatar in the add dialog's avatar row.
        Rows.click(((LinearLayout) add.findViewById(R.id.ll_avatar)).getChildAt(0));
        Rows.click(add.findViewById(R.id.tv_relation));
        // Idled so that the relation picker dialog is showing before its option is searched for.
        shadowOf(Looper.getMainLooper()).idle();
        Rows.click(Screen.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "爷爷"));
        // Fetched again, because the picker had been the latest dialog.
        add = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((EditText) add.findViewById(R.id.et_nick)).setText("林爷");
        Rows.click(add.findViewById(R.id.tv_confirm));
        BackendRule.settle();
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        // The member list reloads after the add, so the new relation appears. With four members,
        // the plus tile moves to position 4 and the minus tile to 5.
        assertNotNull(Screen.find(members, "爷爷"));

        Rows.tap(members, 5);                                    // the minus tile: removal mode
        Rows.tap(members, 2);                                    // 妈妈
        shadowOf(Looper.getMainLooper()).idle();
        // Removal asks for confirmation in a message dialog first.
        Rows.click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_message_confirm));
        BackendRule.settle();
        assertEquals("移除成功", ShadowToast.getTextOfLatestToast());
        // After the reload, the removed member is gone and the added one is still listed.
        assertNull(Screen.find(members, "妈妈"));
        assertNotNull(Screen.find(members, "爷爷"));
    }

    @Test
    public void dissolvingFromMyFamiliesLeavesTheListWithoutTheFamily() {
        // The list is built first, so the detail screen opens from the intent that the tap
        // actually started.
        ActivityController<MyFamilyListActivity> list = Robolectric.buildActivity(MyFamilyListActivity.class).setup();
        BackendRule.settle();
        RecyclerView families = list.get().findViewById(R.id.rv_family);
        Rows.tap(families, 0);                                   // 林家(3)
        // Paused while the detail screen covers it, then resumed after the dissolve. The asserts
        // then find the list refreshed.
        list.pause();
        FamilyDetailActivity detail = openAsAdministrator(shadowOf(list.get()).getNextStartedActivity());

        // Dissolving also asks for confirmation first.
        Rows.click(detail.findViewById(R.id.tv_del));
        shadowOf(Looper.getMainLooper()).idle();
        Rows.click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_message_confirm));
        BackendRule.settle();
        list.resume();
        BackendRule.settle();

        assertNull(Screen.find(families, "林家(3)"));
        assertNotNull(Screen.find(families, "外婆家(3)"));
    }

    @Test
    public void aFamilyThatFailedToLoadKeepsItsSwitchOff() {
        // With the backend stopped, the detail load fails before the screen opens.
        backend.backend().stop();
        FamilyDetailActivity activity = openAsAdministrator();
        SwitchButton enabled = activity.findViewById(R.id.switch_btn);
        // A tap through the screen leaves the switch off when the family never loaded.
        Rows.tapOnScreen(enabled);
        assertFalse(enabled.isChecked());
    }

    /** 林家's settings, opened by its administrator u-1. */
    private static FamilyDetailActivity openAsAdministrator() {
        return openAsAdministrator(new Intent(RuntimeEnvironment.getApplication(), FamilyDetailActivity.class).putExtra("id", "h-1"));
    }

    /** A family's settings, opened by the intent given, by 林家's administrator u-1. */
    private static FamilyDetailActivity openAsAdministrator(Intent intent) {
        // The application's user is set first, because setup() creates the screen at once.
        AppApplication.getInstance().setUserBean(new Gson().fromJson("{\"userUuid\": \"u-1\"}", UserTokenBean.UserBean.class));
        FamilyDetailActivity activity = Robolectric.buildActivity(FamilyDetailActivity.class, intent).setup().get();
        BackendRule.settle();
        return activity;
    }
}
