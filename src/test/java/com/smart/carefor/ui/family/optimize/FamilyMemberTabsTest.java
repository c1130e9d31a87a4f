/*
 * Opens the family improvement-plan and vital-sign screens through open(). That method sets the
 * signed-in user to u-1 and passes a member list whose first entry belongs to that user. page()
 * then reaches the per-member pages. The plan test checks the three requests and the fields for
 * the first member. The signs test checks that the user's own page shows the sync link and two
 * devices, while another member's page hides the link and opens that member's watch history.
 */
package com.smart.carefor.ui.family.optimize;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.smart.carefor.R;
import com.smart.carefor.app.AppApplication;
import com.smart.carefor.http.ApiUrl;
import com.smart.carefor.smart_devices.a8_watch.A8WatchAllHistoryActivity;
import com.smart.carefor.ui.Rows;
import com.smart.carefor.ui.login.bean.UserTokenBean;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.BackendRule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The improvement-plan and vital-sign tabs, opened as the family tab opens them: one page per member. */
@RunWith(RobolectricTestRunner.class)
public class FamilyMemberTabsTest {

    @Rule
    public BackendRule backend = new BackendRule("src/test/resources/backend/health.json");

    @Test
    public void eachMembersPlanTabLoadsTheirConditions() {
        View page = open(FamilyImprovementPlanOptimizeActivity.class).findViewById(R.id.vp_home_pager);

        // All three requests must carry m-1, the first member, whose page is the one shown when
        // the screen opens.
        assertTrue(backend.asked(ApiUrl.GetFamilyMemberDetail, "memberUuid", "m-1"));
        assertTrue(backend.asked(ApiUrl.GetMemberConditioningContentV2, "memberUuid", "m-1"));
        assertTrue(backend.asked(ApiUrl.GetExerciseConditioning, "memberUuid", "m-1"));
        assertEquals("气虚质", ((TextView) page.findViewById(R.id.tv_tz)).getText().toString());
        // Two rows are expected in the first member's condition list.
        assertEquals(2, ((RecyclerView) page.findViewById(R.id.recyclerview_content)).getAdapter().getItemCount());
        assertEquals("每天喝足八杯水", ((TextView) page.findViewById(R.id.xrt_tip_content)).getText().toString());
        assertEquals("15分钟", ((TextView) page.findViewById(R.id.tv_sport_time)).getText().toString());
    }

    @Test
    public void theUsersOwnSignsOfferTheirDevicesAndAnotherMembersOpenTheirHistory() {
        Activity activity = open(FamilyPhysicalSignOptimizeDataActivity.class);
        ViewPager pager = activity.findViewById(R.id.vp_home_pager);
        // Page 0 belongs to m-1, whose userUuid equals the signed-in user's.
        View own = page(pager, 0);

        assertTrue(backend.asked(ApiUrl.GetPhysicalSignData, "memberUuid", "m-1"));
        assertEquals("60.5", ((TextView) own.findViewById(R.id.tv_weight)).getText().toString());
        // The sync link shows on this own page; on the page for m-2 below, it is hidden.
        assertEquals(View.VISIBLE, own.findViewById(R.id.tv_synchronize_data).getVisibility());
        // Two items are expected in this page's device list.
        assertEquals(2, ((RecyclerView) own.findViewById(R.id.rv_device)).getAdapter().getItemCount());

        // The second page is made current before its view is read and clicked.
        pager.setCurrentItem(1);
        View father = page(pager, 1);
        assertEquals(View.GONE, father.findViewById(R.id.tv_synchronize_data).getVisibility());
        Rows.click(father.findViewById(R.id.ll_xya));
        Intent history = shadowOf(activity).getNextStartedActivity();
        // The card on another member's page leads to A8WatchAllHistoryActivity, which gets that
        // member's id and a page index of 3.
        assertEquals(A8WatchAllHistoryActivity.class.getName(), history.getComponent().getClassName());
        assertEquals("m-2", history.getStringExtra("memberUuid"));
        assertEquals(3, history.getIntExtra("page", -1));
    }


    /**
     * The view is read at once, so this relies on getItem returning the fragment already in the
     * pager; a newly made fragment would have a null view.
     */
    private static View page(ViewPager pager, int position) {
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(position).getView();
    }

    /** The screen with the family's members as the family tab passes them (its creator's list ends in the add entry). */
    private static Activity open(Class<? extends Activity> screen) {
        // The user bean is set before the screen is built, so it is in place when the screen and
        // its pages start.
        AppApplication.getInstance().setUserBean(new Gson().fromJson("{\"userUuid\": \"u-1\"}", UserTokenBean.UserBean.class));
        // The creator's list ends in an entry with only a relationShip, the add entry, as the
        // family tab passes it.
        String members = "[{\"memberUuid\":\"m-1\",\"userUuid\":\"u-1\",\"relationShip\":\"我\"},"
                + "{\"memberUuid\":\"m-2\",\"userUuid\":\"u-2\",\"relationShip\":\"爸爸\"},{\"relationShip\":\"添加家人\"}]";
        Activity activity = Robolectric.buildActivity(screen, new Intent(RuntimeEnvironment.getApplication(), screen)
                .putExtra("jsonString", members)).setup().get();
        // Settle runs after setup, so the requests each page makes as it starts have been answered
        // before the caller inspects them.
        BackendRule.settle();
        return activity;
    }
}
