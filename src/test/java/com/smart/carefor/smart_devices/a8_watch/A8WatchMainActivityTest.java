/*
 * Drives the watch hub screen end to end on a fixed-size screen. It covers finding and binding a
 * watch from a scan, keeping a watch found late in the list, and showing the battery and relinking
 * after the link drops. Each test signs in, starts BLE, builds the watch devices and taps through
 * screens with the Rows helpers. Links are answered with acceptConnection, and backend and looper
 * work is finished with BackendRule.settle. The checks read the recorded requests, the views, the
 * dialogs and the packets written to the watch.
 */
package com.smart.carefor.smart_devices.a8_watch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.braviza.watchsdk.DataConvertUtils;
import com.smart.carefor.R;
import com.smart.carefor.app.AppApplication;
import com.smart.carefor.http.ApiUrl;
import com.smart.carefor.smart_devices.DeviceStandIn;
import com.smart.carefor.smart_devices.ble.BleManagerTest;
import com.smart.carefor.smart_devices.main.AddSmartDevicesTypeListActivity;
import com.smart.carefor.smart_devices.sphygmomanometer.SphygmomanometerActivityTest;
import com.smart.carefor.ui.Rows;
import com.smart.carefor.ui.main.MainScreens;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.concurrent.TimeUnit;

import backend.BackendRule;
import backend.StandInBackend;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp")
public class A8WatchMainActivityTest {

    @Rule
    public BackendRule backend = new BackendRule("src/test/resources/backend/devices.json");

    @Test
    public void watchFoundByScanIsBoundAndSyncedWithTheProfile() throws Exception {
        SphygmomanometerActivityTest.signIn();         // 175 cm, 70 kg
        BleManagerTest.startBle();
        DeviceStandIn other = DeviceStandIn.watch("11:22:33:44:55:01", "GXYX-G0-0001");
        DeviceStandIn watch = DeviceStandIn.watch("11:22:33:44:55:66", "GXYX-G0-1234");
        // A different watch's address is stored first, so the bind request must carry the tapped
        // watch's address instead.
        AppApplication.getInstance().getA8DeviceBean().setMac("11:22:33:44:55:01");   // an earlier watch
        AddSmartDevicesTypeListActivity add = Robolectric.buildActivity(AddSmartDevicesTypeListActivity.class).setup().get();
        BackendRule.settle();
        Rows.tapShown(add.findViewById(R.id.rv_list), 0);                            // 智能手表
        // The hub is started with the exact intent the list screen fired.
        A8WatchMainActivity activity = Robolectric.buildActivity(A8WatchMainActivity.class,
                shadowOf(add).getNextStartedActivity()).setup().get();
        BackendRule.settle();

        // Both devices advertise service 0xf618 with different manufacturer data; the one that
        // advertises second is expected at row 1.
        other.advertise(0x0001, new byte[]{0x01, 0x00}, 0xf618);
        watch.advertise(0x0001, new byte[]{0x34, 0x12}, 0xf618);
        ShadowLooper.idleMainLooper();
        RecyclerView found = activity.findViewById(R.id.rv_list);
        // Row 1 must be visible on screen, not just laid out, before it is tapped.
        assertTrue(found.getChildAt(1).isShown() && found.getChildAt(1).getGlobalVisibleRect(new Rect()));
        Rows.tap(found, 1);
        // Tapping the row opens the link, and acceptConnection answers it.
        watch.acceptConnection();
        BackendRule.settle();

        List<StandInBackend.Received> bound = backend.backend().received(ApiUrl.AddSmartDeviceApi);
        assertEquals(1, bound.size());                 // bound once, however many listen for the link
        assertEquals("11:22:33:44:55:66", bound.get(0).body.getAsJsonObject().get("deviceMac").getAsString());
        assertFalse(AppApplication.getInstance().getA8DeviceBean().isAdd());
        assertEquals("8000", ((TextView) activity.findViewById(R.id.tv_ydbs)).getText().toString());
        // the sync frame this screen sent: its user record starts with the height, then the weight
        int at = 0;
        // Looks for the first written packet with code 0x6e at byte 5 whose little-endian value at
        // byte 16 (content byte 6) is 175. Such a packet must have been written, or the search
        // runs past the list.
        while (watch.written.get(at)[5] != 0x6e || DataConvertUtils.bytesToIntLittle(watch.written.get(at), 16) != 175) {
            at++;
        }
        // The weight sits at byte 1 of the next packet, which is content byte 10, right after that
        // packet's index byte.
        assertEquals(70, watch.written.get(at + 1)[1]);
    }

    @Test
    public void watchSwitchedOnWellIntoTheSearchIsStillListed() {
        SphygmomanometerActivityTest.signIn();
        BleManagerTest.startBle();
        DeviceStandIn watch = DeviceStandIn.watch("11:22:33:44:55:66", "GXYX-G0-1234");
        A8WatchMainActivity activity = Robolectric.buildActivity(A8WatchMainActivity.class).setup().get();
        BackendRule.settle();
        // 25 s of looper time pass before the watch advertises, while the search is still running.
        ShadowLooper.idleMainLooper(25, TimeUnit.SECONDS);   // the list still shows it is searching
        watch.advertise(0x0001, new byte[]{0x34, 0x12}, 0xf618);
        ShadowLooper.idleMainLooper();
        // The late advertisement still adds exactly one row.
        assertEquals(1, ((RecyclerView) activity.findViewById(R.id.rv_list)).getAdapter().getItemCount());
    }

    @Test
    public void hubShowsTheWatchBatteryAndRelinksWhenTheLinkDrops() throws Exception {
        SphygmomanometerActivityTest.signIn();
        BleManagerTest.startBle();
        DeviceStandIn watch = DeviceStandIn.watch("11:22:33:44:55:66", "GXYX-G0-1234");
        AppApplication.getInstance().getA8DeviceBean().setMac("11:22:33:44:55:66");
        MainScreens.open(null);                        // the watch's link and frames go through the main screen
        A8WatchMainActivity hub = Robolectric.buildActivity(A8WatchMainActivity.class).setup().get();
        BackendRule.settle();
        // Cancelling the connecting dialog leaves the hub unlinked, so the next tap offers a
        // reconnect.
        ShadowDialog.getLatestDialog().onBackPressed();   // the user cancels 连接中...
        Rows.tapOnScreen(hub.findViewById(R.id.ll_xl));   // 心率, unlinked: offers to reconnect
        relink(watch);
        assertFalse(hub.isShowDialog());               // the one link closes the new 连接中...

        // A battery frame whose content is 80 is shown as a percentage.
        watch.send(A8WatchDataListenerTest.frame(A8WatchDataListener.BATTERY, new byte[]{80}));
        assertEquals("80%", ((TextView) hub.findViewById(R.id.tv_battery)).getText().toString());

        // The drop is delivered on the main looper. The state then reads 连接断开 (disconnected) and a
        // reconnect dialog is showing.
        watch.dropConnection();
        assertEquals("连接断开", ((TextView) hub.findViewById(R.id.tv_state)).getText().toString());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        relink(watch);                                 // the same watch links again
        assertEquals("已连接", ((TextView) hub.findViewById(R.id.tv_state)).getText().toString());
    }

    private static void relink(DeviceStandIn watch) throws Exception {
        // Confirming starts the reconnect scan, which must be running before the watch advertises,
        // because only running scans get the result. The link is then answered and settled.
        Rows.click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_message_confirm));   // 重新连接
        watch.advertise(0x0001, new byte[]{0x34, 0x12}, 0xf618);
        watch.acceptConnection();
        BackendRule.settle();
    }
}
