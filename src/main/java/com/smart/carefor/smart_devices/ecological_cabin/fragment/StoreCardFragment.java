/*
 * Shows one stored card from a JSON string in the fragment arguments: newInstance puts the string
 * in a Bundle, and initView parses it with Gson into a StoreInfoBean.ListBean, then sets text,
 * visibility, colours and backgrounds on the views bound from fragment_store_card. The bean is
 * kept so that OnClick can serialise it again and post it on RxBus under Show_LBMC_Dialog when the
 * ll_jh_tips row is tapped. Create the fragment through newInstance, since initView reads the
 * arguments directly.
 */
package com.smart.carefor.smart_devices.ecological_cabin.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.demon.rxbus.RxBus;
import com.google.gson.Gson;
import com.smart.carefor.R;
import com.smart.carefor.app.AppActivity;
import com.smart.carefor.app.TitleBarFragment;
import com.smart.carefor.smart_devices.ecological_cabin.bean.StoreInfoBean;
import com.smart.carefor.utils.LogeUtils;
import com.smart.carefor.utils.event.MsgEvent;
import com.smart.carefor.utils.event.StaticEventCode;

public class StoreCardFragment extends TitleBarFragment<AppActivity> {

    @BindView(R.id.type_1)
    FrameLayout mLlType1;
    @BindView(R.id.tv_tyk)
    TextView mTvTyk;
    @BindView(R.id.ll_1)
    LinearLayout mLl1;
    @BindView(R.id.type_2)
    RelativeLayout mLlType2;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.iv_fgx)
    ImageView mIvFgx;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.tv_count)
    TextView mTvCount;
    @BindView(R.id.tv_cs)
    TextView mTvCs;

    @BindView(R.id.iv_ygq)
    ImageView mIvYgq;
    @BindView(R.id.ll_jh_tips)
    LinearLayout mLlJhTips;
    @BindView(R.id.view_fgx)
    View mFgx;

    /**
     * Null until initView runs; OnClick turns it back into JSON.
     */
    private StoreInfoBean.ListBean bean;

    /**
     * The card travels as a JSON string under the key beanString, which initView reads back with
     * the same key.
     */
    public static StoreCardFragment newInstance(String beanString) {
        StoreCardFragment fragment = new StoreCardFragment();
        Bundle bundle = new Bundle();
        bundle.putString("beanString", beanString);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_store_card;
    }

    @Override
    protected void initView() {
        // A null argument string makes Gson return null, and the getBeautyName call below would
        // then throw a NullPointerException.
        bean = new Gson().fromJson(getArguments().getString("beanString"), StoreInfoBean.ListBean.class);
        LogeUtils.e("StoreCardFragment：" + bean.getBeautyName());
        // Reset to shown so that only the periodic branch below hides them.
        mTvCs.setVisibility(View.VISIBLE);
        mFgx.setVisibility(View.VISIBLE);
        // A name equal to this fixed literal shows only the type_2 container and fills in no card
        // fields.
        if (TextUtils.equals(bean.getBeautyName(), "未开卡")) {
            mLlType1.setVisibility(View.GONE);
            mLlType2.setVisibility(View.VISIBLE);
        } else {
            mLlType1.setVisibility(View.VISIBLE);
            mLlType2.setVisibility(View.GONE);
            mTvName.setText(bean.getBeautyName());

            // countType 1 shows usageTimes with a fixed suffix, e.g. 8 gives "8次"; any other
            // countType does the same only when periodType is 5, and otherwise shows the fixed
            // periodic label and hides mTvCs and mFgx.
            if (bean.getCountType() == 1) {
                mTvCount.setText(bean.getUsageTimes() + "次");
            } else {
                if (bean.getPeriodType() != 5) {
                    mTvCount.setText("周期卡");
                    mTvCs.setVisibility(View.GONE);
                    mFgx.setVisibility(View.GONE);
                } else {
                    mTvCount.setText(bean.getUsageTimes() + "次");
                }
            }
            // An empty or null date still gets the prefix (a null date appends the text null), and
            // the view goes INVISIBLE, keeping its space; the last branch below shows it again for
            // every status but 3.
            mTvTime.setText("有效期 | " + bean.getExpiryDate());
            if (TextUtils.isEmpty(bean.getExpiryDate())) {
                mTvTime.setVisibility(View.INVISIBLE);
            } else {
                mTvTime.setVisibility(View.VISIBLE);
            }
            // The tips visibility set here by cardType is overwritten in every path below: status
            // 3 or 4 hides the row, and any other status shows it.
            mTvTyk.setVisibility(View.VISIBLE);
            if (bean.getCardType() == 1) {
                mTvTyk.setText("");
                mLlJhTips.setVisibility(View.INVISIBLE);
            } else {
                mTvTyk.setText("");
                mLlJhTips.setVisibility(View.VISIBLE);
            }

            // Status 3 picks a colour set by cardType: 1 gives the vp_1 background, color4D3D06
            // and the _1 divider with the tyk_2 badge; any other value gives vp_2, color135B22,
            // the _2 divider and tyk_1.
            if (bean.getAccountStatus() == 3) {
                mIvYgq.setVisibility(View.GONE);
                if (bean.getCardType() == 1) {
                    mLl1.setBackgroundResource(R.drawable.icon_stc_car_bg_vp_1);
                    mTvName.setTextColor(getResources().getColor(R.color.color4D3D06));
                    mTvCs.setTextColor(getResources().getColor(R.color.color4D3D06));
                    mTvCount.setTextColor(getResources().getColor(R.color.color4D3D06));
                    mTvTime.setTextColor(getResources().getColor(R.color.color4D3D06));
                    mFgx.setBackgroundColor(getResources().getColor(R.color.color4D3D06));
                    mLlJhTips.setVisibility(View.INVISIBLE);
                    mIvFgx.setImageResource(R.drawable.icon_ykk_xhx_1);
                    mTvTyk.setText("");
                    mTvTyk.setBackgroundResource(R.drawable.icon_lbmc_tyk_2);
                } else {
                    mLl1.setBackgroundResource(R.drawable.icon_stc_car_bg_vp_2);
                    mTvName.setTextColor(getResources().getColor(R.color.color135B22));
                    mTvCs.setTextColor(getResources().getColor(R.color.color135B22));
                    mTvCount.setTextColor(getResources().getColor(R.color.color135B22));
                    mTvTime.setTextColor(getResources().getColor(R.color.color135B22));
                    mFgx.setBackgroundColor(getResources().getColor(R.color.color135B22));
                    mLlJhTips.setVisibility(View.INVISIBLE);
                    mIvFgx.setImageResource(R.drawable.icon_ykk_xhx_2);
                    mTvTyk.setText("");
                    mTvTyk.setBackgroundResource(R.drawable.icon_lbmc_tyk_1);
                }
            } else {
                // All statuses but 3 share the vp_0 background and colorFF3F3F3F and hide mTvTyk;
                // only status 4 shows mIvYgq.
                if (bean.getAccountStatus() == 4) {
                    mIvYgq.setVisibility(View.VISIBLE);
                    mLlJhTips.setVisibility(View.INVISIBLE);
                } else {
                    mIvYgq.setVisibility(View.GONE);
                    mLlJhTips.setVisibility(View.VISIBLE);
                }
                mTvTime.setVisibility(View.VISIBLE);
                mLl1.setBackgroundResource(R.drawable.icon_stc_car_bg_vp_0);
                mTvName.setTextColor(getResources().getColor(R.color.colorFF3F3F3F));
                mTvCs.setTextColor(getResources().getColor(R.color.colorFF3F3F3F));
                mTvCount.setTextColor(getResources().getColor(R.color.colorFF3F3F3F));
                mTvTime.setTextColor(getResources().getColor(R.color.colorFF3F3F3F));
                mFgx.setBackgroundColor(getResources().getColor(R.color.colorFF3F3F3F));
                mTvTyk.setVisibility(View.GONE);
                mIvFgx.setImageResource(R.drawable.icon_wkk_xhx);
            }
        }
    }

    @Override
    protected void initData() {

    }

    /**
     * Reached through the binding's debounced listener; the post happens only while the tips row
     * is VISIBLE, that is, for account statuses other than 3 and 4.
     */
    @OnClick({R.id.ll_jh_tips})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.ll_jh_tips:
                if (mLlJhTips.getVisibility() == View.VISIBLE) {
                    RxBus.getInstance().post(new MsgEvent(StaticEventCode.Show_LBMC_Dialog, new Gson().toJson(bean)));
                }
                break;
            default:
                break;
        }
    }
}
