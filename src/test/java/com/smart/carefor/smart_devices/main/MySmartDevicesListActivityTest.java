/*
 * Drives the device list screen on Robolectric against a BackendRule loaded from devices.json. The
 * tests cover unbinding a row, two quick refreshes, and reaching the add screen and a recommended
 * product by taps. Each test builds the activity and calls BackendRule.settle() after every step
 * that sends requests, then asserts on the requests the backend received or on the adapters. Only
 * the unbind test signs in and connects a DeviceStandIn first, so that the unbind has a link to
 * drop.
 */
package com.smart.carefor.smart_devices.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.graphics.Rect;
import android.location.LocationManager;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.smart.carefor.R;
import com.smart.carefor.http.ApiUrl;
import com.smart.carefor.smart_devices.DeviceStandIn;
import com.smart.carefor.smart_devices.ble.BleManager;
import com.smart.carefor.smart_devices.ble.BleManagerTest;
import com.smart.carefor.smart_devices.sphygmomanometer.SphygmomanometerActivityTest;
import com.smart.carefor.ui.Rows;
import com.smart.carefor.ui.shop.yz.YouzanActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import backend.BackendRule;

/**
 * The fixed 360 by 720 dp screen keeps the view sizes and window positions the touches are
 * computed from the same on every run.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp")
public class MySmartDevicesListActivityTest {

    @Rule
    public BackendRule backend = new BackendRule("src/test/resources/backend/devices.json");

    @Test
    public void unbindingADeviceDropsItOnTheServerAndItsLink() throws Exception {
        SphygmomanometerActivityTest.signIn();
        BleManager ble = BleManagerTest.startBle();
        DeviceStandIn cuff = DeviceStandIn.aoj("11:22:33:44:55:04", "GXYX-BP1");
        ble.connect("11:22:33:44:55:04", false);
        cuff.acceptConnection();

        MySmartDevicesListActivity activity = Robolectric.buildActivity(MySmartDevicesListActivity.class).setup().get();
        BackendRule.settle();
        RecyclerView list = activity.findViewById(R.id.rv_list);
        // Measuring and laying out the list at exactly 480 by 800 makes it attach its rows;
        // without it getChildAt(0) has no row to return.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        // Counted before the unbind so that the last assertion checks a drop of exactly one,
        // whatever the fixture lists.
        int listed = list.getAdapter().getItemCount();
        View row = list.getChildAt(0);
        View unbind = row.findViewById(R.id.tv_unbind);
        int[] at = new int[2];
        int[] rv = new int[2];
        unbind.getLocationInWindow(at);
        list.getLocationInWindow(rv);
        long t = SystemClock.uptimeMillis();
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            // Example: an unbind button at window (300, 150) in a list at (0, 80) gives raw (301,
            // 151), then (301, 71) in list coordinates, one pixel inside the button.
            MotionEvent touch = MotionEvent.obtain(t, t, action, at[0] + 1, at[1] + 1, 0);   // raw: on the screen
            touch.offsetLocation(-rv[0], -rv[1]);                                            // in the list
            list.dispatchTouchEvent(touch);
        }
        // The unbind tap opens a confirmation dialog, and the delete request goes out only once it
        // is confirmed.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_message_confirm).performClick();
        BackendRule.settle();

        assertEquals("5", backend.backend().received(ApiUrl.DelSmartDevice).get(0).param("id"));
        assertFalse(ble.isConnected("11:22:33:44:55:04"));
        assertEquals(listed - 1, list.getAdapter().getItemCount()); // the reload lists it no more
    }

    @Test
    public void twoPullsBeforeTheAnswersShowEachDeviceAndProductOnce() {
        MySmartDevicesListActivity activity = Robolectric.buildActivity(MySmartDevicesListActivity.class).setup().get();
        BackendRule.settle();
        activity.onRefresh();   // a pull
        activity.onRefresh();   // and another before the first answers
        BackendRule.settle();
        // Five devices and two products, as in the fixture and not doubled: the answer to the
        // second pull replaces the lists rather than adding to them.
        assertEquals(5, ((BaseQuickAdapter<?, ?>) ((RecyclerView) activity.findViewById(R.id.rv_list)).getAdapter()).getData().size());
        assertEquals(2, ((BaseQuickAdapter<?, ?>) ((RecyclerView) activity.findViewById(R.id.rv_recommend)).getAdapter()).getData().size());
    }

    @Test
    public void addingADeviceAndTheSecondRecommendedProductAreReachedByTaps() {
        Application app = RuntimeEnvironment.getApplication();
        // Location is switched on and the location and Bluetooth permissions are granted before
        // the screen is built, so the add tap runs with none of them missing.
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(app).grantPermissions("android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION",
                "android.permission.BLUETOOTH_SCAN", "android.permission.BLUETOOTH_CONNECT", "android.permission.BLUETOOTH_ADVERTISE");
        MySmartDevicesListActivity activity = Robolectric.buildActivity(MySmartDevicesListActivity.class).setup().get();
        BackendRule.settle();
        // One 20 ms frame lets the recommended products lay out before their visibility is
        // checked.
        ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);

        TextView add = activity.getTitleBar().getRightView();
        assertEquals("添加设备", add.getText().toString());
        Rows.click(add);
        assertEquals(AddSmartDevicesTypeListActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        RecyclerView products = activity.findViewById(R.id.rv_recommend);
        assertTrue(products.getChildAt(1).getGlobalVisibleRect(new Rect()));
        Rows.tap(products, 1);
        assertEquals("https://shop.example/p2", shadowOf(activity).getNextStartedActivity().getStringExtra(YouzanActivity.INTENT_KEY_URL));
    }
}
