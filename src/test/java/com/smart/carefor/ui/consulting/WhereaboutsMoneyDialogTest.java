/*
 * Shows the refund detail dialog over a bare activity for one refund record parsed from JSON.
 * Reads its four labels: the channel, the total amount, the coupon's name and the coupon's
 * threshold text.
 */
package com.smart.carefor.ui.consulting;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.smart.carefor.R;
import com.smart.carefor.ui.consulting.dialog.WhereaboutsMoneyDialog;
import com.smart.carefor.ui.order.bean.RefundOrderListBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class WhereaboutsMoneyDialogTest {

    @Test
    public void showsWhereARefundGoesAndItsCoupon() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        activity.setTheme(R.style.AppTheme);
        RefundOrderListBean.ReturnInfoListBean refund = new Gson().fromJson("{\"amount\": \"12.50\", \"fundChannelName\": \"微信\","
                + " \"coupon\": {\"name\": \"新人券\", \"fullPriceValue\": 5, \"lowestPriceValue\": 0.00}}", RefundOrderListBean.ReturnInfoListBean.class);
        // The dialog is shown through its builder, then picked up as Robolectric's latest dialog.
        new WhereaboutsMoneyDialog.Builder(activity).setData(refund).show();

        View shown = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // The channel name is shown after the prefix 退回, and the amount string is shown as given
        // after a currency sign, so 12.50 stays 12.50.
        assertEquals("退回微信", ((TextView) shown.findViewById(R.id.tv_tk_type)).getText().toString());
        assertEquals("退款总金额:￥12.50", ((TextView) shown.findViewById(R.id.tv_price)).getText().toString());
        assertEquals("新人券", ((TextView) shown.findViewById(R.id.tv_yhj_name)).getText().toString());
        // With fullPriceValue 5 and lowestPriceValue 0.00, the type label reads 无门槛.
        assertEquals("无门槛", ((TextView) shown.findViewById(R.id.tv_yhj_type)).getText().toString());
    }
}
