package com.smart.carefor.ui.healthy.tongue;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.smart.carefor.http.ApiUrl;
import com.smart.carefor.ui.webview.WebViewNotTittleActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;

import backend.BackendRule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class TongueSelfInspectionActivityTest {

    @Rule
    public BackendRule backend = new BackendRule("src/test/resources/backend/health.json");

    @Test
    public void aPickedTonguePhotoIsCheckedAndItsResultPageOpens() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        Intent start = new Intent(RuntimeEnvironment.getApplication(), TongueSelfInspectionActivity.class).putExtra("type", "selfTest");
        TongueSelfInspectionActivity activity = Robolectric.buildActivity(TongueSelfInspectionActivity.class, start).setup().get();
        File photo = File.createTempFile("tongue", ".jpg");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});

        activity.onActivityResult(2000, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        BackendRule.settle();

        assertEquals("POST", backend.backend().received(ApiUrl.CheckTongue).get(0).method);
        Intent page = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebViewNotTittleActivity.class.getName(), page.getComponent().getClassName());
        assertTrue(page.getStringExtra("url"), page.getStringExtra("url").endsWith("&type=selfTest&status=success&id=41&url=t41.jpg"));
        assertTrue(activity.isFinishing());
    }
}
