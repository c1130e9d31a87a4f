/*
 * Binds one card per refund or after-sale order: a nested goods list, an info line, and action
 * buttons chosen from refundStatus and type. Type 1 uses review wording and has some type-1-only
 * actions; other types use refund wording. For statuses 1 and 2 with an expected time still ahead,
 * a CountDownTimer writes the remaining time into the info line each second. When the timer ends,
 * it switches the card to the failure state. Button taps reach the owner as child clicks,
 * registered at the end of each bind.
 */
package com.smart.carefor.ui.order.adapter;

import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.smart.carefor.R;
import com.smart.carefor.app.AppApplication;
import com.smart.carefor.ui.order.bean.RefundOrderListBean;
import com.smart.carefor.utils.DateUtils;

import java.text.ParseException;
import java.util.List;

/**
 * Describe 退款订单列表
 */
public class RefundOrderListAdapter extends BaseQuickAdapter<RefundOrderListBean, BaseViewHolder> {
    /**
     * Shared by all rows and reset at the start of every convert call; a countdown keeps the
     * words of its own row.
     */
    private String tipsStr = "审核中";
    /**
     * Overwritten on every bind before it is read, so this starting value never reaches the
     * screen.
     */
    private String tipsErrorStr = "审核未通过+（";
    /**
     * Running countdowns are keyed by view holder hashCode, so rebinding a recycled holder can
     * find and cancel its earlier timer; cancelAllTimers stops them all when the list's screen is
     * destroyed.
     */
    private SparseArray<CountDownTimer> timerArray = new SparseArray<>();

    public RefundOrderListAdapter(List<RefundOrderListBean> data) {
        super(R.layout.item_refund_order_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RefundOrderListBean item) {
        RecyclerView rvGoods = helper.getView(R.id.rv_goods);
        // A new nested adapter is built on every bind. setType follows setAdapter but still
        // applies, since the nested rows are bound in a later layout pass.
        RefundGoodsListAdapter adapter = new RefundGoodsListAdapter(item.getOrderGoods());
        rvGoods.setLayoutManager(new LinearLayoutManager(AppApplication.getInstance()));
        rvGoods.setAdapter(adapter);
        adapter.setType(item.getType());

        TextView tvType = helper.getView(R.id.tv_type);
        TextView mTvInfo = helper.getView(R.id.tv_info);
        TextView tvServiceDelOrder = helper.getView(R.id.tv_service_del_order);
        TextView tvServiceOrderLookMoney = helper.getView(R.id.tv_service_order_look_money);
        TextView mTVLxkf = helper.getView(R.id.tv_contact_customer_service);
        TextView mTVServiceLook = helper.getView(R.id.tv_service_look_order);
        TextView mTVServiceReapply = helper.getView(R.id.tv_service_order_reapply);
        TextView tvCancelApply = helper.getView(R.id.tv_cancel_apply);


        // Every action button is hidden first, and each status case turns on only its own buttons,
        // so a recycled card never shows another order's buttons.
        tvServiceDelOrder.setVisibility(View.GONE);
        tvServiceOrderLookMoney.setVisibility(View.GONE);
        mTVLxkf.setVisibility(View.GONE);
        mTVServiceLook.setVisibility(View.GONE);
        mTVServiceReapply.setVisibility(View.GONE);
        tvCancelApply.setVisibility(View.GONE);

        // Reset here because statuses 3 and 5 switch the color, and a recycled card would
        // otherwise keep it.
        mTvInfo.setTextColor(mContext.getResources().getColor(R.color.coloreb5946));
        if (item.getType() == 1) {
            tipsStr = "审核中";
            tipsErrorStr = "审核未通过";
        } else {
            tipsStr = "退款中";
            tipsErrorStr = "退款失败";
        }
        // Cancels the timer left on this holder by its last bind; otherwise it would keep writing
        // the old order's countdown into views that now show this order.
        if (timerArray.get(helper.hashCode()) != null) {
            timerArray.get(helper.hashCode()).cancel();
        }
        switch (item.getRefundStatus()) {
            // Status 1 falls through into status 2; the only difference is the cancel button,
            // which is shown for type 1.
            case 1:
                if (item.getType() == 1) {
                    tvCancelApply.setVisibility(View.VISIBLE);
                }
                // fall through
            case 2:
                mTvInfo.setText(tipsStr);
                mTVLxkf.setVisibility(View.VISIBLE);
                mTVServiceLook.setVisibility(View.VISIBLE);
                try {
                    // timeL is compared with the current time in seconds, and the gap is turned
                    // back into milliseconds for the timer. For example, an expected time 90 s
                    // away gives a 90000 ms timer that ticks every 1000 ms.
                    long timeL = DateUtils.stringToLong(item.getExpectWaitRefundTime(), "yyyy-MM-dd HH:mm:ss");
                    long currentTime = System.currentTimeMillis() / 1000;
                    if (currentTime < timeL) {
                        String tips = tipsStr, tipsError = tipsErrorStr;
                        CountDownTimer timer = new CountDownTimer((timeL - currentTime) * 1000, 1000) {
                            @Override
                            public void onTick(long l) {
                                // l is the remaining time in milliseconds, so l / 1000 is the
                                // number of seconds passed to the formatter.
                                mTvInfo.setText(tips + "  " + DateUtils.timeConversionChines2((int) (l / 1000)));
                            }

                            @Override
                            public void onFinish() {
                                // When the wait runs out, the card moves to the failure text and
                                // also offers the reapply button.
                                mTvInfo.setText(tipsError);
                                mTVLxkf.setVisibility(View.VISIBLE);
                                mTVServiceLook.setVisibility(View.VISIBLE);
                                mTVServiceReapply.setVisibility(View.VISIBLE);
                            }
                        }.start();
                        // Stored so the next bind of this holder, or cancelAllTimers, cancels the
                        // timer.
                        timerArray.put(helper.hashCode(), timer);
                    } else {
                        // An expected time already reached shows the same failure state at once,
                        // with no timer.
                        mTvInfo.setText(tipsErrorStr);
                        mTVLxkf.setVisibility(View.VISIBLE);
                        mTVServiceLook.setVisibility(View.VISIBLE);
                        mTVServiceReapply.setVisibility(View.VISIBLE);
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                break;
            case 3:
                mTvInfo.setText("退款成功" + "  " + "￥" + item.getPayPriceValue());
                tvServiceDelOrder.setVisibility(View.VISIBLE);
                mTVServiceLook.setVisibility(View.VISIBLE);
                mTvInfo.setTextColor(mContext.getResources().getColor(R.color.color303030));
                if (item.getType() != 1)//退款
                    tvServiceOrderLookMoney.setVisibility(View.VISIBLE);
                break;
            case 4:
                // Without a cause, the text is always 审核未通过 whatever the type. With a cause, the
                // type's error text is followed by the cause in full-width brackets, for example
                // 退款失败（cause）.
                if (TextUtils.isEmpty(item.getAuditCause())) {
                    mTvInfo.setText("审核未通过");
                } else {
                    mTvInfo.setText(tipsErrorStr + "（" + item.getAuditCause() + "）");
                }
                mTVLxkf.setVisibility(View.VISIBLE);
                mTVServiceLook.setVisibility(View.VISIBLE);
                if (item.getType() != 1)//退款
                    mTVServiceReapply.setVisibility(View.VISIBLE);
                break;
            case 5:
                mTvInfo.setText("已取消");
                mTVLxkf.setVisibility(View.VISIBLE);
                mTVServiceLook.setVisibility(View.VISIBLE);
                mTvInfo.setTextColor(mContext.getResources().getColor(R.color.color303030));
                break;
            default:
                mTvInfo.setVisibility(View.GONE);
                break;
        }

        if (item.getType() == 1) {
            tvType.setVisibility(View.GONE);
        } else {
            tvType.setVisibility(View.VISIBLE);
        }
        // Each id is registered as a child click, so taps reach the owner's item child click
        // listener together with the card's position.
        helper.addOnClickListener(R.id.tv_service_del_order)   //服务单：删除订单
                .addOnClickListener(R.id.tv_service_look_order) //服务单：查看详情
                .addOnClickListener(R.id.tv_service_order_reapply) //服务单：再次申请
                .addOnClickListener(R.id.tv_contact_customer_service) //服务单：联系客服
                .addOnClickListener(R.id.tv_cancel_apply) //服务单：取消退款申请
                .addOnClickListener(R.id.tv_service_order_look_money)//订单列表：查看退款金额
        ;
    }

    /**
     * Cancels every stored countdown, so none keeps running or holding its row's views once the
     * list's screen is destroyed.
     */
    public void cancelAllTimers() {
        // Entries stay in the array after being cancelled, so a later call cancels them again.
        for (int i = 0; i < timerArray.size(); i++) {
            timerArray.valueAt(i).cancel();
        }
    }
}
