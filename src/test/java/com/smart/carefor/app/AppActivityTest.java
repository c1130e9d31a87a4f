/*
 * Checks two AppActivity features through a minimal subclass. The loading dialog counts nested
 * showDialog calls and stays up until as many hideDialog calls arrive. The TitleBar placed in the
 * content view takes the activity's title and sends its left tap to onBackPressed.
 */
package com.smart.carefor.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;

import com.hjq.bar.TitleBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {

    /**
     * Returns no layout id and builds its content in initView. It counts back presses instead of
     * finishing, so the left tap can be observed and the activity stays alive.
     */
    public static class TitledActivity extends AppActivity {
        int backs;

        @Override
        protected int getLayoutId() {
            return 0;
        }

        @Override
        protected void initView() {
            LinearLayout root = new LinearLayout(this);
            root.addView(new TitleBar(this));
            setContentView(root);
        }

        @Override
        protected void initData() {
        }

        @Override
        public void onBackPressed() {
            backs++;
        }
    }

    @Test
    public void loadingDialogStaysUntilTheLastRequestEnds() {
        TitledActivity activity = Robolectric.buildActivity(TitledActivity.class).setup().get();
        activity.showDialog();
        activity.showDialog();
        // Idling 400 ms of looper time runs any posted dialog work before isShowDialog is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        assertTrue(activity.isShowDialog());
        // Two shows need two hides: after the first hide the dialog still reports as showing.
        activity.hideDialog();
        assertTrue(activity.isShowDialog());
        activity.hideDialog();
        assertFalse(activity.isShowDialog());
    }

    @Test
    public void titleBarTakesTitleAndLeftTapGoesBack() {
        TitledActivity activity = Robolectric.buildActivity(TitledActivity.class).setup().get();
        activity.setTitle("健康");
        assertEquals("健康", activity.getTitleBar().getTitle().toString());
        activity.getTitleBar().getLeftView().performClick();
        assertEquals(1, activity.backs);
        // This call is only checked to run without throwing; no colour is asserted.
        activity.setTittleBg("#000000", "#FFFFFF", "#23C4A0");
        activity.toast("已保存");
        assertEquals("已保存", ShadowToast.getTextOfLatestToast());
    }
}
