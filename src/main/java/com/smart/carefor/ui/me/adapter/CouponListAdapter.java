/*
 * Binds each CouponListBean to an item_coupon_list row, filling in the validity date, name, title,
 * face value and threshold text. It then picks backgrounds, text colors and button visibility from
 * the state passed to the constructor. convert first resets shared text colors to white, and the
 * state switch then overwrites them. Inside each case the zero-lowest-price palette is applied
 * first and the definition 2 palette second, so the later one wins. Clicks on the buy button and
 * the ll_sysm area are only registered here; whoever holds the adapter receives them through the
 * library's item child click listener.
 */
package com.smart.carefor.ui.me.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hjq.toast.ToastUtils;
import com.smart.carefor.R;
import com.smart.carefor.ui.shop.bean.CouponListBean;
import com.smart.carefor.widget.CustomShapeImageView;

import java.math.BigDecimal;
import java.util.List;

/**
 * @描述 优惠券adapter
 */
public class CouponListAdapter extends BaseQuickAdapter<CouponListBean, BaseViewHolder> {
    /**
     * Picks the styling branch in convert. It is set once in the constructor and shared by every
     * row, so all rows of one adapter use the same state. Only 3, 4 and 5 have a case.
     */
    private int state = 0;

    /**
     * Inflates item_coupon_list for each row and hands data to BaseQuickAdapter as its item list;
     * state chooses the switch case used on every bind.
     */
    public CouponListAdapter(List<CouponListBean> data, int state) {
        super(R.layout.item_coupon_list, data);
        this.state = state;
    }

    @Override
    protected void convert(BaseViewHolder helper, CouponListBean item) {
        // A row with no coupon is hidden and shows the toast each time it is bound.
        if (item.getCoupon() == null) {
            // INVISIBLE rather than GONE, so the row keeps its height in the list.
            helper.itemView.setVisibility(View.INVISIBLE);
            ToastUtils.show("优惠券已被删除");
            return;
        } else {
            // Restores visibility, because a recycled holder may have been made invisible by an
            // earlier row whose coupon was null.
            helper.itemView.setVisibility(View.VISIBLE);


            // Text colors start white on every bind so that colors from a previous use of the
            // holder do not carry over; the switch below replaces them for zero-threshold or
            // definition 2 coupons. tv_price and tv_type are not reset here because every case
            // sets them.
            helper.setTextColor(R.id.tv_sysm, mContext.getResources().getColor(R.color.white));

            helper.setText(R.id.tv_time, "有效期至 " + item.getEndTime());
            helper.setTextColor(R.id.tv_time, mContext.getResources().getColor(R.color.white));

            helper.setText(R.id.tv_coupon_name, item.getCoupon().getName());
            helper.setTextColor(R.id.tv_coupon_name, mContext.getResources().getColor(R.color.white));

            helper.setText(R.id.tv_tittle, item.getCoupon().getTitle());
            helper.setTextColor(R.id.tv_tittle, mContext.getResources().getColor(R.color.white));

            helper.setText(R.id.tv_price, "￥ " + item.getCoupon().getFullPriceValue());
            // compareTo is used instead of equals because BigDecimal.equals also compares scale,
            // so 0.00 would not equal ZERO. With compareTo, a lowest price of 0.00 shows "无门槛",
            // while 50 gives "满￥50".
            helper.setText(R.id.tv_type, item.getCoupon().getLowestPriceValue().compareTo(BigDecimal.ZERO) == 0 ? "无门槛" : "满￥" + item.getCoupon().getLowestPriceValue());


            // Uses the same zero test as the line above with the branches swapped: a non-zero
            // lowest price labels the coupon "满减券", and zero labels it "无门槛".
            helper.setText(R.id.tv_coupon_type,  item.getCoupon().getLowestPriceValue().compareTo(BigDecimal.ZERO) != 0 ? "满减券" : "无门槛");
            helper.setTextColor(R.id.tv_coupon_type, mContext.getResources().getColor(R.color.white));


            TextView textView = helper.getView(R.id.tv_tittle);
            ImageView ivNew = helper.getView(R.id.iv_new);

            // Both branches set the visibility, so a recycled holder never keeps the badge of an
            // earlier item.
            if (item.isNew())
                ivNew.setVisibility(View.VISIBLE);
            else
                ivNew.setVisibility(View.GONE);


            // isShow switches the title between one line and full wrapping and swaps the arrow
            // icon to match. The flag is read only during binding, so changing it takes effect
            // only when the row is bound again.
            if (item.getCoupon().isShow()) {
                textView.setSingleLine(false);
                helper.setImageResource(R.id.iv_jt, R.drawable.icon_jt_shang_white);
            } else {
                textView.setSingleLine(true);
                helper.setImageResource(R.id.iv_jt, R.drawable.icon_jt_xia_white);
            }


            // Registers child clicks for the buy button and the ll_sysm area; the adapter's
            // OnItemChildClickListener receives them along with the row position.
            helper.addOnClickListener(R.id.tv_buy).addOnClickListener(R.id.ll_sysm);

            LinearLayout ll = helper.getView(R.id.ll_1);
            CustomShapeImageView iv = helper.getView(R.id.iv_2);
            ImageView iv_status = helper.getView(R.id.iv_status);


            // Any state other than 3, 4 or 5 matches no case. Backgrounds, price colors and status
            // views then stay as the layout or a previous bind left them.
            switch (state) {
                case 3://可使用
                    ll.setBackgroundResource(R.drawable.icon_coupon_bg_1);
                    iv.setImageResource(R.drawable.icon_coupon_bg_2);

                    helper.setTextColor(R.id.tv_price, mContext.getResources().getColor(R.color.colorF55831));
                    helper.setTextColor(R.id.tv_type, mContext.getResources().getColor(R.color.colorF55831));

                    iv_status.setVisibility(View.GONE);
                    helper.setVisible(R.id.tv_buy, true);
                    helper.setVisible(R.id.tv_line, true);

                    // Default button background for state 3; both overrides below replace it.
                    helper.setBackgroundRes(R.id.tv_buy, R.drawable.bg_fb7e6b_f94f56_12);


                    // Zero-threshold coupons get their own background pair, and all seven text
                    // views switch to colorF55831, replacing the white set above.
                    if (item.getCoupon().getLowestPriceValue().compareTo(BigDecimal.ZERO) == 0) {
                        ll.setBackgroundResource(R.drawable.icon_coupon_bg_wmk_1);
                        iv.setImageResource(R.drawable.icon_coupon_bg_wmk_2);

                        helper.setTextColor(R.id.tv_sysm, mContext.getResources().getColor(R.color.colorF55831));
                        helper.setTextColor(R.id.tv_time, mContext.getResources().getColor(R.color.colorF55831));
                        helper.setTextColor(R.id.tv_coupon_name, mContext.getResources().getColor(R.color.colorF55831));
                        helper.setTextColor(R.id.tv_tittle, mContext.getResources().getColor(R.color.colorF55831));
                        helper.setTextColor(R.id.tv_coupon_type, mContext.getResources().getColor(R.color.colorF55831));

                        helper.setTextColor(R.id.tv_price, mContext.getResources().getColor(R.color.colorF55831));
                        helper.setTextColor(R.id.tv_type, mContext.getResources().getColor(R.color.colorF55831));


                        helper.setBackgroundRes(R.id.tv_buy, R.drawable.bg_febc5d_f99103_12);
                        helper.setBackgroundColor(R.id.tv_line, mContext.getResources().getColor(R.color.colorF55831));


                    }


                    // Checked after the zero-threshold block, so it wins. For example, a coupon
                    // with definition 2 and a lowest price of 0 ends up with the icon_coupon_bg_3
                    // pair, color00878C on every text view, the bg_35ead3_23c4b3_12 button and a
                    // color00878C tv_line.
                    if (item.getCoupon().getDefinition() == 2) {
                        ll.setBackgroundResource(R.drawable.icon_coupon_bg_3);
                        iv.setImageResource(R.drawable.icon_coupon_bg_4);


                        helper.setTextColor(R.id.tv_sysm, mContext.getResources().getColor(R.color.color00878C));
                        helper.setTextColor(R.id.tv_time, mContext.getResources().getColor(R.color.color00878C));
                        helper.setTextColor(R.id.tv_coupon_name, mContext.getResources().getColor(R.color.color00878C));
                        helper.setTextColor(R.id.tv_tittle, mContext.getResources().getColor(R.color.color00878C));
                        helper.setTextColor(R.id.tv_coupon_type, mContext.getResources().getColor(R.color.color00878C));
                        helper.setTextColor(R.id.tv_price, mContext.getResources().getColor(R.color.color00878C));
                        helper.setTextColor(R.id.tv_type, mContext.getResources().getColor(R.color.color00878C));


                        helper.setBackgroundRes(R.id.tv_buy, R.drawable.bg_35ead3_23c4b3_12);
                        helper.setBackgroundColor(R.id.tv_line, mContext.getResources().getColor(R.color.color00878C));

                    }


                    break;


                // Hides the buy button and divider and shows iv_status with icon_coupon_ysx. Case
                // 5 repeats this with a different status image.
                case 4:

                    ll.setBackgroundResource(R.drawable.icon_coupon_bg_1_sx);
                    iv.setImageResource(R.drawable.icon_coupon_bg_2_sx);
                    helper.setTextColor(R.id.tv_price, mContext.getResources().getColor(R.color.colorF55831));

                    helper.setTextColor(R.id.tv_type, mContext.getResources().getColor(R.color.colorF55831));


                    helper.setVisible(R.id.tv_buy, false);
                    helper.setVisible(R.id.tv_line, false);

                    iv_status.setVisibility(View.VISIBLE);
                    iv_status.setImageResource(R.drawable.icon_coupon_ysx);

                    // Applies the same zero-threshold override as state 3, but with the _sx_wmk
                    // backgrounds. The buy button background is not touched here.
                    if (item.getCoupon().getLowestPriceValue().compareTo(BigDecimal.ZERO) == 0) {
                        ll.setBackgroundResource(R.drawable.icon_coupon_bg_1_sx_wmk);
                        iv.setImageResource(R.drawable.icon_coupon_bg_2_sx_wmk);

                        helper.setTextColor(R.id.tv_sysm, mContext.getResources().getColor(R.color.colorF55831));
                        helper.setTextColor(R.id.tv_time, mContext.getResources().getColor(R.color.colorF55831));
                        helper.setTextColor(R.id.tv_coupon_name, mContext.getResources().getColor(R.color.colorF55831));
                        helper.setTextColor(R.id.tv_tittle, mContext.getResources().getColor(R.color.colorF55831));
                        helper.setTextColor(R.id.tv_coupon_type, mContext.getResources().getColor(R.color.colorF55831));

                        helper.setTextColor(R.id.tv_price, mContext.getResources().getColor(R.color.colorF55831));
                        helper.setTextColor(R.id.tv_type, mContext.getResources().getColor(R.color.colorF55831));
                    }

                    // As in state 3, this runs last, so definition 2 replaces the zero-threshold
                    // colors, here with the icon_coupon_bg_5 and icon_coupon_bg_6 pair.
                    if (item.getCoupon().getDefinition() == 2) {
                        ll.setBackgroundResource(R.drawable.icon_coupon_bg_5);
                        iv.setImageResource(R.drawable.icon_coupon_bg_6);


                        helper.setTextColor(R.id.tv_sysm, mContext.getResources().getColor(R.color.color00878C));
                        helper.setTextColor(R.id.tv_time, mContext.getResources().getColor(R.color.color00878C));
                        helper.setTextColor(R.id.tv_coupon_name, mContext.getResources().getColor(R.color.color00878C));
                        helper.setTextColor(R.id.tv_tittle, mContext.getResources().getColor(R.color.color00878C));
                        helper.setTextColor(R.id.tv_coupon_type, mContext.getResources().getColor(R.color.color00878C));
                        helper.setTextColor(R.id.tv_price, mContext.getResources().getColor(R.color.color00878C));
                        helper.setTextColor(R.id.tv_type, mContext.getResources().getColor(R.color.color00878C));


                        helper.setBackgroundRes(R.id.tv_buy, R.drawable.bg_35ead3_23c4b3_12);
                        helper.setBackgroundColor(R.id.tv_line, mContext.getResources().getColor(R.color.color00878C));
                    }


                    break;


                // Identical to case 4, except that iv_status shows icon_coupon_ysy.
                case 5:

                    ll.setBackgroundResource(R.drawable.icon_coupon_bg_1_sx);
                    iv.setImageResource(R.drawable.icon_coupon_bg_2_sx);


                    helper.setTextColor(R.id.tv_price, mContext.getResources().getColor(R.color.colorF55831));

                    helper.setTextColor(R.id.tv_type, mContext.getResources().getColor(R.color.colorF55831));

                    helper.setVisible(R.id.tv_buy, false);
                    helper.setVisible(R.id.tv_line, false);

                    iv_status.setVisibility(View.VISIBLE);
                    iv_status.setImageResource(R.drawable.icon_coupon_ysy);


                    // Same zero-threshold override as case 4, with the same _sx_wmk drawables and
                    // colorF55831 text.
                    if (item.getCoupon().getLowestPriceValue().compareTo(BigDecimal.ZERO) == 0) {
                        ll.setBackgroundResource(R.drawable.icon_coupon_bg_1_sx_wmk);
                        iv.setImageResource(R.drawable.icon_coupon_bg_2_sx_wmk);

                        helper.setTextColor(R.id.tv_sysm, mContext.getResources().getColor(R.color.colorF55831));
                        helper.setTextColor(R.id.tv_time, mContext.getResources().getColor(R.color.colorF55831));
                        helper.setTextColor(R.id.tv_coupon_name, mContext.getResources().getColor(R.color.colorF55831));
                        helper.setTextColor(R.id.tv_tittle, mContext.getResources().getColor(R.color.colorF55831));
                        helper.setTextColor(R.id.tv_coupon_type, mContext.getResources().getColor(R.color.colorF55831));

                        helper.setTextColor(R.id.tv_price, mContext.getResources().getColor(R.color.colorF55831));
                        helper.setTextColor(R.id.tv_type, mContext.getResources().getColor(R.color.colorF55831));
                    }


                    // Same last-wins definition 2 override as case 4, with the same drawables and
                    // color.
                    if (item.getCoupon().getDefinition() == 2) {
                        ll.setBackgroundResource(R.drawable.icon_coupon_bg_5);
                        iv.setImageResource(R.drawable.icon_coupon_bg_6);


                        helper.setTextColor(R.id.tv_sysm, mContext.getResources().getColor(R.color.color00878C));
                        helper.setTextColor(R.id.tv_time, mContext.getResources().getColor(R.color.color00878C));
                        helper.setTextColor(R.id.tv_coupon_name, mContext.getResources().getColor(R.color.color00878C));
                        helper.setTextColor(R.id.tv_tittle, mContext.getResources().getColor(R.color.color00878C));
                        helper.setTextColor(R.id.tv_coupon_type, mContext.getResources().getColor(R.color.color00878C));
                        helper.setTextColor(R.id.tv_price, mContext.getResources().getColor(R.color.color00878C));
                        helper.setTextColor(R.id.tv_type, mContext.getResources().getColor(R.color.color00878C));


                        helper.setBackgroundRes(R.id.tv_buy, R.drawable.bg_35ead3_23c4b3_12);
                        helper.setBackgroundColor(R.id.tv_line, mContext.getResources().getColor(R.color.color00878C));
                    }
                    break;
            }
        }
    }

}
