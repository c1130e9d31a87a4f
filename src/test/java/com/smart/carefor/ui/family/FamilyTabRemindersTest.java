/*
 * Marks the app as signed in with a stored user, opens MainActivity with FamilyFragment as its
 * fragmentClass extra, then posts the login refresh event over RxBus. Once the backend has
 * answered, the tab's reminder list and notice strip must show the fixture's entries. The login
 * flag and user info are written first, so they are in place when the screen opens and the event
 * arrives.
 */
package com.smart.carefor.ui.family;

import android.content.Intent;
import android.view.View;

import com.smart.carefor.R;
import com.smart.carefor.Screen;
import com.smart.carefor.utils.event.MsgEvent;
import com.demon.rxbus.RxBus;
import com.smart.carefor.utils.event.StaticEventCode;
import com.smart.carefor.safe.SPCode;
import com.smart.carefor.ui.main.MainActivity;
import com.smart.carefor.ui.main.MainScreens;
import com.smart.carefor.ui.main.fragment.FamilyFragment;
import com.smart.carefor.utils.SPUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import backend.BackendRule;

import static org.junit.Assert.assertNotNull;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp")
public class FamilyTabRemindersTest {

    @Rule
    public BackendRule backend = new BackendRule("src/test/resources/backend/health.json");

    @Test
    public void theFamilysRemindersAndNoticesShowOnTheFamilyTab() {
        // Both preferences are stored before MainScreens.open, so the screen starts already signed
        // in.
        SPUtils.put(SPCode.IsLogin, true);
        SPUtils.put(SPCode.UserInfo, "{\"userUuid\":\"u-1\",\"nickName\":\"小林\"}");
        MainScreens.open(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra("fragmentClass", FamilyFragment.class));
        // What signing in posts: the tabs reload, the Family tab its family and reminders.
        RxBus.getInstance().post(new MsgEvent(StaticEventCode.Type_Login, StaticEventCode.Operation_Refresh_ALL));
        // Settle follows the post, so the reload requests the event causes are answered before the
        // views are searched.
        BackendRule.settle();

        // getView() is used at once on the result, so this depends on newInstance returning the
        // fragment MainActivity already shows; a newly made fragment would have no view.
        View reminders = FamilyFragment.newInstance().getView().findViewById(R.id.rv_forget_matter);
        assertNotNull(Screen.find(reminders, "吃降压药"));
        assertNotNull(Screen.find(reminders, "散步"));
        // and its notices, one marquee line each
        View notices = FamilyFragment.newInstance().getView().findViewById(R.id.ll_notice);
        // The notice text is searched only inside ll_notice, not across the whole tab.
        assertNotNull(Screen.find(notices, "林父完成了自测"));
    }
}
