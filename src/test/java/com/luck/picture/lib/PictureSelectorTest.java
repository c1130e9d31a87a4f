/*
 * Opens the gallery picker for one image and checks that it starts a GET_CONTENT request for
 * images with the given request code. It then feeds back a two-item result and checks that only
 * one item is kept and that its content is copied to a local file. A content provider under the
 * MediaStore authority and a registered input stream supply what the copy reads.
 */
package com.luck.picture.lib;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.smart.carefor.ui.login.RegisterActivityTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.io.ByteArrayInputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PictureSelectorTest {

    @Test
    public void galleryPickReturnsLocalCopiesUpToTheMaximum() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // maxSelectNum(1) is the limit that later cuts the two returned URIs down to one.
        PictureSelector.create(activity).openGallery(PictureMimeType.ofImage()).maxSelectNum(1)
                .forResult(PictureConfig.CHOOSE_REQUEST);
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, started.intent.getAction());
        assertEquals("image/*", started.intent.getType());
        assertEquals(PictureConfig.CHOOSE_REQUEST, started.requestCode);

        // The provider answers resolver queries on media URIs; only the first URI is given a
        // stream of bytes.
        Robolectric.setupContentProvider(RegisterActivityTest.MediaStoreStandIn.class, MediaStore.AUTHORITY);
        Uri a = Uri.parse("content://media/external/images/1");
        Uri b = Uri.parse("content://media/external/images/2");
        shadowOf(activity.getContentResolver()).registerInputStream(a, new ByteArrayInputStream("tongue".getBytes()));
        Intent data = new Intent();
        // ClipData carries several picked URIs: a is its first item and b is added as the second.
        ClipData clip = ClipData.newRawUri("", a);
        clip.addItem(new ClipData.Item(b));
        data.setClipData(clip);
        List<LocalMedia> picked = PictureSelector.obtainMultipleResult(data);

        assertEquals(1, picked.size());
        // getPath keeps the content URI, while getRealPath names a local file holding the copied
        // bytes.
        assertEquals(a.toString(), picked.get(0).getPath());
        assertEquals("tongue", new String(Files.readAllBytes(Paths.get(picked.get(0).getRealPath()))));
    }
}
