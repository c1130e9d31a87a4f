/*
 * Drives the scan button on the health tab of MainActivity under Robolectric and checks where the
 * scanned text goes. Each test grants the camera permission, opens MainActivity on HealthyFragment
 * and taps the scan icon. It then answers the ScanCodeActivity intent, which was started for a
 * result, with a result_type of 1 and a result_string. One test follows a code through the
 * backend's /api/health/app/scan reply to a device chooser dialog and the activity it starts; the
 * other feeds a link and expects the scan failure dialog. BackendRule serves replies from
 * core.json, and settle() must run after each step that sends a request.
 */
package com.smart.carefor.ui.main;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;

import com.smart.carefor.R;
import com.smart.carefor.ui.Rows;
import com.smart.carefor.smart_devices.ecological_cabin.ScanCodeActivity;
import com.smart.carefor.smart_devices.general_equipment.GeneralEquipmentMainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowActivity;

import backend.BackendRule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp")
public class ScanRouterTest {

    @Rule
    public BackendRule backend = new BackendRule("src/test/resources/backend/core.json");

    @Test
    public void aScannedCodeOfTwoDevicesOpensTheOneChosen() {
        // Granted before the activity opens, so the shadow application already reports the camera
        // permission when the scan tap checks it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        MainActivity activity = MainScreens.open(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra("fragmentClass", com.smart.carefor.ui.main.fragment.HealthyFragment.class)).get();
        BackendRule.settle();
        ShadowActivity shadow = shadowOf(activity);
        // Drains every intent started while the activity came up, so the next started intent read
        // later is the one the device choice starts, not one left in the queue.
        while (shadow.getNextStartedActivity() != null) {
            // screens the start chain opened
        }

        // Relies on newInstance returning the fragment MainActivity already shows; a fresh
        // fragment would have no view yet and getView would be null.
        Rows.tapOnScreen(com.smart.carefor.ui.main.fragment.HealthyFragment.newInstance().getView().findViewById(R.id.iv_sys));
        Intent scan = shadow.getNextStartedActivityForResult().intent;
        assertEquals(ScanCodeActivity.class.getName(), scan.getComponent().getClassName());

        // Delivers the scanner's answer as if ScanCodeActivity had returned; the result_type and
        // result_string extras are what the scan handling reads.
        shadow.receiveResult(scan, Activity.RESULT_OK,
                new Intent().putExtra("result_type", 1).putExtra("result_string", "QR-7"));
        BackendRule.settle();

        assertEquals("QR-7", backend.backend().received("/api/health/app/scan").get(0).param("QR"));
        // The reply to the scan request leads to a chooser dialog, and tapping its row 1 must
        // start GeneralEquipmentMainActivity with EquipmentType gyroDevice.
        Rows.tapShown(ShadowDialog.getLatestDialog().findViewById(R.id.rv_choose_device), 1);
        Intent device = shadow.getNextStartedActivity();
        assertEquals(GeneralEquipmentMainActivity.class.getName(), device.getComponent().getClassName());
        assertEquals("gyroDevice", device.getStringExtra("EquipmentType"));
    }

    @Test
    public void aScannedCodeMarkedGxyxThatIsNoJsonShowsTheScanFailure() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        MainActivity activity = MainScreens.open(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra("fragmentClass", com.smart.carefor.ui.main.fragment.HealthyFragment.class)).get();
        BackendRule.settle();
        Rows.tapOnScreen(com.smart.carefor.ui.main.fragment.HealthyFragment.newInstance().getView().findViewById(R.id.iv_sys));
        Intent scan = shadowOf(activity).getNextStartedActivityForResult().intent;

        shadowOf(activity).receiveResult(scan, Activity.RESULT_OK,
                new Intent().putExtra("result_type", 1).putExtra("result_string", "https://m.example/gxyx?id=3"));

        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.tv_scan_fail_again));
    }
}
