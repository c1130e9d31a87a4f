/*
 * Checks the general equipment record screen on a 360×720 dp screen. The first test confirms that
 * the second record is visible, then picks type 1 in the filter dialog opened from the title bar
 * and expects a moxaRobot request that starts again at page 1. The second test opens the records
 * from a moxaRobot main screen and expects the very first request to be limited to that device
 * type.
 */
package com.smart.carefor.smart_devices.general_equipment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.hjq.bar.TitleBar;
import com.smart.carefor.R;
import com.smart.carefor.http.ApiUrl;
import com.smart.carefor.ui.Rows;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import backend.BackendRule;
import backend.StandInBackend;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp")
public class GeneralEquipmentDetailActivityTest {

    @Rule
    public BackendRule backend = new BackendRule("src/test/resources/backend/devices.json");

    @Test
    public void recordsListAndFilterByDeviceType() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GeneralEquipmentDetailActivity.class);
        GeneralEquipmentDetailActivity activity = Robolectric.buildActivity(GeneralEquipmentDetailActivity.class, intent).setup().get();
        BackendRule.settle();
        RecyclerView list = activity.findViewById(R.id.rv_status_list);
        // The second record row must be on screen, not just present in the adapter.
        assertTrue(list.getChildAt(1).isShown() && list.getChildAt(1).getGlobalVisibleRect(new Rect()));

        TextView filter = ((TitleBar) activity.findViewById(R.id.toolbar)).getRightView();
        assertEquals("筛选", filter.getText().toString());
        Rows.click(filter);
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView types = dialog.findViewById(R.id.recyclerview);
        // The dialog's list is measured and laid out by hand so that
        // findViewHolderForAdapterPosition has view holders to return.
        types.measure(0, 0);
        types.layout(0, 0, 1000, 1000);
        types.findViewHolderForAdapterPosition(1).itemView.performClick();
        // tv_sub applies the chosen type; the first request that carries it is then looked up by
        // its deviceType.
        dialog.findViewById(R.id.tv_sub).performClick();
        BackendRule.settle();
        // The first request with the type starts again at page 1 (the list pages on as it shows).
        StandInBackend.Received filtered = backend.backend().received(ApiUrl.GetGeneralEquipmentDetail).stream()
                .filter(r -> "moxaRobot".equals(r.param("deviceType"))).findFirst().get();
        assertEquals("1", filtered.param("page"));
    }

    @Test
    public void recordsOpenedFromADevicesMemberCentreAreThatDevicesOnly() {
        GeneralEquipmentMainActivity main = Robolectric.buildActivity(GeneralEquipmentMainActivity.class,
                new Intent().putExtra("EquipmentType", "moxaRobot")).setup().get();
        Rows.click(main.getTitleBar().getRightView());
        // The detail screen is built from the intent the title's right view started, so the first
        // request only sees the extras carried by that intent.
        Robolectric.buildActivity(GeneralEquipmentDetailActivity.class, shadowOf(main).getNextStartedActivity()).setup();
        BackendRule.settle();
        assertEquals("moxaRobot", backend.backend().received(ApiUrl.GetGeneralEquipmentDetail).get(0).param("deviceType"));
    }
}
