/*
 * Shows one store card whose data comes in as a JSON string in the fragment's arguments. initView
 * parses it into a GyromagnetShopCardBean, and showDataView then styles the card. Type 1 gets its
 * own look; other types look active when status is 1 and expired for any other status. Every style
 * has a button that opens OpenGryromagnetVipActivity with the card's store id and name. initEvent
 * listens on RxBus for refresh events that carry a JSON list of cards, and redraws when one of
 * them has this card's id. The arguments must be set by newInstance before the view is built.
 */
package com.smart.carefor.smart_devices.gyromagnet.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.demon.rxbus.RxBus;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.smart.carefor.R;
import com.smart.carefor.app.AppActivity;
import com.smart.carefor.app.TitleBarFragment;
import com.smart.carefor.smart_devices.gyromagnet.OpenGryromagnetVipActivity;
import com.smart.carefor.smart_devices.gyromagnet.bean.GyromagnetShopCardBean;
import com.smart.carefor.utils.event.MsgEvent;
import com.smart.carefor.utils.event.StaticEventCode;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class XCStoreCardFragment extends TitleBarFragment<AppActivity> {

    @BindView(R.id.type_1)
    FrameLayout mViewType1;

    @BindView(R.id.iv_type_1_logo)
    ImageView mIvType1Logo;

    @BindView(R.id.iv_type_1_tittle)
    TextView mTvType1Tittle;

    @BindView(R.id.tv_name)
    TextView mTvType1Name;

    @BindView(R.id.tv_time)
    TextView mTvType1Time;

    @BindView(R.id.tv_tyk)
    TextView mTvType1Tyk;

    @BindView(R.id.tv_count)
    TextView mTvType1Count;

    @BindView(R.id.tv_cs)
    TextView mTvType1Cs;

    @BindView(R.id.tv_ci)
    TextView mTvType1Ci;

    @BindView(R.id.ll_cs)
    LinearLayout mLlCs;

    @BindView(R.id.iv_vip_ljxf)
    ImageView mIvLjxf;

    @BindView(R.id.tv_xf)
    TextView mTvXf;

    /**
     * The card now shown. Refresh events replace it, and the click listeners read this field when
     * clicked, so they use the latest card's store.
     */
    private GyromagnetShopCardBean bean;

    /**
     * Keeps the raw JSON in the arguments under "beanString"; it is parsed only in initView.
     */
    public static XCStoreCardFragment newInstance(String beanString) {
        XCStoreCardFragment fragment = new XCStoreCardFragment();
        Bundle bundle = new Bundle();
        bundle.putString("beanString", beanString);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_xc_store_card;
    }

    @Override
    protected void initView() {
        // The parsed bean is the only data source; initData loads nothing.
        bean = new Gson().fromJson(getArguments().getString("beanString"), GyromagnetShopCardBean.class);
        showDataView();
        initEvent();
    }

    /**
     * Called again on every refresh event, so the widgets still hold the last call's state. The
     * first steps restore the defaults before a branch changes them: if an expired card hid mLlCs
     * and showed mIvLjxf, a renewed card brings the counts row back and hides that image.
     */
    private void showDataView() {
        mTvType1Name.setText("门店："+bean.getStoreName());
        mTvType1Time.setText("有效期截至："+bean.getExpirationTime());
        mTvType1Count.setText(bean.getTimes() + "");
        mViewType1.setVisibility(View.VISIBLE);
        mTvType1Tyk.setVisibility(View.GONE);
        mTvType1Name.setVisibility(View.VISIBLE);
        mLlCs.setVisibility(View.VISIBLE);
        mIvLjxf.setVisibility(View.GONE);
        mTvXf.setVisibility(View.GONE);
        mTvType1Time.setText("有效期截至：" + bean.getExpirationTime());
        mTvType1Count.setText(bean.getTimes() + "");
        // Type is checked before status, so a type-1 card ignores status entirely. The store name
        // gives way to a fixed all-stores text, the counts label becomes remaining uses, and mTvXf
        // offers opening a membership.
        if (bean.getType() == 1) {
            mTvType1Tyk.setVisibility(View.VISIBLE);
            mViewType1.setBackgroundResource(R.drawable.icon_gyromagnet_card_tyk);
            mIvType1Logo.setImageResource(R.drawable.icon_xc_1);
            mTvType1Tittle.setTextColor(getResources().getColor(R.color.color1F3B26));
            mTvType1Time.setTextColor(getResources().getColor(R.color.color1F3B26));
            mTvType1Cs.setTextColor(getResources().getColor(R.color.color1F3B26));
            mTvType1Count.setTextColor(getResources().getColor(R.color.color1F3B26));
            mTvType1Ci.setTextColor(getResources().getColor(R.color.color1F3B26));
            mTvType1Name.setTextColor(getResources().getColor(R.color.color1F3B26));
            mTvType1Name.setText("适用所有门店");
            mTvType1Cs.setText("剩余次数");
            mTvXf.setVisibility(View.VISIBLE);
            mTvXf.setText("开通会员");
            mTvXf.setTextColor(getResources().getColor(R.color.color1C8B48));
            mTvXf.setBackgroundResource(R.drawable.bg_d9ffe0_14);
            // Setting a listener again on each redraw replaces the one set before.
            mTvXf.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    OpenGryromagnetVipActivity.start(getLifecycleActivity(), bean.getStoreId() + "", bean.getStoreName());
                }
            });
        } else {
            mTvType1Name.setText("门店："+bean.getStoreName());
            // Any status other than 1, including values not listed here, falls to the expired
            // styling.
            if (bean.getStatus() == 1) {//正常
                mViewType1.setBackgroundResource(R.drawable.icon_gyromagnet_card_new);
                mIvType1Logo.setImageResource(R.drawable.icon_xc);
                mTvType1Tittle.setTextColor(getResources().getColor(R.color.color303030));
                mTvType1Name.setTextColor(getResources().getColor(R.color.color00253C));
                mTvType1Time.setTextColor(getResources().getColor(R.color.color00253C));
                mTvType1Cs.setTextColor(getResources().getColor(R.color.color00253C));
                mTvType1Count.setTextColor(getResources().getColor(R.color.color00253C));
                mTvType1Ci.setTextColor(getResources().getColor(R.color.color00253C));
                // For active cards the counter is labelled as uses available today.
                mTvType1Cs.setText("当天可使用次数");

                mTvXf.setVisibility(View.VISIBLE);
                mTvXf.setText("点击续费");
                mTvXf.setTextColor(getResources().getColor(R.color.color01989e));
                mTvXf.setBackgroundResource(R.drawable.bg_99fffe_14);
                mTvXf.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        OpenGryromagnetVipActivity.start(getLifecycleActivity(), bean.getStoreId() + "", bean.getStoreName());
                    }
                });
            } else {//已过期
                // Expired cards keep mTvXf hidden from the defaults, hide the counts row and show
                // the image button instead. The expiry text gets an expired suffix.
                mViewType1.setBackgroundResource(R.drawable.icon_gyromagnet_card_ygq);
                mIvType1Logo.setImageResource(R.drawable.icon_xc_0);
                mTvType1Tittle.setTextColor(getResources().getColor(R.color.color71797C));
                mTvType1Name.setTextColor(getResources().getColor(R.color.color71797C));
                mTvType1Time.setTextColor(getResources().getColor(R.color.color71797C));
                mTvType1Time.setText("有效期截至："+bean.getExpirationTime() + "（已过期）");
                mLlCs.setVisibility(View.GONE);
                mIvLjxf.setVisibility(View.VISIBLE);
                mIvLjxf.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        OpenGryromagnetVipActivity.start(getLifecycleActivity(), bean.getStoreId() + "", bean.getStoreName());
                    }
                });
            }
        }
    }

    /**
     * Nothing to load, because everything comes from the arguments and from refresh events.
     */
    @Override
    protected void initData() {

    }

    private void initEvent() {
        RxBus.getInstance()
                .toObservable(this, MsgEvent.class)
                .subscribe(new Consumer<MsgEvent>() {
                    @Override
                    public void accept(MsgEvent msgEvent) throws Exception {
                        // Only refresh-item events are handled. getType() must not return null
                        // here, or equals would throw.
                        if (msgEvent.getType().equals(StaticEventCode.Gryromagnet_Refresh_Item)) {
                            // An empty message is ignored, and so is a non-empty one with no
                            // matching id.
                            if (!TextUtils.isEmpty(msgEvent.getMsg())) {
                                Gson gson = new Gson();
                                // The message must be a JSON array of cards.
                                List<GyromagnetShopCardBean> beanList = gson.fromJson(msgEvent.getMsg(), new TypeToken<ArrayList<GyromagnetShopCardBean>>() {
                                }.getType());
                                for (GyromagnetShopCardBean item : beanList) {
                                    // The match is on the card id. If more than one item matches,
                                    // each one redraws the card, and the last one stays shown.
                                    if (bean.getId() == item.getId()) {
                                        bean = item;
                                        showDataView();
                                    }
                                }
                            }
                        }
                    }
                });
    }
}
