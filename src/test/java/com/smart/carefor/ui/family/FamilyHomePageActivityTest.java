package com.smart.carefor.ui.family;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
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
import org.robolectric.shadows.ShadowToast;

import backend.BackendRule;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class FamilyHomePageActivityTest {

    @Rule
    public BackendRule backend = new BackendRule("src/test/resources/backend/health.json");

    @Test
    public void aMembersPageLoadsTheirRemindersAndDeletesOne() {
        AppApplication.getInstance().setUserBean(new Gson().fromJson("{\"userUuid\": \"u-1\", \"nickName\": \"小林\"}", UserTokenBean.UserBean.class));
        Intent start = new Intent(RuntimeEnvironment.getApplication(), FamilyHomePageActivity.class)
                .putExtra("name", "爸爸").putExtra("id", "m-2").putExtra("uuid", "u-2");
        FamilyHomePageActivity activity = Robolectric.buildActivity(FamilyHomePageActivity.class, start).setup().get();
        BackendRule.settle();

        assertEquals("m-2", backend.backend().received(ApiUrl.GetFamilyMemberDetail).get(0).param("memberUuid"));
        assertEquals("m-2", backend.backend().received(ApiUrl.GetFamilyMatter).get(0).param("memberUuid"));
        RecyclerView reminders = activity.findViewById(R.id.rv_forget_matter);
        assertEquals(View.VISIBLE, reminders.getVisibility());
        assertEquals(1, reminders.getAdapter().getItemCount());

        Rows.tap(reminders, 0);
        Rows.click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancel));
        BackendRule.settle();
        assertEquals("31", backend.backend().received(ApiUrl.DelMatter).get(0).body.getAsJsonObject().get("id").getAsString());
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
    }
}
