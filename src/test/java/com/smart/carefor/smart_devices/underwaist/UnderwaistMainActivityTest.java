/*
 * Drives the two-unit device screen over Bluetooth with left and right unit objects and the
 * devices.json backend. The first test opens the screen already given both addresses, lets both
 * units accept, and then checks the frames written to the left unit and the battery text built
 * from replies. The second test starts with no addresses, lets the units advertise, picks both
 * found rows and connect on screen, and checks the add-device request body. Both tests sign in and
 * start BLE through other test classes' helpers before the activity is built.
 */
package com.smart.carefor.smart_devices.underwaist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.smart.carefor.R;
import com.smart.carefor.http.ApiUrl;
import com.smart.carefor.smart_devices.DeviceStandIn;
import com.smart.carefor.smart_devices.ble.BleManagerTest;
import com.smart.carefor.smart_devices.sphygmomanometer.SphygmomanometerActivityTest;
import com.smart.carefor.ui.Rows;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import backend.BackendRule;

/**
 * A fixed 360x720 dp screen gives rows real sizes, which the isShown and getGlobalVisibleRect
 * checks below depend on.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp")
public class UnderwaistMainActivityTest {

    @Rule
    public BackendRule backend = new BackendRule("src/test/resources/backend/devices.json");

    @Test
    public void bothUnitsConnectAskTheirChargeAndReportTheirBattery() throws Exception {
        // Sign-in and BLE start-up run before the activity is built, so its setup already sees a
        // signed-in user and a started BLE layer.
        SphygmomanometerActivityTest.signIn();
        BleManagerTest.startBle();
        DeviceStandIn left = DeviceStandIn.bra("11:22:33:44:55:0A", "G-CHLD-L");
        DeviceStandIn right = DeviceStandIn.bra("11:22:33:44:55:0B", "G-CHLD-R");
        // The intent names which address is left and which is right, and the two units were
        // created with those same addresses, so each connection reaches the expected side.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UnderwaistMainActivity.class)
                .putExtra("id", "7").putExtra("macLeft", "11:22:33:44:55:0A").putExtra("macRight", "11:22:33:44:55:0B");
        UnderwaistMainActivity activity = Robolectric.buildActivity(UnderwaistMainActivity.class, intent).setup().get();
        // The first settle lets the screen's requests and connection attempts start; the units
        // then accept, and the second settle lets both connections complete.
        BackendRule.settle();
        left.acceptConnection();
        right.acceptConnection();
        BackendRule.settle();
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);   // the charging query follows the level by 500 ms

        // as in every other frame (level: F1 40 BF), the third byte is the complement of the second
        boolean asked = false;
        // Scans every frame written to the left unit for a four-byte frame starting F1 41; its
        // third byte must be 0xBE, since 0x41 + 0xBE = 0xFF.
        for (byte[] packet : left.written) {
            if (packet.length == 4 && packet[0] == (byte) 0xF1 && packet[1] == 0x41) {
                assertEquals((byte) 0xBE, packet[2]);
                asked = true;
            }
        }
        assertTrue(asked);

        // battery replies: F1 40 .. level
        left.send(new byte[]{(byte) 0xF1, 0x40, (byte) 0xBF, 80});
        // Each unit's reply must update only its own side's label, so the left 80 and the right 60
        // must not cross.
        right.send(new byte[]{(byte) 0xF1, 0x40, (byte) 0xBF, 60});
        assertEquals("电量(左): 80%", ((TextView) activity.findViewById(R.id.tv_battery_left)).getText().toString());
        assertEquals("电量(右): 60%", ((TextView) activity.findViewById(R.id.tv_battery_right)).getText().toString());
        // the knowledge list: an article row shows its own block, not the video block's "more"
        ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
        // After the idle has laid out a frame, child 0 is the first knowledge row.
        View article = ((RecyclerView) activity.findViewById(R.id.rv_chest_knowledge)).getChildAt(0);
        assertTrue(article.findViewById(R.id.tv_type2_tiitle).isShown());
        assertFalse(article.findViewById(R.id.tv_more).isShown());
    }

    @Test
    public void aPairFoundBySearchIsPickedOnScreenAndBound() throws Exception {
        SphygmomanometerActivityTest.signIn();
        BleManagerTest.startBle();
        DeviceStandIn left = DeviceStandIn.bra("11:22:33:44:55:0A", "G-CHLD-L");
        DeviceStandIn right = DeviceStandIn.bra("11:22:33:44:55:0B", "G-CHLD-R");
        // No address extras are given, so the screen has to find the units by search instead of
        // connecting straight away.
        UnderwaistMainActivity activity = Robolectric.buildActivity(UnderwaistMainActivity.class).setup().get();
        BackendRule.settle();
        // Both units advertise so that the search lists them as rows 0 and 1; the bind check below
        // expects the left address first.
        left.advertise(0, null);
        right.advertise(0, null);
        ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);   // a frame: the rows are laid out

        RecyclerView found = activity.findViewById(R.id.rv_list);
        View connect = activity.findViewById(R.id.tv_connect);
        // Both found rows and the connect button must be on screen with a non-empty visible
        // rectangle, so the taps below act on what a user could reach.
        for (View shown : new View[]{found.getChildAt(0), found.getChildAt(1), connect}) {
            assertTrue(shown.isShown() && shown.getGlobalVisibleRect(new Rect()));
        }
        // Rows are picked first then second and connect is clicked after them; both units must
        // accept before the settle lets the bind request go out.
        Rows.tap(found, 0);
        Rows.tap(found, 1);
        Rows.click(connect);
        left.acceptConnection();
        right.acceptConnection();
        BackendRule.settle();
        // The first add-device request must carry both addresses, with the first picked unit as
        // deviceMac and the second as deviceMacTwo.
        JsonObject added = backend.backend().received(ApiUrl.AddSmartDeviceApi).get(0).body.getAsJsonObject();
        assertEquals("11:22:33:44:55:0A", added.get("deviceMac").getAsString());
        assertEquals("11:22:33:44:55:0B", added.get("deviceMacTwo").getAsString());
    }
}
