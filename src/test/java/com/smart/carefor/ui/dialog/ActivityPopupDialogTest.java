/*
 * Builds the popup dialog with popup type 1 and two image urls. Checks that the type decides which
 * layout shows, and that tapping that layout calls onConfirm once, never calls onLjlq, and
 * dismisses the dialog.
 */
package com.smart.carefor.ui.dialog;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.hjq.base.BaseDialog;
import com.smart.carefor.R;
import com.smart.carefor.ui.main.health.bean.PromptBoxBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

@RunWith(RobolectricTestRunner.class)
public class ActivityPopupDialogTest {

    @Test
    public void thePopupTypePicksTheLayoutAndATapConfirms() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // Records which listener callbacks fire, in order, so the assert can compare the whole
        // sequence.
        List<String> taps = new ArrayList<>();
        PromptBoxBean bean = new PromptBoxBean();
        bean.setPopupType("1");
        bean.setImgUrl1("https://img.example/1.png");
        bean.setImgUrl2("https://img.example/2.png");

        ActivityPopupDialog.Builder builder = new ActivityPopupDialog.Builder(activity)
                .setData(bean)
                .setListener(new ActivityPopupDialog.OnListener() {
                    @Override
                    public void onConfirm(BaseDialog dialog) {
                        taps.add("confirm");
                    }

                    @Override
                    public void onLjlq(BaseDialog dialog) {
                        taps.add("get");
                    }
                });
        builder.show();

        // Type 1 shows the type_1 view and hides both img_type_0 and tv_ljlq.
        assertEquals(View.VISIBLE, builder.findViewById(R.id.type_1).getVisibility());
        assertEquals(View.GONE, builder.findViewById(R.id.img_type_0).getVisibility());
        assertEquals(View.GONE, builder.findViewById(R.id.tv_ljlq).getVisibility());
        builder.findViewById(R.id.type_1).performClick();

        // Exactly one callback ran, and it was onConfirm.
        assertEquals("[confirm]", taps.toString());
        // The same tap also closes the dialog.
        assertFalse(builder.isShowing());
    }
}
