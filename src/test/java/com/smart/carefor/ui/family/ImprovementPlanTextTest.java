/*
 * Sets a user that has only a user id, opens MyImprovementPlanActivity, and lets the backend
 * answer. It then checks that the plan list shows each condition joined to its advice in one row,
 * in the form condition, full-width colon, advice.
 */
package com.smart.carefor.ui.family;

import android.view.View;

import com.google.gson.Gson;
import com.smart.carefor.R;
import com.smart.carefor.Screen;
import com.smart.carefor.app.AppApplication;
import com.smart.carefor.ui.login.bean.UserTokenBean;
import com.smart.carefor.ui.me.MyImprovementPlanActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import backend.BackendRule;

import static org.junit.Assert.assertNotNull;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp")
public class ImprovementPlanTextTest {

    @Rule
    public BackendRule backend = new BackendRule("src/test/resources/backend/health.json");

    @Test
    public void thePlanShowsEachConditionWithItsAdvice() {
        // The user bean is set before the activity is built, so it is already in place when the
        // screen makes its start-up requests.
        AppApplication.getInstance().setUserBean(new Gson().fromJson("{\"userUuid\": \"u-1\"}", UserTokenBean.UserBean.class));
        MyImprovementPlanActivity activity = Robolectric.buildActivity(MyImprovementPlanActivity.class).setup().get();
        // Settle must come before the lookups, since the plan rows are only bound from the backend
        // reply.
        BackendRule.settle();

        View plan = activity.findViewById(R.id.recyclerview_content);
        // Each expected row text is searched inside recyclerview_content only.
        assertNotNull(Screen.find(plan, "胃炎：少食多餐"));
        assertNotNull(Screen.find(plan, "失眠：睡前泡脚"));
    }
}
