/*
 * Shows the user's reward coupons. Each row gets a picture, price text, description and store, and
 * the row's look is chosen by status: status 0 is an unused coupon at full opacity, and any other
 * status is a redeemed coupon with a claim-time row, dimmed to half opacity.
 */
package com.smart.carefor.smart_devices.ecological_cabin.adapter;

import android.os.Build;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.smart.carefor.R;
import com.smart.carefor.smart_devices.ecological_cabin.bean.BamaRewardHistoryBean;
import com.smart.carefor.utils.Common;

import java.util.List;

public class MyBamaRewardListAdapter extends BaseQuickAdapter<BamaRewardHistoryBean.ContentBean, BaseViewHolder> {
    public MyBamaRewardListAdapter(List<BamaRewardHistoryBean.ContentBean> data) {
        super(R.layout.item_bama_reward, data);
    }

    /**
     * Every branch sets the badge, the time-row visibility, the store text and the opacity. Rows
     * are recycled, so without this a dimmed or expanded row would carry its state onto the next
     * item.
     */
    @Override
    protected void convert(BaseViewHolder helper, BamaRewardHistoryBean.ContentBean item) {
        ImageView iv_bg = helper.getView(R.id.iv_bg);
        LinearLayout ll_main = helper.getView(R.id.ll_main);
        LinearLayout ll_time = helper.getView(R.id.ll_time);
        TextView tv_state = helper.getView(R.id.tv_state);
        Common.Glide(iv_bg, item.getPicture());
        // The price is turned into text through string concatenation, so a sale price of 99 shows
        // as "价值￥99！".
        helper.setText(R.id.tv_price, String.format("价值￥%s！", item.getSalePrice() + ""));
        helper.setText(R.id.tv_reward_desc, item.getRewardDesc());
        // Only status 0 counts as unused and shows the "待使用" badge with no time row. Every other
        // value falls through to the redeemed look.
        if (item.getStatus() == 0) {
            tv_state.setText("待使用");
            tv_state.setBackgroundResource(R.drawable.bg_fc9626_9_0_0_9);
            ll_time.setVisibility(View.GONE);
            helper.setText(R.id.tv_store_name, "适用门店：" + item.getStoreName());
            // API level 11 is the first level that has View.setAlpha. Opacity is reset to 1 here
            // so that a row reused from a dimmed one is not left faded.
            if (Build.VERSION.SDK_INT >= 11) {
                //3.0以上，改变透明度的方式
                ll_main.setAlpha(1f);
            } else {
                //3.0以下，加入透明度的动画alpha
                AlphaAnimation aa = new AlphaAnimation(1f, 1f);
                // A zero duration with fillAfter makes the animation apply its end alpha at once
                // and keep it. Without fillAfter the view would snap back to full opacity.
                aa.setDuration(0);
                aa.setFillAfter(true);
                ll_main.startAnimation(aa);
            }
        } else {
            // A redeemed row shows its claim time and the store it was redeemed at, and is drawn
            // at half opacity to set it apart from unused ones.
            tv_state.setText("已核销");
            tv_state.setBackgroundResource(R.drawable.bg_cbcfd4_9_0_0_9);
            helper.setText(R.id.tv_time, "核销时间：" + item.getClaimTime());
            ll_time.setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_store_name, "核销门店：" + item.getStoreName());
            if (Build.VERSION.SDK_INT >= 11) {
                //3.0以上，改变透明度的方式
                ll_main.setAlpha(0.5f);
            } else {
                //3.0以下，加入透明度的动画alpha
                AlphaAnimation aa = new AlphaAnimation(0.5f, 0.5f);
                aa.setDuration(0);
                aa.setFillAfter(true);
                ll_main.startAnimation(aa);
            }
        }

    }
}
