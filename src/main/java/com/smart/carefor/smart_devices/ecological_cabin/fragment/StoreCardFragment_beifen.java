/*
 * Shows one stored card like StoreCardFragment but against fragment_store_card_beifen, with
 * simpler display rules. newInstance stores the card JSON under beanString, and initView parses it
 * with Gson into a StoreInfoBean.ListBean, fills the bound views and keeps the bean. OnClick posts
 * that bean as JSON on RxBus with Show_LBMC_Dialog when the ll_jh_tips row is tapped while shown.
 * The arguments must be set through newInstance, since initView reads them directly.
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

public class StoreCardFragment_beifen extends TitleBarFragment<AppActivity> {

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
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.tv_count)
    TextView mTvCount;
    @BindView(R.id.tv_cs)
    TextView mTvCs;
    @BindView(R.id.tv_ci)
    TextView mTvCi;
    @BindView(R.id.iv_ygq)
    ImageView mIvYgq;
    @BindView(R.id.ll_jh_tips)
    LinearLayout mLlJhTips;

    /**
     * Set in initView and serialised again by OnClick.
     */
    private StoreInfoBean.ListBean bean;

    public static StoreCardFragment_beifen newInstance(String beanString) {
        StoreCardFragment_beifen fragment = new StoreCardFragment_beifen();
        Bundle bundle = new Bundle();
        bundle.putString("beanString", beanString);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_store_card_beifen;
    }

    @Override
    protected void initView() {
        // A null argument string makes Gson return null, and the getBeautyName call on the next
        // line would then throw.
        bean = new Gson().fromJson(getArguments().getString("beanString"), StoreInfoBean.ListBean.class);
        LogeUtils.e("StoreCardFragment：" + bean.getBeautyName());
        if (TextUtils.equals(bean.getBeautyName(), "未开卡")) {
            mLlType1.setVisibility(View.GONE);
            mLlType2.setVisibility(View.VISIBLE);
        } else {
            mLlType1.setVisibility(View.VISIBLE);
            mLlType2.setVisibility(View.GONE);
            mTvName.setText(bean.getBeautyName());
            // Unlike StoreCardFragment, the count is the bare usageTimes number whatever countType
            // or periodType is, e.g. 8 shows "8".
            mTvCount.setText(bean.getUsageTimes() + "");
            // A null or empty date still gets the prefix set, but the view is made INVISIBLE; for
            // any account status other than 3 it is made visible again below.
            mTvTime.setText("有效期截止:" + bean.getExpiryDate());
            if (TextUtils.isEmpty(bean.getExpiryDate())) {
                mTvTime.setVisibility(View.INVISIBLE);
            } else {
                mTvTime.setVisibility(View.VISIBLE);
            }
            // cardType 1 hides mTvTyk entirely (GONE), and any other value shows it; the tips row
            // set here is then overridden below: status 3 hides it, and any other status,
            // including 4, shows it.
            if (bean.getCardType() == 1) {
                mTvTyk.setVisibility(View.GONE);
                mLlJhTips.setVisibility(View.INVISIBLE);
            } else {
                mTvTyk.setVisibility(View.VISIBLE);
                mLlJhTips.setVisibility(View.VISIBLE);
            }

            // Status 3 uses the vp_1 background, separate colours for the name, label and count
            // views and the tyk_1 badge; every other status uses vp_0, color666666 on all four
            // text views and the tyk_0 badge, with mIvYgq shown only for status 4.
            if (bean.getAccountStatus() == 3) {
                mIvYgq.setVisibility(View.GONE);
                mLl1.setBackgroundResource(R.drawable.icon_stc_car_bg_vp_1);
                mTvName.setTextColor(getResources().getColor(R.color.color2c5249));
                mTvCs.setTextColor(getResources().getColor(R.color.color292e37));
                mTvCi.setTextColor(getResources().getColor(R.color.color292e37));
                mTvCount.setTextColor(getResources().getColor(R.color.color23C4A0));
                mTvTyk.setBackgroundResource(R.drawable.icon_lbmc_tyk_1);
                mLlJhTips.setVisibility(View.INVISIBLE);
            } else {
                if (bean.getAccountStatus() == 4) {
                    mIvYgq.setVisibility(View.VISIBLE);
                } else {
                    mIvYgq.setVisibility(View.GONE);
                }
                mTvTime.setVisibility(View.VISIBLE);
                mLlJhTips.setVisibility(View.VISIBLE);
                mLl1.setBackgroundResource(R.drawable.icon_stc_car_bg_vp_0);
                mTvName.setTextColor(getResources().getColor(R.color.color666666));
                mTvCs.setTextColor(getResources().getColor(R.color.color666666));
                mTvCi.setTextColor(getResources().getColor(R.color.color666666));
                mTvCount.setTextColor(getResources().getColor(R.color.color666666));
                mTvTyk.setBackgroundResource(R.drawable.icon_lbmc_tyk_0);
            }
        }

    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.ll_jh_tips})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.ll_jh_tips:
                // Only posts while the tips row is VISIBLE, which by the rules above means any
                // account status other than 3.
                if (mLlJhTips.getVisibility() == View.VISIBLE) {
                    RxBus.getInstance().post(new MsgEvent(StaticEventCode.Show_LBMC_Dialog, new Gson().toJson(bean)));
                }
                break;
            default:
                break;
        }
    }
}
