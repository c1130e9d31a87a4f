/*
 * Requests two runtime permissions through XXPermissions and then feeds the system's answer back
 * by hand. It checks that each permission reaches the granted or the denied callback according to
 * its own result code.
 */
package com.hjq.permissions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageManager;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class XXPermissionsTest {

    @Test
    public void systemAnswerReachesTheCallbackPermissionByPermission() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // With target 29 the Bluetooth permissions of Android 12 count as granted.
        assertTrue(XXPermissions.isGranted(activity, Permission.BLUETOOTH_SCAN));

        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        // request only starts the flow; the system prompt it causes is read back from the shadow
        // activity once the looper has run.
        XXPermissions.with(activity).permission(Permission.CAMERA, Permission.CALL_PHONE)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        granted.addAll(permissions);
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        denied.addAll(permissions);
                    }
                });
        // Idling runs the posted work, so the permission request is made before it is looked up.
        shadowOf(Looper.getMainLooper()).idle();

        // The last request holds the request code and the order of the permissions, and the
        // results array below must follow that same order.
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(Arrays.asList(Permission.CAMERA, Permission.CALL_PHONE), Arrays.asList(request.requestedPermissions));
        // Granting CAMERA in the shadow application as well keeps its granted state in line with
        // the result code; CALL_PHONE is left denied.
        shadowOf(activity.getApplication()).grantPermissions(Permission.CAMERA);
        // Results match by index: GRANTED goes to CAMERA and DENIED goes to CALL_PHONE.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED});

        assertEquals(Arrays.asList(Permission.CAMERA), granted);
        assertEquals(Arrays.asList(Permission.CALL_PHONE), denied);
    }
}
