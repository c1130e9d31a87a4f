/*
 * Two short checks of account pages against shop.json. MembershipInterestsActivity.start launches
 * that activity from any activity, and MyLotteryRecordActivity asks GetMyLotteryRecord for page 1
 * and lists the first record's name at position 0.
 */
package com.smart.carefor.ui.me;

import android.app.Activity;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.smart.carefor.R;
import com.smart.carefor.http.ApiUrl;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.BackendRule;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AccountPagesTest {

    @Rule
    public BackendRule backend = new BackendRule("src/test/resources/backend/shop.json");

    @Test
    public void membershipInterestsOpensItsOwnPage() {
        // AboutAppActivity serves only as a set-up activity to launch from; its own content is not
        // checked.
        Activity from = Robolectric.buildActivity(AboutAppActivity.class).setup().get();
        MembershipInterestsActivity.start(from);
        assertEquals(MembershipInterestsActivity.class.getName(),
                shadowOf(from).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void lotteryRecordListsTheWins() {
        MyLotteryRecordActivity activity = Robolectric.buildActivity(MyLotteryRecordActivity.class).setup().get();
        BackendRule.settle();

        // The first lottery request asks for page 1, and the name shown at row 0 comes from that
        // reply in shop.json.
        assertEquals("1", backend.backend().received(ApiUrl.GetMyLotteryRecord).get(0).param("page"));
        RecyclerView list = activity.findViewById(R.id.rv_status_list);
        assertEquals("体检券", ((TextView) list.getLayoutManager().findViewByPosition(0).findViewById(R.id.tv_name)).getText().toString());
    }
}
