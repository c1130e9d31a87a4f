package com.smart.carefor.ui.main;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.smart.carefor.R;
import com.smart.carefor.safe.SPCode;
import com.smart.carefor.ui.Rows;
import com.smart.carefor.ui.main.fragment.HealthyFragment;
import com.smart.carefor.utils.SPUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import backend.BackendRule;
import backend.StandInBackend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/**
 * The qualifiers give the screen a fixed size, so views are laid out with real dimensions that
 * on-screen taps and isShown checks depend on.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp")
public class HealthyTabTest {

    @Rule
    public BackendRule backend = new BackendRule("src/test/resources/backend/core.json");

    @Test
    public void choosingAnotherStoreLoadsItsDevicesAndTheDailyModeShowsItsBannersAndServices() {
        SPUtils.put(SPCode.IsLogin, true);
        SPUtils.put(SPCode.UserInfo, "{\"userUuid\":\"u-9\",\"nickName\":\"Lin\"}");
        MainScreens.open(new android.content.Intent(
                org.robolectric.RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra("fragmentClass", HealthyFragment.class));
        BackendRule.settle();
        View healthy = HealthyFragment.newInstance().getView();
        // Only the last device request counts, since the tab may ask more than once; with the
        // first store it carries agentId 11.
        assertEquals("切换门店", ((TextView) healthy.findViewById(R.id.tv_switch_store)).getText().toString());
        List<StandInBackend.Received> first = backend.backend().received("/api/iot/store/device");
        assertEquals("11", first.get(first.size() - 1).param("agentId"));

        healthy.findViewById(R.id.ll_switch_store).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView stores = dialog.findViewById(R.id.rv_jkw);
        // The dialog's list is measured and laid out by hand at 480×800 so its rows exist as
        // children; child 1 is the store whose devices are then requested with agentId 12.
        stores.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.AT_MOST));
        stores.layout(0, 0, 480, 800);
        stores.getChildAt(1).performClick();
        BackendRule.settle();

        List<StandInBackend.Received> asked = backend.backend().received("/api/iot/store/device");
        assertEquals("12", asked.get(asked.size() - 1).param("agentId"));

        // Mode 2 hides the store device list, and its banner and service rows become the targets.
        Rows.tapOnScreen(healthy.findViewById(R.id.rl_model_2));
        assertFalse(healthy.findViewById(R.id.rv_store_device).isShown());
        // Takes the first child of the banner's first child, the view showing the current slide,
        // so the tap hits a slide.
        Rows.tapOnScreen(((ViewGroup) ((ViewGroup) healthy.findViewById(R.id.banner_marketing_1)).getChildAt(0)).getChildAt(0));
        assertEquals("https://h5.test/m1", shadowOf(HealthyFragment.newInstance().getActivity()).getNextStartedActivity().getStringExtra("url"));
        RecyclerView services = healthy.findViewById(R.id.rv_service);
        // The scroll view is moved to the services list's top so row 1 is on screen before it is
        // tapped.
        healthy.findViewById(R.id.scroll_view).scrollTo(0, services.getTop());
        Rows.tapShown(services, 1);
        assertEquals("https://h5.test/sleep", shadowOf(HealthyFragment.newInstance().getActivity()).getNextStartedActivity().getStringExtra("url"));
    }

    @Test
    public void closingTheActivityPopupLeavesAFloatingWindowThatOpensTheActivity() {
        SPUtils.put(SPCode.IsLogin, true);
        SPUtils.put(SPCode.UserInfo, "{\"userUuid\":\"u-9\",\"nickName\":\"Lin\"}");
        org.robolectric.android.controller.ActivityController<MainActivity> controller = MainScreens.open(new android.content.Intent(
                org.robolectric.RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra("fragmentClass", HealthyFragment.class));
        BackendRule.settle();
        // Paused and resumed, then settled again, before the popup is looked for among the shown
        // dialogs.
        controller.pause().resume();
        BackendRule.settle();
        MainActivity main = controller.get();
        Dialog popup = null; // the showing popup, whichever dialog (a wait dialog) was shown last
        // If no showing dialog has a close button, popup stays null and the tap below fails with a
        // NullPointerException.
        for (Dialog shown : ShadowDialog.getShownDialogs()) {
            popup = shown.isShowing() && shown.findViewById(R.id.iv_close) != null ? shown : popup;
        }
        Rows.tapOnScreen(popup.findViewById(R.id.iv_close));
        // One second passes after closing so the floating view is in place before it is tapped.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));

        Rows.tapOnScreen(HealthyFragment.newInstance().getView().findViewById(R.id.fl_float));
        assertEquals("https://h5.test/act", shadowOf(main).getNextStartedActivity().getStringExtra("url"));
    }

    @Test
    public void pullingTheTabDownSignedOutEndsTheSpinner() {
        // Nothing is stored as signed in here before the screen opens.
        MainScreens.open(new android.content.Intent(
                org.robolectric.RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra("fragmentClass", HealthyFragment.class));
        BackendRule.settle();
        Rows.tapOnScreen(HealthyFragment.newInstance().getView().findViewById(R.id.rl_model_2));
        androidx.swiperefreshlayout.widget.SwipeRefreshLayout pull = HealthyFragment.newInstance().getView().findViewById(R.id.rl_status_refresh);

        pull.setRefreshing(true); // as the pull gesture does before it calls the listener
        // The listener is called directly; the spinner must be off once the backend settles.
        HealthyFragment.newInstance().onRefresh();
        BackendRule.settle();

        assertFalse(pull.isRefreshing());
    }
}
