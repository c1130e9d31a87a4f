/*
 * Tests that ActivityAnimationPopupDialogBF stops its video player, both when the close button
 * dismisses it and when image data replaces the video data. video() builds display-type-2 data
 * with a video address, which the first test shows as playing video.
 */
package com.smart.carefor.ui.dialog;

import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.smart.carefor.R;
import com.smart.carefor.ui.main.health.bean.PromptBoxBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ActivityAnimationPopupDialogBFTest {

    private static PromptBoxBean video() {
        PromptBoxBean bean = new PromptBoxBean();
        bean.setDisplayType(2);
        bean.setProductName("Tea");
        bean.setVideoUrl("https://video.example/tea.mp4");
        return bean;
    }

    @Test
    public void closingTheDialogStopsItsVideo() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ActivityAnimationPopupDialogBF.Builder builder = new ActivityAnimationPopupDialogBF.Builder(activity).setData(video());
        builder.show();
        StandardGSYVideoPlayer player = builder.findViewById(R.id.vv_activity);
        // Playback must be running after show(), or the not-playing check after closing would
        // prove nothing.
        assertTrue(player.isPlaying());

        builder.findViewById(R.id.iv_close).performClick();
        // Idling the main looper lets work queued by the click run before isShowing and isPlaying
        // are read.
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(builder.isShowing());
        assertFalse(player.isPlaying());
    }

    @Test
    public void anImageSetOverTheVideoStopsTheVideo() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ActivityAnimationPopupDialogBF.Builder builder = new ActivityAnimationPopupDialogBF.Builder(activity).setData(video());
        StandardGSYVideoPlayer player = builder.findViewById(R.id.vv_activity);
        PromptBoxBean image = new PromptBoxBean();
        image.setPopupType("4");
        image.setImgUrl1("Insomnia");

        // The dialog is never shown in this test, so the check covers setData itself, with popup
        // type 4 and an image replacing the video data.
        builder.setData(image);

        assertFalse(player.isPlaying());
    }
}
