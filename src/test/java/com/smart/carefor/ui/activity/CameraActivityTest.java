/*
 * Checks the camera hand-off. CameraActivity starts an image-capture intent whose output Uri
 * points into the app's file provider. The test writes a JPEG into the cache file that the Uri
 * names and then answers RESULT_OK with no data. The activity must then return that file's path,
 * with its bytes unchanged.
 */
package com.smart.carefor.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.file.Files;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CameraActivityTest {

    @Test
    public void thePhotoTheCameraTakesIsHandedBackAtFullSize() throws Exception {
        CameraActivity camera = Robolectric.buildActivity(CameraActivity.class).setup().get();
        Intent capture = shadowOf(camera).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        Uri output = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertNotNull(output);
        // Removing the last path segment must leave the provider's camera root; the segment itself
        // is the file name the picture is written under below.
        assertEquals("content://com.smart.carefor.provider/camera/", output.toString().replace(output.getLastPathSegment(), ""));

        // The camera app writes the full picture where the provider's address points (the cache
        // folder, under the name the address ends with), and hands back no data.
        ByteArrayOutputStream photo = new ByteArrayOutputStream();
        // A 1600x1200 bitmap compressed as JPEG at quality 90 gives a full-size picture whose
        // exact bytes are compared at the end.
        Bitmap.createBitmap(1600, 1200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, photo);
        try (OutputStream out = new FileOutputStream(new File(camera.getCacheDir(), output.getLastPathSegment()))) {
            out.write(photo.toByteArray());
        }
        // Null data matches a camera that writes only to EXTRA_OUTPUT, so the activity has to rely
        // on the file rather than on returned data.
        shadowOf(camera).receiveResult(capture, Activity.RESULT_OK, null);

        assertEquals(Activity.RESULT_OK, shadowOf(camera).getResultCode());
        File file = new File(shadowOf(camera).getResultIntent().getStringExtra(CameraActivity.INTENT_KEY_OUT_FILE));
        // Byte-for-byte equality shows the returned file is the picture as written, neither scaled
        // nor re-encoded.
        assertArrayEquals(photo.toByteArray(), Files.readAllBytes(file.toPath()));
    }
}
