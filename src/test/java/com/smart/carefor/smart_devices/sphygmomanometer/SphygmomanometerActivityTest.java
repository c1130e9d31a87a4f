/*
 * Tests the blood pressure screen, and through signIn sets up the signed-in state that the other
 * device tests reuse. A cuff DeviceStandIn advertises, connects and sends a frame whose decoded
 * pressures must reach the upload request. Other tests cover a bound cuff on a phone without BLE,
 * measuring again from the results without binding again, and the failure shown when no cuff is
 * found after a pause and resume. signIn and the BLE setup always run before the activity is
 * built.
 */
package com.smart.carefor.smart_devices.sphygmomanometer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import com.smart.carefor.R;
import com.smart.carefor.app.AppApplication;
import com.smart.carefor.http.ApiUrl;
import com.smart.carefor.safe.SPCode;
import com.smart.carefor.smart_devices.DeviceStandIn;
import com.smart.carefor.smart_devices.ble.BleManagerTest;
import com.smart.carefor.ui.Rows;
import com.smart.carefor.ui.login.bean.UserTokenBean;
import com.smart.carefor.utils.SPUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import backend.BackendRule;

@RunWith(RobolectricTestRunner.class)
public class SphygmomanometerActivityTest {

    @Rule
    public BackendRule backend = new BackendRule("src/test/resources/backend/devices.json");

    /** A signed-in user, as the login stores one. */
    public static void signIn() {
        // The method is static, so the oximeter, device list and underwaist tests call it too.
        SPUtils.put(SPCode.IsLogin, true);
        AppApplication.getInstance().setUserBean(new Gson().fromJson(
                "{\"userUuid\":\"user-1\",\"sex\":\"男\",\"height\":175,\"weight\":70,\"age\":34}", UserTokenBean.UserBean.class));
    }

    @Test
    public void cuffReadingIsDecodedAndUploaded() throws Exception {
        signIn();
        BleManagerTest.startBle();
        DeviceStandIn cuff = DeviceStandIn.aoj("11:22:33:44:55:04", "GXYX-BP1");
        Robolectric.buildActivity(SphygmomanometerActivity.class).setup();
        BackendRule.settle();

        cuff.advertise(0x0102, new byte[]{1}, 0xffe0);
        cuff.acceptConnection();
        // The pressures sit at indexes 4 and 5 of a 16-byte frame; 140 is stored as the byte -116,
        // so the uploaded "140" proves the decoder reads it unsigned (-116 + 256 = 140).
        byte[] frame = new byte[16];
        frame[0] = (byte) 0xD0;
        frame[4] = (byte) 140;     // systolic past 127 reads as a negative byte
        frame[5] = 85;
        cuff.send(frame);
        BackendRule.settle();

        // The upload body carries its readings as a JSON string under result, which is parsed a
        // second time into an array.
        JsonArray result = JsonParser.parseString(backend.backend().received(ApiUrl.UploadAOJBloodPressureData).get(0)
                .body.getAsJsonObject().get("result").getAsString()).getAsJsonArray();
        assertEquals("140", result.get(0).getAsJsonObject().get("systolic").getAsString());
        assertEquals("85", result.get(0).getAsJsonObject().get("diastolic").getAsString());
    }

    @Test
    public void boundCuffOnAPhoneWithoutBleWaitsForItsLink() throws Exception {
        signIn();
        // Without BLE nothing can connect, so after settling the state must still read as
        // connecting, not failed, for the bound address.
        BleManagerTest.noBle();
        SphygmomanometerActivity activity = Robolectric.buildActivity(SphygmomanometerActivity.class,
                new Intent().putExtra("bleMac", "11:22:33:44:55:04")).setup().get();
        BackendRule.settle();

        assertEquals("设备连接中...", ((TextView) activity.findViewById(R.id.tv_device_state)).getText().toString());
    }

    @Test
    public void measuringAgainFromTheResultsKeepsTheBoundCuff() throws Exception {
        signIn();
        BleManagerTest.startBle();
        DeviceStandIn cuff = DeviceStandIn.aoj("11:22:33:44:55:04", "GXYX-BP1");
        // With showResult set to 1 the screen opens on the bound cuff's results; the measure tap
        // must reconnect without a new add request.
        SphygmomanometerActivity activity = Robolectric.buildActivity(SphygmomanometerActivity.class,
                new Intent().putExtra("bleMac", "11:22:33:44:55:04").putExtra("showResult", 1)).setup().get();
        BackendRule.settle();
        Rows.tapOnScreen(activity.findViewById(R.id.tv_measure));
        cuff.advertise(0x0102, new byte[]{1}, 0xffe0);
        cuff.acceptConnection();
        BackendRule.settle();

        assertEquals("设备已连接", ((TextView) activity.findViewById(R.id.tv_device_state)).getText().toString());
        assertTrue(backend.backend().received(ApiUrl.AddSmartDeviceApi).isEmpty());   // bound already: not added again
    }

    @Test
    public void noCuffFoundAfterTheScreenWasLeftAndResumedShowsTheFailure() {
        signIn();
        BleManagerTest.startBle();
        SphygmomanometerActivity activity = Robolectric.buildActivity(SphygmomanometerActivity.class).setup().pause().resume().get();
        BackendRule.settle();
        // Thirty seconds of main looper time with no cuff advertising lets the search run out
        // after the pause and resume.
        ShadowLooper.idleMainLooper(30, TimeUnit.SECONDS);

        assertEquals("设备连接失败", ((TextView) activity.findViewById(R.id.tv_device_state)).getText().toString());
    }
}
