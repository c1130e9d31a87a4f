/*
 * Drives the photo viewer under Robolectric. It passes a JSON extra with two photos and a starting
 * position, then reads the page counter and the toast that the save button leaves. The counter
 * shows the position plus one over the photo count. The test checks it before and after paging
 * back, and it waits through Settle because the page change reaches the counter through the main
 * looper.
 */
package com.smart.carefor.presentation;

import android.content.Intent;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.smart.carefor.R;
import com.smart.carefor.presentation.ui.photos.PhotosActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class PhotosTest {

    @Test
    public void opensOnTheChosenPhotoCountsThePagesAndSavesTheShownOne() {
        String json = "{\"defaultPosition\": 1, \"data\": [{\"title\": \"一\", \"url\": \"https://img.example/1.png\"},"
                + " {\"title\": \"二\", \"url\": \"https://img.example/2.png\"}]}";
        // defaultPosition 1 opens the second photo, so the counter reads "2/2" at once; with no
        // network the pictures never arrive.
        PhotosActivity photos = Robolectric.buildActivity(PhotosActivity.class, new Intent().putExtra("json", json)).setup().get();
        TextView count = photos.findViewById(R.id.count);
        assertEquals("2/2", count.getText().toString());

        ((ViewPager2) photos.findViewById(R.id.viewPager)).setCurrentItem(0, false);
        // Paging to item 0 without animation must turn the counter to "1/2" before save is tapped,
        // so the save acts on the first photo.
        Settle.until(() -> "1/2".equals(count.getText().toString()));
        photos.findViewById(R.id.save).performClick();
        // The picture has not come (no network here), so there is nothing to save yet.
        Settle.until(() -> ShadowToast.getTextOfLatestToast() != null);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("图片还未加载"));
    }
}
