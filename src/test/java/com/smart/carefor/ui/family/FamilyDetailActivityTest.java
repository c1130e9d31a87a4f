package com.smart.carefor.ui.family;

import android.view.View;
import android.widget.EditText;

import com.google.gson.Gson;
import com.hjq.bar.TitleBar;
import com.smart.carefor.R;
import com.smart.carefor.app.AppApplication;
import com.smart.carefor.http.ApiUrl;
import com.smart.carefor.ui.Rows;
import com.smart.carefor.ui.login.bean.UserTokenBean;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import backend.BackendRule;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class FamilyDetailActivityTest {

    @Rule
    public BackendRule backend = new BackendRule("src/test/resources/backend/health.json");

    @Test
    public void theFamilysAdministratorRenamesIt() {
        AppApplication.getInstance().setUserBean(new Gson().fromJson("{\"userUuid\": \"u-1\"}", UserTokenBean.UserBean.class));
        FamilyDetailActivity activity = Robolectric.buildActivity(FamilyDetailActivity.class,
                new android.content.Intent(RuntimeEnvironment.getApplication(), FamilyDetailActivity.class).putExtra("id", "h-1")).setup().get();
        BackendRule.settle();
        assertEquals("h-1", backend.backend().received(ApiUrl.GetFamilyDetail).get(0).param("homeUuid"));

        Rows.click(activity.findViewById(R.id.tv_family_name));
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((EditText) dialog.findViewById(R.id.et_input)).setText("林家大院");
        dialog.findViewById(R.id.tv_confirm).performClick();
        BackendRule.settle();

        assertEquals("林家大院", backend.backend().received(ApiUrl.UpdateFamilyName).get(0).body.getAsJsonObject().get("name").getAsString());
        assertEquals("林家大院", ((TitleBar) activity.findViewById(R.id.toolbar)).getTitle().toString());
    }
}
