/*
 * Checks both outcomes of the tongue self-test screen. A photo returned through onActivityResult
 * is posted to CheckTongue, and its success page opens in a web view with the record id and image
 * name while the capture screen finishes. When the backend is stopped the upload fails and a fail
 * page opens instead. That page's TO_PHOTO_ANEW message starts the capture screen again with the
 * same type and closes itself.
 */
package com.smart.carefor.ui.healthy.tongue;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.smart.carefor.R;
import com.smart.carefor.http.ApiUrl;
import com.smart.carefor.ui.Rows;
import com.smart.carefor.ui.activity.ImageSelectActivity;
import com.smart.carefor.ui.webview.WebViewBridgeTest;
import com.smart.carefor.ui.webview.WebViewNotTittleActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;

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
        // The type extra, selfTest, is carried into the result page url and back into the retry
        // intent.
        Intent start = new Intent(RuntimeEnvironment.getApplication(), TongueSelfInspectionActivity.class).putExtra("type", "selfTest");
        TongueSelfInspectionActivity activity = Robolectric.buildActivity(TongueSelfInspectionActivity.class, start).setup().get();
        File photo = File.createTempFile("tongue", ".jpg");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});

        // The photo is handed straight to onActivityResult as a file uri with request code 2000,
        // without going through the picker button.
        activity.onActivityResult(2000, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        BackendRule.settle();

        assertEquals("POST", backend.backend().received(ApiUrl.CheckTongue).get(0).method);
        Intent page = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebViewNotTittleActivity.class.getName(), page.getComponent().getClassName());
        // The success url carries the type, the status and the record id 41 and image t41.jpg from
        // the check response.
        assertTrue(page.getStringExtra("url"), page.getStringExtra("url").endsWith("&type=selfTest&status=success&id=41&url=t41.jpg"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aFailedUploadOpensTheFailPageWhichStartsTheCheckAgain() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        TongueSelfInspectionActivity activity = Robolectric.buildActivity(TongueSelfInspectionActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TongueSelfInspectionActivity.class).putExtra("type", "selfTest")).setup().get();
        Rows.click(activity.findViewById(R.id.iv_upload_photo));
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        // The backend is stopped only after the picker has opened, so the screen is set up
        // normally and only the upload fails.
        backend.backend().stop();
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().putStringArrayListExtra(
                ImageSelectActivity.INTENT_KEY_OUT_IMAGE_LIST, new ArrayList<>(Collections.singletonList(File.createTempFile("tongue", ".jpg").getPath()))));
        BackendRule.settle();

        Intent page = shadowOf(activity).getNextStartedActivity();
        // With no response, status is fail and recordid and id are left empty at the end of the
        // url.
        assertTrue(page.getStringExtra("url"), page.getStringExtra("url").endsWith("&type=selfTest&status=fail&recordid=&id="));
        WebViewNotTittleActivity fail = Robolectric.buildActivity(WebViewNotTittleActivity.class, page).setup().get();
        // The payload's type is what the new capture screen receives as its type extra.
        WebViewBridgeTest.pageSends(fail.bridgeWebView, "TO_PHOTO_ANEW", "{\"type\":\"selfTest\"}");
        Intent again = shadowOf(fail).getNextStartedActivity();
        assertEquals(TongueSelfInspectionActivity.class.getName(), again.getComponent().getClassName());
        assertEquals("selfTest", again.getStringExtra("type"));
        assertTrue(fail.isFinishing());
    }
}
