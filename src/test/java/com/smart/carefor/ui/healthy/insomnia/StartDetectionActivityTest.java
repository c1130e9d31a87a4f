/*
 * Walks an insomnia test from start to finish. The start button opens the tongue screen, and a
 * picked photo is uploaded and its result page opens in a web view. The page's TO_INSOMNIA_RESULT
 * message opens the success screen, which fetches the result by id and shows it. Each step's
 * started intent builds the next activity, so data passes only through intent extras and the
 * bridge message.
 */
package com.smart.carefor.ui.healthy.insomnia;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.smart.carefor.R;
import com.smart.carefor.http.ApiUrl;
import com.smart.carefor.safe.SPCode;
import com.smart.carefor.ui.Rows;
import com.smart.carefor.ui.activity.ImageSelectActivity;
import com.smart.carefor.ui.healthy.tongue.TongueInsomniaActivity;
import com.smart.carefor.ui.webview.WebViewBridgeTest;
import com.smart.carefor.ui.webview.WebViewNotTittleActivity;
import com.smart.carefor.utils.SPUtils;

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
public class StartDetectionActivityTest {

    @Rule
    public BackendRule backend = new BackendRule("src/test/resources/backend/health.json");

    @Test
    public void anInsomniaTestGoesFromTongueToQuestionsToItsResult() throws Exception {
        SPUtils.put(SPCode.IsLogin, true);
        // Camera permission is granted before the tongue screen is built.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        StartDetectionActivity start = Robolectric.buildActivity(StartDetectionActivity.class).setup().get();
        Rows.click(start.findViewById(R.id.tv_start_detection));
        Intent next = shadowOf(start).getNextStartedActivity();
        assertEquals(TongueInsomniaActivity.class.getName(), next.getComponent().getClassName());

        TongueInsomniaActivity tongue = Robolectric.buildActivity(TongueInsomniaActivity.class, next).setup().get();
        Rows.click(tongue.findViewById(R.id.iv_upload_photo));
        // The image picker is started for a result, so its reply must be delivered through
        // receiveResult with that same intent.
        Intent pick = shadowOf(tongue).getNextStartedActivityForResult().intent;
        assertEquals(ImageSelectActivity.class.getName(), pick.getComponent().getClassName());
        File photo = File.createTempFile("tongue", ".jpg");
        // Three bytes give a real file to upload, and no assertion reads its content.
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        shadowOf(tongue).receiveResult(pick, Activity.RESULT_OK, new Intent().putStringArrayListExtra(
                ImageSelectActivity.INTENT_KEY_OUT_IMAGE_LIST, new ArrayList<>(Collections.singletonList(photo.getPath()))));
        BackendRule.settle();
        Intent page = shadowOf(tongue).getNextStartedActivity();
        // The url must end with the insomnia type, a success status, record id 41 and image
        // t41.jpg. The url is also passed as the failure message so a mismatch shows it.
        assertTrue(page.getStringExtra("url"), page.getStringExtra("url").endsWith("&type=insomnia&status=success&id=41&url=t41.jpg"));

        WebViewNotTittleActivity questions = Robolectric.buildActivity(WebViewNotTittleActivity.class, page).setup().get();
        // The payload's id, 8, is what the success screen later sends as GetInsomniaResult's id
        // parameter.
        WebViewBridgeTest.pageSends(questions.bridgeWebView, "TO_INSOMNIA_RESULT", "{\"id\":\"8\"}");
        Intent result = shadowOf(questions).getNextStartedActivity();
        assertEquals(DetectionSuccessActivity.class.getName(), result.getComponent().getClassName());
        // The question page finishes itself once it has started the result screen.
        assertTrue(questions.isFinishing());

        DetectionSuccessActivity success = Robolectric.buildActivity(DetectionSuccessActivity.class, result).setup().get();
        BackendRule.settle();
        assertEquals("8", backend.backend().received(ApiUrl.GetInsomniaResult).get(0).param("id"));
        assertEquals("心脾两虚", ((TextView) success.findViewById(R.id.tv_aypniaName)).getText().toString());
        assertEquals("60", ((TextView) success.findViewById(R.id.tv_score)).getText().toString());
    }
}
