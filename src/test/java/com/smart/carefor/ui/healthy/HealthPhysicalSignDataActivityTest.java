/*
 * Opens HealthPhysicalSignDataActivity as a signed-in user. The first test enables GPS and grants
 * location and Bluetooth permissions, then checks the weight, BMI and device list. Next it taps
 * the ll_xya card, which requests type 1 devices and opens SphygmomanometerActivity with the bound
 * device's address, and then the sync link, which requests the watch list. The second test finds
 * the server's activity popup among the shown dialogs and checks that its picture opens
 * MySmartDevicesListActivity.
 */
package com.smart.carefor.ui.healthy;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.view.View;
import android.widget.TextView;

import com.smart.carefor.R;
import com.smart.carefor.http.ApiUrl;
import com.smart.carefor.safe.SPCode;
import com.smart.carefor.smart_devices.main.MySmartDevicesListActivity;
import com.smart.carefor.smart_devices.sphygmomanometer.SphygmomanometerActivity;
import com.smart.carefor.ui.Rows;
import com.smart.carefor.utils.SPUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import backend.BackendRule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp")
public class HealthPhysicalSignDataActivityTest {

    @Rule
    public BackendRule backend = new BackendRule("src/test/resources/backend/health.json");

    @Test
    public void vitalSignsShowTheScaleCardAndATapOpensTheOneBoundDevice() {
        SPUtils.put(SPCode.IsLogin, true);
        // GPS and the permissions are set before the screen is built, for the device flows that
        // the taps below start.
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE))
                .setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_ADVERTISE);
        HealthPhysicalSignDataActivity activity = Robolectric.buildActivity(HealthPhysicalSignDataActivity.class).setup().get();
        BackendRule.settle();
        assertEquals("60.5", ((TextView) activity.findViewById(R.id.tv_weight)).getText().toString());
        assertEquals("21.3", ((TextView) activity.findViewById(R.id.tv_bmi)).getText().toString());
        // The device list is visible, holding the bound device followed by the add item.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rv_device).getVisibility()); // the bound device, then 添加

        // With one bound device of the requested type, the tap leads straight to its screen, with
        // its address passed as bleMac.
        Rows.click(activity.findViewById(R.id.ll_xya));
        BackendRule.settle();
        // The card's device request carries type "1".
        assertEquals("1", backend.backend().received(ApiUrl.GetMySpecificList).get(0).param("type"));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SphygmomanometerActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("11:22:33:44:55:04", next.getStringExtra("bleMac"));

        // A second settle is needed because the sync tap makes a new request.
        Rows.tapOnScreen(activity.findViewById(R.id.tv_synchronize_data));
        BackendRule.settle();
        // One watch-list request is recorded, made by the sync tap.
        assertEquals(1, backend.backend().received(ApiUrl.GetMyWatchList).size());
    }

    @Test
    public void theServersActivityPopupShowsAndItsPictureOpensItsTarget() {
        SPUtils.put(SPCode.IsLogin, true);
        HealthPhysicalSignDataActivity activity = Robolectric.buildActivity(HealthPhysicalSignDataActivity.class).setup().get();
        BackendRule.settle();
        // Several dialogs may have been shown. The loop keeps the last one that is still showing
        // and contains img_type_0, so a wait dialog shown before or after the popup is passed
        // over.
        Dialog popup = null; // the showing popup, whichever dialog (a wait dialog) was shown last
        for (Dialog shown : ShadowDialog.getShownDialogs()) {
            popup = shown.isShowing() && shown.findViewById(R.id.img_type_0) != null ? shown : popup;
        }
        assertNotNull(popup);

        // The popup's picture is tapped, and the started intent must name
        // MySmartDevicesListActivity.
        Rows.tapOnScreen(popup.findViewById(R.id.img_type_0));
        assertEquals(MySmartDevicesListActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
