/*
 * Opens MainActivity on the family tab as a given user, opens the family chooser dialog, and picks
 * the second family in its list. After the backend answers, the family name, member list and
 * reminder list must all show that family. It uses the data.json fixture rather than health.json.
 */
package com.smart.carefor.ui.family;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.smart.carefor.R;
import com.smart.carefor.Screen;
import com.smart.carefor.ui.Rows;
import com.smart.carefor.ui.main.MainActivity;
import com.smart.carefor.ui.main.MainScreens;
import com.smart.carefor.ui.main.fragment.FamilyFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import backend.BackendRule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SwitchFamilyTest {

    @Rule
    public BackendRule backend = new BackendRule("backend/data.json");

    @Test
    public void switchingToTheSecondFamilyShowsItsNameMembersAndReminders() {
        MainActivity main = MainScreens.openFamilyTab("{\"userUuid\":\"user-13800000000\",\"nickName\":\"小林\"}");
        // The fragment's view is captured once and read again after the switch, so the same views
        // must be updated in place.
        View family = FamilyFragment.newInstance().getView();

        Rows.click(family.findViewById(R.id.ll_choose_family));
        // The main looper is idled so that work posted by the click runs and the chooser is the
        // latest dialog when it is read.
        shadowOf(Looper.getMainLooper()).idle();
        // Position 1 is the second row of the chooser, the family being switched to.
        Rows.tap(ShadowDialog.getLatestDialog().findViewById(R.id.recyclerview), 1);
        BackendRule.settle();

        assertEquals("外婆家", ((TextView) family.findViewById(R.id.tv_family_name)).getText().toString());
        assertNotNull(Screen.find(family.findViewById(R.id.rv_member), "外婆"));
        assertNotNull(Screen.find(family.findViewById(R.id.rv_forget_matter), "测血糖"));
    }
}
