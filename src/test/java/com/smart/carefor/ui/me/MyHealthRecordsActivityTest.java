/*
 * Covers MyHealthRecordsActivity and the MyHealthInfoActivity editor it opens, against shop.json
 * with some replies seeded. It checks that a refresh event posted on RxBus reloads the report list
 * in place and that the report tab swaps the record section for the reports. It also checks that
 * the charts get a height and the height picker's value reaches UpdateFamilyHealthyInfo. The last
 * two tests check that blood oxygen readings all at 100 still show their chart, and that
 * submitting with no loaded record reloads instead of updating.
 */
package com.smart.carefor.ui.me;

import com.smart.carefor.ui.Rows;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.demon.rxbus.RxBus;
import com.google.gson.JsonObject;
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
import org.robolectric.shadows.ShadowDialog;

import backend.BackendRule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MyHealthRecordsActivityTest {

    @Rule
    public BackendRule backend = new BackendRule("src/test/resources/backend/shop.json");

    @Test
    public void refreshAfterEditingReloadsTheReportsWithoutAppendingThemTwice() {
        MyHealthRecordsActivity activity = Robolectric.buildActivity(MyHealthRecordsActivity.class).setup().get();
        BackendRule.settle();
        RecyclerView reports = activity.findViewById(R.id.recyclerview_report);
        // Two reports after the first load; the same count after the refresh shows the list was
        // replaced, where appending would have given 4.
        assertEquals(2, ((BaseQuickAdapter<?, ?>) reports.getAdapter()).getData().size());

        // This type and operation pair is the event the activity reloads its health info on.
        RxBus.getInstance().post(new MsgEvent(StaticEventCode.Type_ME, StaticEventCode.Operation_Refresh_Health_Info));
        BackendRule.settle();

        // Two requests: the load during setup and the reload caused by the event.
        assertEquals(2, backend.backend().received(ApiUrl.GetMemberHealthRecordList).size());
        assertEquals(2, ((BaseQuickAdapter<?, ?>) reports.getAdapter()).getData().size());
    }

    @Test
    @Config(qualifiers = "w360dp-h720dp")
    public void theReportTabShowsTheReportsInPlaceOfTheRecord() {
        MyHealthRecordsActivity activity = Robolectric.buildActivity(MyHealthRecordsActivity.class).setup().get();
        BackendRule.settle();
        // The report list starts hidden, with the record section shown in its place.
        assertFalse(activity.findViewById(R.id.recyclerview_report).isShown());

        Rows.tapOnScreen(activity.findViewById(R.id.tv_health_report));
        assertTrue(activity.findViewById(R.id.recyclerview_report).isShown());
        assertFalse(activity.findViewById(R.id.tv_sex).isShown());
    }

    @Test
    @Config(qualifiers = "w360dp-h720dp")
    public void theChartsHaveRoomAndTheInfoEditorSendsTheHeightPickedThere() {
        MyHealthRecordsActivity records = Robolectric.buildActivity(MyHealthRecordsActivity.class).setup().get();
        BackendRule.settle();
        // A height above zero needs the screen size set in Config; without a real layout pass the
        // chart would measure zero.
        assertTrue(records.findViewById(R.id.chart_health_weight).getHeight() > 0);

        Rows.tapOnScreen(records.findViewById(R.id.iv_info));
        // The editor is built from the intent the records page started, so it gets the same extras
        // that page put in it.
        MyHealthInfoActivity info = Robolectric.buildActivity(MyHealthInfoActivity.class,
                shadowOf(records).getNextStartedActivity()).setup().get();
        BackendRule.settle();
        Rows.tapOnScreen(info.findViewById(R.id.tv_height));
        // The picker's confirm, taken without moving the ruler, keeps the height it shows.
        Rows.tapOnScreen(ShadowDialog.getLatestDialog().findViewById(R.id.tv_sub));
        // 175CM is the value the picker showed when it opened, kept because the ruler was not
        // moved; the request below carries it as 175, without the CM suffix.
        assertEquals("175CM", ((TextView) info.findViewById(R.id.tv_height)).getText().toString());
        Rows.tapOnScreen(info.findViewById(R.id.tv_sub));
        BackendRule.settle();
        JsonObject member = backend.backend().received(ApiUrl.UpdateFamilyHealthyInfo).get(0).body.getAsJsonObject().getAsJsonObject("homeMember");
        assertEquals("175", member.get("height").getAsString());
        // A successful update closes the editor.
        assertTrue(info.isFinishing());
    }

    @Test
    public void bloodOxygenReadingsAllAtOneHundredAreCharted() throws Exception {
        // Both readings are 100, so the series is flat with no spread, and the chart must still be
        // shown.
        ShopTestSupport.seed(backend.backend(), ApiUrl.GetHealthRecordSign, "[{\"value\": \"100\", \"date\": \"12-01\"}, {\"value\": \"100\", \"date\": \"12-08\"}]");
        MyHealthRecordsActivity activity = Robolectric.buildActivity(MyHealthRecordsActivity.class).setup().get();
        BackendRule.settle();

        assertEquals(View.VISIBLE, activity.findViewById(R.id.chart_health_blood_oxygen).getVisibility());
    }

    @Test
    @Config(qualifiers = "w360dp-h720dp")
    public void submittingTheInfoEditorWithNoRecordLoadedAsksForItAgain() throws Exception {
        // A null reply leaves the editor with no record, so submitting must load it again rather
        // than send an update.
        ShopTestSupport.seed(backend.backend(), ApiUrl.GetFamilyHealthyInfo, "null");
        MyHealthInfoActivity info = Robolectric.buildActivity(MyHealthInfoActivity.class).setup().get();
        BackendRule.settle();

        Rows.tapOnScreen(info.findViewById(R.id.tv_sub));
        BackendRule.settle();

        // the seed, the load, and the load again
        assertEquals(3, backend.backend().received(ApiUrl.GetFamilyHealthyInfo).size());
        assertEquals(0, backend.backend().received(ApiUrl.UpdateFamilyHealthyInfo).size());
    }
}
