package com.smart.carefor.ui.consulting;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.smart.carefor.R;
import com.smart.carefor.app.AppApplication;
import com.smart.carefor.ui.Rows;
import com.smart.carefor.ui.consulting.adapter.ConsultingPhotoAdapter;
import com.smart.carefor.ui.consulting.bean.EcPriceBean;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;

import backend.BackendRule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ConsultingInfoUploadActivityTest {

    @Rule
    public BackendRule backend = new BackendRule("src/test/resources/backend/health.json");

    private ConsultingInfoUploadActivity open() {
        AppApplication.getInstance().setmEcPriceBean(new Gson().fromJson(
                "{\"payPrice\": 12, \"salePrice\": 12, \"productUuid\": \"p-1\"}", EcPriceBean.class));
        ConsultingInfoUploadActivity activity = Robolectric.buildActivity(ConsultingInfoUploadActivity.class).setup().get();
        BackendRule.settle();
        return activity;
    }

    @Test
    public void aProblemOfTenCharactersOrMoreGoesOnToPaymentWithTheConsulter() {
        ConsultingInfoUploadActivity activity = open();
        ((EditText) activity.findViewById(R.id.et_content)).setText("头疼三天了，夜里睡不着");
        Rows.click(activity.findViewById(R.id.tv_pay));

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ConsultingPayActivity.class.getName(), next.getComponent().getClassName());
        String order = next.getStringExtra("beanString");
        assertTrue(order, order.contains("\"healthProblemDesc\":\"头疼三天了，夜里睡不着\""));
        assertTrue(order, order.contains("\"consultingUserInfoId\":11"));
    }

    @Test
    public void theProblemTextTakesTenToTwoHundredCharacters() {
        ConsultingInfoUploadActivity activity = open();
        EditText text = activity.findViewById(R.id.et_content);
        text.setText(String.join("", Collections.nCopies(250, "痛")));
        assertEquals(200, text.length());
        assertEquals("200 / 200", ((TextView) activity.findViewById(R.id.tv_et_number)).getText().toString());

        text.setText("头疼三天了，很难受");
        Rows.click(activity.findViewById(R.id.tv_pay));
        assertEquals("请详细描述您的健康问题，最少10个字！", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void upToSixPhotosThenTheAddTileGoes() {
        ArrayList<String> photos = new ArrayList<>(Collections.nCopies(5, "/sdcard/a.jpg"));
        ConsultingPhotoAdapter adapter = new ConsultingPhotoAdapter(open(), photos, null, null, null);
        adapter.setMaxSize(6);
        assertEquals(6, adapter.getItemCount());
        photos.add("/sdcard/b.jpg");
        assertEquals(6, adapter.getItemCount());
    }
}
