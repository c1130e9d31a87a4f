/*
 * Checks the cabin main screen. The first test runs the scan-to-open flow: the scanner result is
 * sent as imei to the check request, a confirm dialog leads to the open request with the same
 * imei, and a success toast follows. The second test seeds a two-product offer and expects the
 * fl_bl layer to stay hidden.
 */
package com.smart.carefor.smart_devices.ecological_cabin;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.smart.carefor.R;
import com.smart.carefor.http.ApiUrl;
import com.smart.carefor.smart_devices.sphygmomanometer.SphygmomanometerActivityTest;
import com.smart.carefor.ui.shop.ShopTestSupport;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.BackendRule;

@RunWith(RobolectricTestRunner.class)
public class EcologicalCabinMainActivityTest {

    @Rule
    public BackendRule backend = new BackendRule("src/test/resources/backend/devices.json");

    @Test
    public void scannedCabinIsCheckedAndOpenedAfterConfirming() {
        SphygmomanometerActivityTest.signIn();
        Application app = RuntimeEnvironment.getApplication();
        // The camera permission is granted up front so that tapping ll_sys can start the scanner.
        shadowOf(app).grantPermissions(android.Manifest.permission.CAMERA);
        EcologicalCabinMainActivity activity = Robolectric.buildActivity(EcologicalCabinMainActivity.class).setup().get();
        BackendRule.settle();
        activity.findViewById(R.id.ll_sys).performClick();           // 扫码开舱

        // The scanner is started for a result, and a result is fed back with result_type 1 and the
        // code "860001" as result_string.
        Intent scan = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(ScanCodeActivity.class.getName(), scan.getComponent().getClassName());
        shadowOf(activity).receiveResult(scan, Activity.RESULT_OK,
                new Intent().putExtra("result_type", 1).putExtra("result_string", "860001"));
        BackendRule.settle();
        assertEquals("860001", backend.backend().received(ApiUrl.GetEcologicalCabinCheck).get(0).body.getAsJsonObject().get("imei").getAsString());

        // Confirming the dialog must send the open request with the same imei and then show the
        // success toast.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_message_confirm).performClick();
        BackendRule.settle();
        assertEquals("860001", backend.backend().received(ApiUrl.GetEcologicalCabinOpen).get(0).body.getAsJsonObject().get("imei").getAsString());
        assertEquals("开启成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aProductOfferWithTwoProductsLeavesTheScreenOpen() throws Exception {
        SphygmomanometerActivityTest.signIn();
        // The seeded offer has an empty backImage and two products, each with an image and a link.
        ShopTestSupport.seed(backend.backend(), ApiUrl.GetBamaProduct,
                "{\"backImage\":\"\",\"products\":[{\"image\":\"p1.png\",\"url\":\"https://shop.example/b1\"},{\"image\":\"p2.png\",\"url\":\"https://shop.example/b2\"}]}");
        EcologicalCabinMainActivity activity = Robolectric.buildActivity(EcologicalCabinMainActivity.class).setup().get();
        BackendRule.settle();
        // With this two-product offer loaded, fl_bl must be GONE.
        assertEquals(View.GONE, activity.findViewById(R.id.fl_bl).getVisibility());
    }
}
