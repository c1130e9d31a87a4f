/*
 * Tests the order list screen against shop.json. The cases are paying an unpaid order by Alipay or
 * WeChat, the six status tabs, per-type row buttons, cancelling, confirming receipt, deleting a
 * finished refund, and stopping a refund countdown. page() finds a tab's fragment by its "id"
 * argument, and payFirstRow() taps pay on row 0, picks the way and confirms. Reload checks compare
 * the count of GetOrderList requests before and after an event.
 */
package com.smart.carefor.ui.order;

import com.smart.carefor.ui.Rows;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.chad.library.adapter.base.BaseQuickAdapter;

import com.smart.carefor.R;
import com.smart.carefor.http.ApiUrl;
import com.smart.carefor.ui.shop.ShopTestSupport;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import backend.BackendRule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class OrderListActivityTest {

    /** WeChat's public signing certificate, which the WeChat SDK checks on the installed com.tencent.mm. */
    private static final String WECHAT_CERT = "308202eb30820254a00302010202044d36f7a4300d06092a864886f70d01010505003081b9310b300906035504061302"
            + "383631123010060355040813094775616e67646f6e673111300f060355040713085368656e7a68656e31353033060355"
            + "040a132c54656e63656e7420546563686e6f6c6f6779285368656e7a68656e2920436f6d70616e79204c696d69746564"
            + "313a3038060355040b133154656e63656e74204775616e677a686f7520526573656172636820616e6420446576656c6f"
            + "706d656e742043656e7465723110300e0603550403130754656e63656e74301e170d3131303131393134333933325a17"
            + "0d3431303131313134333933325a3081b9310b300906035504061302383631123010060355040813094775616e67646f"
            + "6e673111300f060355040713085368656e7a68656e31353033060355040a132c54656e63656e7420546563686e6f6c6f"
            + "6779285368656e7a68656e2920436f6d70616e79204c696d69746564313a3038060355040b133154656e63656e742047"
            + "75616e677a686f7520526573656172636820616e6420446576656c6f706d656e742043656e7465723110300e06035504"
            + "03130754656e63656e7430819f300d06092a864886f70d010101050003818d0030818902818100c05f34b231b083fb13"
            + "23670bfbe7bdab40c0c0a6efc87ef2072a1ff0d60cc67c8edb0d0847f210bea6cbfaa241be70c86daf56be08b723c859"
            + "e52428a064555d80db448cdcacc1aea2501eba06f8bad12a4fa49d85cacd7abeb68945a5cb5e061629b52e3254c37355"
            + "0ee4e40cb7c8ae6f7a8151ccd8df582d446f39ae0c5e930203010001300d06092a864886f70d0101050500038181009c"
            + "8d9d7f2f908c42081b4c764c377109a8b2c70582422125ce545842d5f520aea69550b6bd8bfd94e987b75a3077eb04ad"
            + "341f481aac266e89d3864456e69fba13df018acdc168b9a19dfd7ad9d9cc6f6ace57c746515f71234df3a053e33ba93e"
            + "ce5cd0fc15f3e389a3f365588a9fcb439e069d3629cd7732a13fff7b891499";

    @Rule
    public BackendRule backend = new BackendRule("src/test/resources/backend/shop.json");

    @Test
    public void unpaidTabPaysByAlipayWhichAnswersUnpaidAndTheListReloads() throws Exception {
        // Position 1 opens on the unpaid tab, whose fragment page(activity, "1") finds below.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderListActivity.class).putExtra("position", 1);
        OrderListActivity activity = Robolectric.buildActivity(OrderListActivity.class, intent).setup().get();
        BackendRule.settle();

        RecyclerView list = page(activity, "1").getView().findViewById(R.id.rv_status_list);
        View unpaid = list.getLayoutManager().findViewByPosition(0);
        assertEquals("待支付", ((TextView) unpaid.findViewById(R.id.tv_order_state)).getText().toString());
        assertEquals(View.VISIBLE, unpaid.findViewById(R.id.tv_pay).getVisibility());

        // The number of list requests before paying is the baseline the reload check compares
        // against.
        int loads = backend.backend().received(ApiUrl.GetOrderList).size();
        payFirstRow(list, R.id.ll_ali_pay);
        // The pay request must carry the first row's order number S31, and paymentWay 3 for the
        // Alipay choice.
        assertEquals("S31", backend.backend().received(ApiUrl.GetOrderPay).get(0).param("orderSn"));
        assertEquals("3", backend.backend().received(ApiUrl.GetOrderPay).get(0).param("paymentWay"));

        // The Alipay stand-in answers on its own thread; the list is asked again after it.
        for (int i = 0; i < 300 && backend.backend().received(ApiUrl.GetOrderList).size() == loads; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        BackendRule.settle();
        assertEquals(true, backend.backend().received(ApiUrl.GetOrderList).size() > loads);
    }

    @Test
    public void unpaidTabPaysByWeChatAndTheListReloadsWhenTheScreenComesBack() {
        // Installs a package under the WeChat name, with the certificate and pay-entry metadata,
        // so the SDK's checks find it installed and the pay call can start it.
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        weChat.signatures = new Signature[] {new Signature(WECHAT_CERT)};
        weChat.applicationInfo = new ApplicationInfo();
        weChat.applicationInfo.packageName = "com.tencent.mm";
        weChat.applicationInfo.metaData = new Bundle();
        weChat.applicationInfo.metaData.putString("com.tencent.mm.BuildInfo.OPEN_SDK_PAY_ENTRY_CLASSNAME", "com.tencent.mm.plugin.base.stub.WXPayEntryActivity");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(weChat);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderListActivity.class).putExtra("position", 1);
        ActivityController<OrderListActivity> screen = Robolectric.buildActivity(OrderListActivity.class, intent).setup();
        BackendRule.settle();

        RecyclerView list = page(screen.get(), "1").getView().findViewById(R.id.rv_status_list);
        payFirstRow(list, R.id.ll_wx_pay);
        // paymentWay 2 is sent for the WeChat choice.
        assertEquals("2", backend.backend().received(ApiUrl.GetOrderPay).get(0).param("paymentWay"));
        // The started activity is read from the application's queue and must belong to the WeChat
        // package.
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.tencent.mm", opened.getComponent().getPackageName());

        // WeChat covers the screen; back from it, the list asks the server again.
        int loads = backend.backend().received(ApiUrl.GetOrderList).size();
        // Walking pause, stop, restart, start and resume reproduces leaving for another app and
        // coming back, which is when the reload has to happen.
        screen.pause().stop().restart().start().resume();
        BackendRule.settle();
        assertTrue(backend.backend().received(ApiUrl.GetOrderList).size() > loads);
    }

    @Test
    @Config(qualifiers = "w360dp-h720dp")
    public void allSixTabsFitAndATapTurnsThePage() {
        OrderListActivity activity = Robolectric.buildActivity(OrderListActivity.class).setup().get();
        BackendRule.settle();

        RecyclerView tabs = activity.findViewById(R.id.rv_home_tab);
        // Position 5 is the sixth tab; its right edge lying within the list's width means all six
        // tabs fit on a 360 dp screen without scrolling.
        assertTrue(tabs.getLayoutManager().findViewByPosition(5).getRight() <= tabs.getWidth());
        // Tapping tab 3 must move the pager to item 3.
        Rows.tapShown(tabs, 3);
        assertEquals(3, ((ViewPager) activity.findViewById(R.id.vp_home_pager)).getCurrentItem());
    }

    @Test
    @Config(qualifiers = "w360dp-h720dp")
    public void goodsAndServiceRowsShowOnlyTheirOwnButtonsAndAServiceOrderIsCancelled() {
        OrderListActivity activity = Robolectric.buildActivity(OrderListActivity.class).setup().get();
        BackendRule.settle();

        // On page "0" the fixture puts a goods order at row 0 and a service order at row 1.
        RecyclerView list = page(activity, "0").getView().findViewById(R.id.rv_status_list);
        View goods = list.getLayoutManager().findViewByPosition(0);
        View service = list.getLayoutManager().findViewByPosition(1);
        assertFalse(goods.findViewById(R.id.tv_service_cancel).isShown());
        assertFalse(service.findViewById(R.id.tv_pay).isShown());
        // Cancelling opens a confirmation dialog; its confirm button is clicked, and the settle
        // lets the cancel request go out.
        Rows.tapOnScreen(service.findViewById(R.id.tv_service_cancel));
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_message_confirm).performClick();
        BackendRule.settle();
        // The cancel request body must carry the service order's number, S34.
        assertEquals("S34", backend.backend().received(ApiUrl.CancelOrder).get(0).body.getAsJsonObject().get("orderSn").getAsString());
    }

    @Test
    @Config(qualifiers = "w360dp-h720dp")
    public void confirmingReceiptMovesTheOrderFromToReceiveToToReview() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderListActivity.class).putExtra("position", 3);
        OrderListActivity activity = Robolectric.buildActivity(OrderListActivity.class, intent).setup().get();
        BackendRule.settle();

        RecyclerView toReceive = page(activity, "3").getView().findViewById(R.id.rv_status_list);
        // Confirming receipt on row 0 of the to-receive page triggers a reload, after which that
        // page's adapter is empty.
        Rows.tapOnScreen(toReceive.getLayoutManager().findViewByPosition(0).findViewById(R.id.tv_confirm_receipt));
        BackendRule.settle();
        assertEquals(0, ((BaseQuickAdapter<?, ?>) toReceive.getAdapter()).getData().size()); // the reload lists it no more
        // Switching to tab 4 and idling brings up the to-review page, where the same order must
        // now show its new state.
        Rows.tapShown(activity.findViewById(R.id.rv_home_tab), 4);
        shadowOf(Looper.getMainLooper()).idle();
        View moved = ((RecyclerView) page(activity, "4").getView().findViewById(R.id.rv_status_list)).getLayoutManager().findViewByPosition(0);
        assertEquals("待评价", ((TextView) moved.findViewById(R.id.tv_order_state)).getText().toString());
    }

    @Test
    @Config(qualifiers = "w360dp-h720dp")
    public void aFinishedRefundIsDeletedByItsWordedButton() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderListActivity.class).putExtra("position", 5);
        OrderListActivity activity = Robolectric.buildActivity(OrderListActivity.class, intent).setup().get();
        BackendRule.settle();

        // The refund page is found by fragment type rather than through page(); the loop keeps the
        // last RefundOrderListFragment it meets.
        RecyclerView list = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof com.smart.carefor.ui.order.fragment.RefundOrderListFragment) {
                list = f.getView().findViewById(R.id.rv_status_list);
            }
        }
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2)); // the pending refund's countdown ticks
        TextView pending = list.getLayoutManager().findViewByPosition(0).findViewById(R.id.tv_info);
        assertTrue(pending.getText().toString(), pending.getText().toString().startsWith("审核中")); // its own type's words
        View refunded = list.getLayoutManager().findViewByPosition(1);
        // Screen.find locates the delete button inside row 1 by its text.
        Rows.tapOnScreen(com.smart.carefor.Screen.find(refunded, "删除订单"));
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_message_confirm).performClick();
        BackendRule.settle();
        // The delete request body must carry id 72, which is the refund in row 1.
        assertEquals("72", backend.backend().received(ApiUrl.DelRefund).get(0).body.getAsJsonObject().get("id").getAsString());
        assertEquals(1, ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size()); // the reload lists it no more
    }

    @Test
    @Config(qualifiers = "w360dp-h720dp")
    public void aPendingRefundsCountdownStopsWhenTheScreenCloses() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderListActivity.class).putExtra("position", 5);
        ActivityController<OrderListActivity> screen = Robolectric.buildActivity(OrderListActivity.class, intent).setup();
        BackendRule.settle();
        RecyclerView list = null;
        for (Fragment f : screen.get().getSupportFragmentManager().getFragments()) {
            if (f instanceof com.smart.carefor.ui.order.fragment.RefundOrderListFragment) {
                list = f.getView().findViewById(R.id.rv_status_list);
            }
        }
        // The row's text view is captured before closing, so its text can still be compared after
        // the screen is destroyed.
        TextView pending = list.getLayoutManager().findViewByPosition(0).findViewById(R.id.tv_info);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        String shown = pending.getText().toString();
        // After 2 s the pending row's text must start with the pending words and two spaces, with
        // the countdown text following them.
        assertTrue(shown, shown.startsWith("审核中  "));

        // Closed, the screen's countdown no longer runs on: its row stays as it was left.
        screen.pause().stop().destroy();
        // Two minutes of simulated time pass after destroy(); any countdown tick still posted to
        // the main looper would change the captured text.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMinutes(2));
        assertEquals(shown, pending.getText().toString());
    }

    /**
     * Returns the fragment whose "id" argument equals status, skipping fragments without
     * arguments; when none matches, the test fails with the status in the message.
     */
    private static Fragment page(OrderListActivity activity, String status) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f.getArguments() != null && status.equals(f.getArguments().getString("id"))) {
                return f;
            }
        }
        throw new AssertionError("no page " + status);
    }

    /** Taps the first row's 付款, picks the way (Alipay or WeChat) and confirms. */
    private static void payFirstRow(RecyclerView list, int way) {
        // ShopTestSupport.tap taps the tv_pay button inside row 0, which opens the pay-type dialog
        // read next.
        ShopTestSupport.tap(list, 0, R.id.tv_pay);
        Dialog payType = ShadowDialog.getLatestDialog();
        payType.findViewById(way).performClick();
        // Idling between picking the way and confirming lets the pick's click handling finish
        // before tv_confirm is pressed.
        shadowOf(Looper.getMainLooper()).idle();
        payType.findViewById(R.id.tv_confirm).performClick();
        BackendRule.settle();
    }
}
