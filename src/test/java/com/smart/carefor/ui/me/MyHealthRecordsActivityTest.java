package com.smart.carefor.ui.me;

import com.smart.carefor.ui.Rows;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.demon.rxbus.RxBus;
import com.smart.carefor.R;
import com.smart.carefor.http.ApiUrl;
import com.smart.carefor.ui.shop.ShopTestSupport;
import com.smart.carefor.utils.event.MsgEvent;
import com.smart.carefor.utils.event.StaticEventCode;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import backend.BackendRule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class MyHealthRecordsActivityTest {

    @Rule
    public BackendRule backend = new BackendRule("src/test/resources/backend/shop.json");

    @Test
    public void refreshAfterEditingReloadsTheReportsWithoutAppendingThemTwice() {
        MyHealthRecordsActivity activity = Robolectric.buildActivity(MyHealthRecordsActivity.class).setup().get();
        BackendRule.settle();
        RecyclerView reports = activity.findViewById(R.id.recyclerview_report);
        assertEquals(2, ((BaseQuickAdapter<?, ?>) reports.getAdapter()).getData().size());

        RxBus.getInstance().post(new MsgEvent(StaticEventCode.Type_ME, StaticEventCode.Operation_Refresh_Health_Info));
        BackendRule.settle();

        assertEquals(2, backend.backend().received(ApiUrl.GetMemberHealthRecordList).size());
        assertEquals(2, ((BaseQuickAdapter<?, ?>) reports.getAdapter()).getData().size());
    }

    @Test
    @Config(qualifiers = "w360dp-h720dp")
    public void theReportTabShowsTheReportsInPlaceOfTheRecord() {
        MyHealthRecordsActivity activity = Robolectric.buildActivity(MyHealthRecordsActivity.class).setup().get();
        BackendRule.settle();

        Rows.tapOnScreen(activity.findViewById(R.id.tv_health_report));
        assertTrue(activity.findViewById(R.id.recyclerview_report).isShown());
        assertFalse(activity.findViewById(R.id.tv_sex).isShown());
    }
}
