/*
 * Tests the consultation form: reaching it, choosing a consulter, the ten to two hundred character
 * problem text, deleting a consulter on a small screen, and the photo grid's limit of six. open()
 * signs in, builds the consultation screen, taps its price and builds the form from the intent
 * that tap started, so each test gets the extras the real path passes. pickInSelector plays both
 * the image selector and the system picker it opens, then hands their result back to the form.
 */
package com.smart.carefor.ui.consulting;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonParser;
import com.smart.carefor.R;
import com.smart.carefor.http.ApiUrl;
import com.smart.carefor.safe.SPCode;
import com.smart.carefor.ui.Rows;
import com.smart.carefor.ui.activity.ImageSelectActivity;
import com.smart.carefor.utils.SPUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Collections;

import backend.BackendRule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp")
public class ConsultingInfoUploadActivityTest {

    @Rule
    public BackendRule backend = new BackendRule("src/test/resources/backend/health.json");

    /** Signed in, from the consultation screen: its price (with the coupon count) leads to the form. */
    private ConsultingInfoUploadActivity open() {
        SPUtils.put(SPCode.IsLogin, true);
        ConsultingMainActivity main = Robolectric.buildActivity(ConsultingMainActivity.class).setup().get();
        BackendRule.settle();
        // The coupon text confirms that the consultation screen has loaded its data before its
        // price is tapped.
        assertEquals("您有1张优惠券可用", ((TextView) main.findViewById(R.id.tv_free)).getText().toString());
        Rows.tapOnScreen(main.findViewById(R.id.rl_price));
        ConsultingInfoUploadActivity activity = Robolectric.buildActivity(ConsultingInfoUploadActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        BackendRule.settle();
        return activity;
    }

    @Test
    public void aProblemOfTenCharactersOrMoreGoesOnToPaymentWithTheConsulterChosen() {
        ConsultingInfoUploadActivity activity = open();
        // Row 1 of the consulter list is chosen, and its fixture id, 12, must appear as
        // consultingUserInfoId in the order.
        Rows.tapOnScreen(((RecyclerView) activity.findViewById(R.id.rv_consulting_info)).getLayoutManager().findViewByPosition(1));
        ((EditText) activity.findViewById(R.id.et_content)).setText("头疼三天了，夜里睡不着");
        // The text has eleven characters, one over the minimum of ten; the order reaches the pay
        // screen as JSON in beanString.
        Rows.click(activity.findViewById(R.id.tv_pay));

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ConsultingPayActivity.class.getName(), next.getComponent().getClassName());
        String order = next.getStringExtra("beanString");
        assertTrue(order, order.contains("\"healthProblemDesc\":\"头疼三天了，夜里睡不着\""));
        assertTrue(order, order.contains("\"consultingUserInfoId\":12"));
    }

    @Test
    public void theProblemTextTakesTenToTwoHundredCharacters() {
        ConsultingInfoUploadActivity activity = open();
        EditText text = activity.findViewById(R.id.et_content);
        // Typing 250 characters keeps 200: the field cuts at its limit, and the counter shows the
        // kept length over that limit.
        text.setText(String.join("", Collections.nCopies(250, "痛")));
        assertEquals(200, text.length());
        assertEquals("200 / 200", ((TextView) activity.findViewById(R.id.tv_et_number)).getText().toString());

        // Nine characters are one short of ten, so the pay tap shows the warning toast and starts
        // no activity.
        text.setText("头疼三天了，很难受");
        Rows.click(activity.findViewById(R.id.tv_pay));
        assertEquals("请详细描述您的健康问题，最少10个字！", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    @Config(qualifiers = "w320dp-h470dp")
    public void aConsulterIsDeletedFromItsEditDialogOnASmallScreen() {
        ConsultingInfoUploadActivity activity = open();
        Rows.tapOnScreen(((RecyclerView) activity.findViewById(R.id.rv_consulting_info)).getLayoutManager()
                .findViewByPosition(0).findViewById(R.id.tv_edit_2));
        Rows.tapOnScreen(ShadowDialog.getLatestDialog().findViewById(R.id.tv_del));
        // Delete opens a second dialog, and the request goes out only after that dialog is
        // confirmed.
        Rows.tapOnScreen(ShadowDialog.getLatestDialog().findViewById(R.id.tv_message_confirm));
        BackendRule.settle();

        // The body's ids field is a JSON array holding the first consulter's fixture id, 11.
        assertEquals("[11]", backend.backend().received(ApiUrl.DelConsultingInfo).get(0).body.getAsJsonObject().get("ids").toString());
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void upToSixPhotosKeepingEarlierPicksThenTheAddTileGoes() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ConsultingInfoUploadActivity activity = open();
        RecyclerView grid = activity.findViewById(R.id.rv_pic);
        // Four picks plus the add tile make five items. Three more would make seven photos, but
        // the grid stops at six and drops the add tile, so the sixth item has no iv_add.
        pickPhotos(activity, grid, 4);
        assertEquals(5, grid.getAdapter().getItemCount());
        pickPhotos(activity, grid, 3);
        assertEquals(6, grid.getAdapter().getItemCount());
        assertNull(tile(grid, 5).findViewById(R.id.iv_add));
    }

    @Test
    public void thePhotosGoWithTheOrderAgainWhenPayIsTappedOnceMore() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ConsultingInfoUploadActivity activity = open();
        Rows.tapOnScreen(((RecyclerView) activity.findViewById(R.id.rv_consulting_info)).getLayoutManager().findViewByPosition(1));
        ((EditText) activity.findViewById(R.id.et_content)).setText("头疼三天了，夜里睡不着");
        pickPhotos(activity, activity.findViewById(R.id.rv_pic), 2);
        for (int pay = 0; pay < 2; pay++) { // the second after coming back from the pay screen
            Rows.click(activity.findViewById(R.id.tv_pay));
            BackendRule.settle();
            // getNextStartedActivity takes the intent off the queue, so each round reads the order
            // from its own pay tap.
            String order = shadowOf(activity).getNextStartedActivity().getStringExtra("beanString");
            assertEquals(order, 2, JsonParser.parseString(order).getAsJsonObject()
                    .getAsJsonObject("expertOrderInfo").getAsJsonArray("images").size());
        }
    }

    /** Taps the add tile and picks count pictures in the system picker the selector opens. */
    private static void pickPhotos(ConsultingInfoUploadActivity activity, RecyclerView grid, int count) throws Exception {
        Rows.click(tile(grid, grid.getAdapter().getItemCount() - 1).findViewById(R.id.iv_add));
        pickInSelector(activity, count);
    }

    /** Picks count new pictures in the system picker of the selector the activity has just opened. */
    public static void pickInSelector(Activity activity, int count) throws Exception {
        // The form started the selector for a result; this intent both builds the selector and
        // routes the answer back to the form.
        Intent select = shadowOf(activity).getNextStartedActivityForResult().intent;
        ActivityController<ImageSelectActivity> selector = Robolectric.buildActivity(ImageSelectActivity.class, select).setup();
        ClipData clip = null;
        // Each picture is a fresh temp file: the first one makes the ClipData and the rest are
        // added to it, so a count of 3 gives a clip of three URIs.
        for (int i = 0; i < count; i++) {
            Uri uri = Uri.fromFile(File.createTempFile("photo", ".jpg"));
            if (clip == null) {
                clip = ClipData.newRawUri("photo", uri);
            } else {
                clip.addItem(new ClipData.Item(uri));
            }
        }
        Intent picked = new Intent();
        picked.setClipData(clip);
        // The picker's answer goes to the selector as its own result, and the selector's code and
        // intent then go to the form as the answer to select.
        shadowOf(selector.get()).receiveResult(shadowOf(selector.get()).getNextStartedActivityForResult().intent, Activity.RESULT_OK, picked);
        shadowOf(activity).receiveResult(select, shadowOf(selector.get()).getResultCode(), shadowOf(selector.get()).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View tile(RecyclerView grid, int position) {
        // Measuring with 0 (an unspecified size) and then laying out at 1080 by 1920 px attaches
        // the tiles, so a holder can be found for the position.
        grid.measure(0, 0);
        grid.layout(0, 0, 1080, 1920);
        return grid.findViewHolderForAdapterPosition(position).itemView;
    }
}
