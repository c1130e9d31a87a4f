package com.smart.carefor.ui.main;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.demon.rxbus.RxBus;
import com.smart.carefor.R;
import com.smart.carefor.ui.Rows;
import com.smart.carefor.smart_devices.ecological_cabin.ScanCodeActivity;
import com.smart.carefor.smart_devices.general_equipment.GeneralEquipmentMainActivity;
import com.smart.carefor.utils.event.MsgEvent;
import com.smart.carefor.utils.event.StaticEventCode;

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
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp")
public class ScanRouterTest {

    @Rule
    public BackendRule backend = new BackendRule("src/test/resources/backend/core.json");

    @Test
    public void aScannedCodeOfTwoDevicesOpensTheOneChosen() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        MainActivity activity = MainScreens.open(null).get();
        BackendRule.settle();
        ShadowActivity shadow = shadowOf(activity);
        while (shadow.getNextStartedActivity() != null) {
            // screens the start chain opened
        }

        RxBus.getInstance().post(new MsgEvent(StaticEventCode.Type_Main_Scan, ""));
        shadowOf(Looper.getMainLooper()).idle();
        Intent scan = shadow.getNextStartedActivityForResult().intent;
        assertEquals(ScanCodeActivity.class.getName(), scan.getComponent().getClassName());

        shadow.receiveResult(scan, Activity.RESULT_OK,
                new Intent().putExtra("result_type", 1).putExtra("result_string", "QR-7"));
        BackendRule.settle();

        assertEquals("QR-7", backend.backend().received("/api/health/app/scan").get(0).param("QR"));
        Rows.tapShown(ShadowDialog.getLatestDialog().findViewById(R.id.rv_choose_device), 1);
        Intent device = shadow.getNextStartedActivity();
        assertEquals(GeneralEquipmentMainActivity.class.getName(), device.getComponent().getClassName());
        assertEquals("gyroDevice", device.getStringExtra("EquipmentType"));
    }
}
