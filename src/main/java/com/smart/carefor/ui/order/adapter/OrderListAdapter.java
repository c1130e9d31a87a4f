/*
 * Binds an order row in one of two layouts chosen by order type. Type 1 is a goods order with a
 * nested goods list, price totals and action buttons picked by status. Type 2 is a single-service
 * order with its own status buttons and, while awaiting payment, a live countdown to the payment
 * deadline. Both sections start hidden and each button starts GONE, so a recycled view keeps none
 * of the previous row's state; other types show neither section. Countdowns live in timerArray,
 * and the owner calls cancelAllTimers to stop them.
 */
package com.smart.carefor.ui.order.adapter;

import android.os.CountDownTimer;
import android.util.SparseArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.smart.carefor.R;
import com.smart.carefor.app.AppApplication;
import com.smart.carefor.ui.order.bean.OrderListBean;
import com.smart.carefor.utils.Common;
import com.smart.carefor.utils.DateUtils;
import com.smart.carefor.widget.CustomShapeImageView;
import com.smart.carefor.widget.PriceView;

import java.text.ParseException;
import java.util.List;

public class OrderListAdapter extends BaseQuickAdapter<OrderListBean, BaseViewHolder> {

    /**
     * Keyed by the view holder's hashCode, so each holder has at most one stored timer; put
     * replaces an older entry, and nothing is ever removed.
     */
    private SparseArray<CountDownTimer> timerArray = new SparseArray<>();

    public OrderListAdapter(List<OrderListBean> data) {
        super(R.layout.item_order_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderListBean item) {
        CountDownTimer countDownTimer = null;
        LinearLayout ll_shop = helper.getView(R.id.ll_shop);
        LinearLayout ll_service = helper.getView(R.id.ll_service);
        ll_shop.setVisibility(View.GONE);
        ll_service.setVisibility(View.GONE);
        // A recycled holder's old countdown is stopped first, or it would keep writing into views
        // that now show a different order.
        if(timerArray.get(helper.hashCode()) != null){
            timerArray.get(helper.hashCode()).cancel();
        }
        if (item.getType() == 1) {
            ll_shop.setVisibility(View.VISIBLE);

            RecyclerView rv_goods = helper.getView(R.id.rv_goods);
            // The nested goods adapter is rebuilt on every bind from the order's goods list.
            OrderListGoodsAdapter adapter_goods = new OrderListGoodsAdapter(item.getOrderGoods());
            rv_goods.setLayoutManager(new LinearLayoutManager(AppApplication.getInstance()));
            rv_goods.setAdapter(adapter_goods);

            View view_fgx = helper.getView(R.id.view_fgx);
            TextView tv_pay_text = helper.getView(R.id.tv_pay_text);
            // When isPsn is true, the order's content text replaces the divider line.
            if (item.isPsn()) {
                view_fgx.setVisibility(View.GONE);
                tv_pay_text.setVisibility(View.VISIBLE);
                tv_pay_text.setText(item.getContent());
            } else {
                view_fgx.setVisibility(View.VISIBLE);
                tv_pay_text.setVisibility(View.GONE);
            }

            PriceView price1 = helper.getView(R.id.tv_price_all_value);
            price1.setMoneyText("" + item.getTotalPriceValue());
            PriceView price2 = helper.getView(R.id.tv_price_coupon_value);
            price2.setMoneyText("" + item.getDiscountsPriceValue());
            TextView tvPayPrice = helper.getView(R.id.tv_pay_price);
            tvPayPrice.setText("实付款");
            PriceView price3 = helper.getView(R.id.tv_pay_price_value);
            price3.setMoneyText("" + item.getPayPriceValue());
            // All seven action buttons are reset to GONE here; the status switch below makes
            // visible only those that fit the current status.
            TextView tv_del_order = helper.getView(R.id.tv_del_order);
            tv_del_order.setVisibility(View.GONE);
            TextView tv_add_cart = helper.getView(R.id.tv_add_cart);
            tv_add_cart.setVisibility(View.GONE);
            TextView tv_apply = helper.getView(R.id.tv_apply);
            tv_apply.setVisibility(View.GONE);
            TextView tv_look_logistics = helper.getView(R.id.tv_look_logistics);
            tv_look_logistics.setVisibility(View.GONE);
            TextView tv_evaluate = helper.getView(R.id.tv_evaluate);
            tv_evaluate.setVisibility(View.GONE);
            TextView tv_pay = helper.getView(R.id.tv_pay);
            tv_pay.setVisibility(View.GONE);
            TextView tv_confirm_receipt = helper.getView(R.id.tv_confirm_receipt);
            tv_confirm_receipt.setVisibility(View.GONE);
            TextView tv_look_order = helper.getView(R.id.tv_look_order);
            tv_look_order.setVisibility(View.GONE);
            // Status 1 shows pay, 2 shows view order, 3 shows apply, logistics and confirm
            // receipt, 4 shows evaluate and logistics, and 5 shows delete. Status 9 shows no
            // button, and any other value is labelled closed with delete shown.
            switch (item.getOrderStatus()) {
                case 1://待付款状态
                    helper.setText(R.id.tv_order_state, "待支付");
                    tvPayPrice.setText("需付款");
                    tv_pay.setVisibility(View.VISIBLE);
                    break;
                case 2:
                    helper.setText(R.id.tv_order_state, "待发货");
                    tv_look_order.setVisibility(View.VISIBLE);
                    break;
                case 3:
                    helper.setText(R.id.tv_order_state, "待收货");
                    tv_apply.setVisibility(View.VISIBLE);
                    tv_look_logistics.setVisibility(View.VISIBLE);
                    tv_confirm_receipt.setVisibility(View.VISIBLE);
                    break;
                case 4:
                    helper.setText(R.id.tv_order_state, "待评价");
                    tv_evaluate.setVisibility(View.VISIBLE);
                    tv_look_logistics.setVisibility(View.VISIBLE);
                    break;
                case 5:
                    helper.setText(R.id.tv_order_state, "已完成");
                    tv_del_order.setVisibility(View.VISIBLE);
                    break;
                case 9:
                    helper.setText(R.id.tv_order_state, "已退款");
                    tv_del_order.setVisibility(View.GONE);
                    tv_add_cart.setVisibility(View.GONE);
                    break;
                default:
                    helper.setText(R.id.tv_order_state, "订单关闭");
                    tv_del_order.setVisibility(View.VISIBLE);
                    break;
            }
            // All seven ids are registered whatever their visibility; only the visible ones can
            // actually be tapped.
            helper.addOnClickListener(R.id.tv_del_order)
                    .addOnClickListener(R.id.tv_apply)
                    .addOnClickListener(R.id.tv_look_logistics)
                    .addOnClickListener(R.id.tv_evaluate)
                    .addOnClickListener(R.id.tv_pay)
                    .addOnClickListener(R.id.tv_confirm_receipt)
                    .addOnClickListener(R.id.tv_look_order);
        } else if (item.getType() == 2) {
            ll_service.setVisibility(View.VISIBLE);
            CustomShapeImageView image_service = helper.getView(R.id.image_service);
            PriceView tv_price_value = helper.getView(R.id.tv_price_value);
            TextView tv_service_pay_price = helper.getView(R.id.tv_service_pay_price);
            PriceView tv_service_price_all_value = helper.getView(R.id.tv_service_price_all_value);
            PriceView tv_service_price_coupon_value = helper.getView(R.id.tv_service_price_coupon_value);
            PriceView tv_service_pay_price_value = helper.getView(R.id.tv_service_pay_price_value);
            TextView tv_service_countdown =  helper.getView(R.id.tv_service_countdown);
            TextView tv_service_del_order = helper.getView(R.id.tv_service_del_order);
            TextView tv_service_cancel = helper.getView(R.id.tv_service_cancel);
            TextView tv_service_look_order = helper.getView(R.id.tv_service_look_order);
            TextView tv_service_pay = helper.getView(R.id.tv_service_pay);
            // The service layout reads only the first goods line, and subZero is applied only to
            // the unit price, not to the totals below.
            tv_price_value.setMoneyText(Common.subZero(""+item.getOrderGoods().get(0).getGoods().getSalePriceValue()));
            Common.Glide(image_service,item.getOrderGoods().get(0).getGoods().getThumbUrl());
            helper.setText(R.id.tv_name, ""+item.getOrderGoods().get(0).getGoods().getName());
            helper.setText(R.id.tv_count, "x"+item.getOrderGoods().get(0).getQuantity()+"件");
            tv_service_price_all_value.setMoneyText(""+item.getTotalPriceValue());
            tv_service_price_coupon_value.setMoneyText(""+item.getDiscountsPriceValue());
            tv_service_pay_price_value.setMoneyText(""+item.getPayPriceValue());
            tv_service_pay_price.setText("实付款");
            tv_service_countdown.setVisibility(View.GONE);
            tv_service_del_order.setVisibility(View.GONE);
            tv_service_cancel.setVisibility(View.GONE);
            tv_service_look_order.setVisibility(View.GONE);
            tv_service_pay.setVisibility(View.GONE);
            // Statuses 9, 12 and 13 share one refund label with no buttons, 10 offers cancel and
            // 11 offers view order.
            switch (item.getOrderStatus()){
                case 9:
                case 12:
                case 13:
                    helper.setText(R.id.tv_service_state, "退款/售后");
                    break;
                case 10:
                    helper.setText(R.id.tv_service_state, "待接单");
                    tv_service_cancel.setVisibility(View.VISIBLE);
                    break;
                case 11:
                    helper.setText(R.id.tv_service_state, "已接单");
                    tv_service_look_order.setVisibility(View.VISIBLE);
                    break;
                case 1:
                    helper.setText(R.id.tv_service_state, "待支付");
                    tv_service_pay_price.setText("需付款");
                    tv_service_pay.setVisibility(View.VISIBLE);
                    tv_service_cancel.setVisibility(View.VISIBLE);
                    long limitPayTime;
                    try {
                        // The parsed deadline is compared with the current time in seconds below,
                        // so the two must be in the same unit.
                        limitPayTime = DateUtils.stringToLong(item.getLimitPayTime(), "yyyy-MM-dd HH:mm:ss");

                        long now = System.currentTimeMillis() / 1000;
                        // Once the deadline has passed, no timer starts and the row keeps only its
                        // pay and cancel buttons.
                        if (now < limitPayTime) {
                            tv_service_countdown.setVisibility(View.VISIBLE);
                                // The duration is the remaining seconds times 1000, ticking each
                                // second. A deadline 90 seconds away gives 90000 ms, and each tick
                                // shows the whole seconds left through timeConversion.
                                countDownTimer = new CountDownTimer((limitPayTime - now) * 1000, 1000) {
                                    @Override
                                    public void onTick(long millisUntilFinished) {
                                        tv_service_countdown.setText("剩余 " + DateUtils.timeConversion((int) (millisUntilFinished / 1000)));
                                    }

                                    @Override
                                    public void onFinish() {
                                        // At zero the row switches to the closed state in place;
                                        // the bean's status is left unchanged.
                                        helper.setText(R.id.tv_service_state, "交易关闭");
                                        tv_service_countdown.setVisibility(View.GONE);
                                        tv_service_del_order.setVisibility(View.VISIBLE);
                                        tv_service_look_order.setVisibility(View.VISIBLE);
                                    }
                                }.start();
                                // Stored so the next bind of this holder, or cancelAllTimers, can
                                // stop it.
                                int hashCode = helper.hashCode();//这里用hashCode作key
                                timerArray.put(hashCode , countDownTimer);
                        }
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    break;
                case 5:
                    helper.setText(R.id.tv_service_state, "交易成功");
                    tv_service_del_order.setVisibility(View.VISIBLE);
                    tv_service_look_order.setVisibility(View.VISIBLE);
                    break;
                default:
                    helper.setText(R.id.tv_service_state, "交易关闭");
                    tv_service_del_order.setVisibility(View.VISIBLE);
                    tv_service_look_order.setVisibility(View.VISIBLE);
                    break;
            }
            helper.addOnClickListener(R.id.tv_service_del_order)
                    .addOnClickListener(R.id.tv_service_cancel)
                    .addOnClickListener(R.id.tv_service_look_order)
                    .addOnClickListener(R.id.tv_service_pay);
        }
    }

    /**
     * Cancels every stored timer but leaves the entries in the array, so a later bind may call
     * cancel on a timer that is already stopped.
     */
    public void cancelAllTimers() {
        //取消所有倒计时
        if (null == timerArray)
            return;
        int size = timerArray.size();
        for (int i = 0; i < size; i++) {
            int key = timerArray.keyAt(i);
            CountDownTimer timer = timerArray.get(key);
            if (null != timer)
                timer.cancel();
        }
    }
}
