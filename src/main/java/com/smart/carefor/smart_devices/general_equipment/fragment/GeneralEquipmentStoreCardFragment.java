/*
 * Shows one equipment store card from a JSON bean and a device-type key, both passed in the
 * fragment arguments. newInstance packs the two strings into the arguments, and initView unpacks
 * them. initView then picks one of several visual states from the bean's agent name, bind type,
 * card mode, status and card type, and sets visibility, text, colours and backgrounds on the bound
 * views. Tapping the tips row, while it is visible, re-serializes the bean and posts it on RxBus
 * as a dialog request. The views must already be bound by
 * GeneralEquipmentStoreCardFragment_ViewBinding before initView runs.
 */
package com.smart.carefor.smart_devices.general_equipment.fragment;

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
import com.smart.carefor.smart_devices.general_equipment.bean.GeneralEquipmentStoreInfoBean;
import com.smart.carefor.utils.LogeUtils;
import com.smart.carefor.utils.event.MsgEvent;
import com.smart.carefor.utils.event.StaticEventCode;

/**
 * The card has two layouts: mLlType1 holds the detailed card and mLlType2 holds the alternate one.
 * They are shown one at a time according to the bean.
 */
public class GeneralEquipmentStoreCardFragment extends TitleBarFragment<AppActivity> {
    @BindView(R.id.type_1)
    FrameLayout mLlType1;
    @BindView(R.id.ll_1)
    LinearLayout mLl1;
    @BindView(R.id.tv_tyk)
    TextView mTvTyk;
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

    @BindView(R.id.ll_cs)
    LinearLayout mLlCs;

    /**
     * Holds the deserialized bean for initView and for OnClick, which serializes it back to JSON
     * for the event payload.
     */
    private GeneralEquipmentStoreInfoBean bean;
    /**
     * The device-type key, such as "deviceCabin" or "shockRobot". It selects the backgrounds and
     * colours in each switch in initView.
     */
    private String mEquipmentType;

    /**
     * This is the only shown way to fill the two argument keys that initView reads. A fragment
     * built any other way has no arguments, and initView would fail when it reads them.
     */
    public static GeneralEquipmentStoreCardFragment newInstance(String bean, String equipmentType) {
        GeneralEquipmentStoreCardFragment fragment = new GeneralEquipmentStoreCardFragment();
        Bundle args = new Bundle();
        args.putString("beanString", bean);
        args.putString("mEquipmentType", equipmentType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_general_equipmentstore_card;
    }

    @Override
    protected void initView() {
        mEquipmentType = getArguments().getString("mEquipmentType");
        // Gson returns null for a null JSON string, so the next line needs beanString to hold a
        // valid bean.
        bean = new Gson().fromJson(getArguments().getString("beanString"), GeneralEquipmentStoreInfoBean.class);
        LogeUtils.e("StoreCardFragment：" + bean.getAgentName());
        // These two views may be hidden further down only when the card mode is not 1, so they
        // start as visible on every pass.
        mTvCs.setVisibility(View.VISIBLE);
        mFgx.setVisibility(View.VISIBLE);
        // Compares against one fixed agent-name literal. A match shows only the mLlType2 layout,
        // and the rest of the bean is ignored.
        if (TextUtils.equals(bean.getAgentName(), "未开卡")) {
            mLlType1.setVisibility(View.GONE);
            mLlType2.setVisibility(View.VISIBLE);
        } else {
            // Bind type 2 gets a plain card with the name only. The count row, the expiry time,
            // the tyk badge and the ygq marker are all removed.
            if (bean.getDeviceBindType() == 2) {
                mLlType1.setVisibility(View.VISIBLE);
                mLlType2.setVisibility(View.GONE);
                mLlCs.setVisibility(View.GONE);
                mTvTime.setVisibility(View.GONE);
                mTvTyk.setVisibility(View.GONE);
                mIvYgq.setVisibility(View.GONE);
                mTvName.setText(bean.getAgentName());
                // A type key with no matching case leaves mLl1 with the background from the
                // layout. A null key would throw in a String switch.
                switch (mEquipmentType) {
                    case "deviceTraining":
                        mLl1.setBackgroundResource(R.drawable.icon_equipment_device_training_hyk);
                        break;
                    case "deviceCabin":
                        mLl1.setBackgroundResource(R.drawable.icon_equipment__device_cabin_hyk);
                        break;
                    case "gyroDevice":
                        mLl1.setBackgroundResource(R.drawable.icon_equipment_gyro_device_hyk);
                        break;
                    case "deviceEnergy":
                        mLl1.setBackgroundResource(R.drawable.icon_equipment_device_energy_hyk);
                        break;
                    case "moxaRobot":
                        mLl1.setBackgroundResource(R.mipmap.icon_equipment_device_moxa_robot_hyk);
                        break;
                    case "shockRobot":
                        mLl1.setBackgroundResource(R.mipmap.icon_equipment_device_shock_robot_hyk);
                        break;
                }
            } else {
                // Every other bind type shows the detailed card. It has the count row and the
                // expiry time, and it is styled further below by status and card type.
                mLlType1.setVisibility(View.VISIBLE);
                mLlType2.setVisibility(View.GONE);
                mLlCs.setVisibility(View.VISIBLE);
                mTvTime.setVisibility(View.VISIBLE);
                mIvYgq.setVisibility(View.GONE);
                mTvName.setText(bean.getAgentName());
                // Card mode 1 shows the remaining uses: for example, remainTimes 5 gives "5"
                // followed by the unit character. Any other mode shows the period-card label and
                // hides the unit text and its separator view.
                if (bean.getCardMode() == 1) {
                    mTvCount.setText(bean.getRemainTimes() + "次");
                } else {
                    mTvCount.setText("周期卡");
                    mTvCs.setVisibility(View.GONE);
                    mFgx.setVisibility(View.GONE);
                }
                // The text is set before the check. If the expiry time is empty, the view becomes
                // INVISIBLE rather than GONE, so it keeps its space in the layout.
                mTvTime.setText("有效期 | " + bean.getExpireTime());
                if (TextUtils.isEmpty(bean.getExpireTime())) {
                    mTvTime.setVisibility(View.INVISIBLE);
                } else {
                    mTvTime.setVisibility(View.VISIBLE);
                }
                mTvTyk.setVisibility(View.VISIBLE);
                // Status 1 gets full colour styling. Any other status gets the grey style below,
                // with the ygq marker shown.
                if (bean.getStatus() == 1) {
                    mIvYgq.setVisibility(View.GONE);
                    // Card type 1 uses one shared text colour, one separator image and one badge
                    // for every device type. Only the mLl1 background changes with the type key.
                    if (bean.getCardType() == 1) {
                        switch (mEquipmentType) {
                            case "deviceTraining":
                                mLl1.setBackgroundResource(R.drawable.icon_equipment_device_training_hyk);
                                break;
                            case "deviceCabin":
                                mLl1.setBackgroundResource(R.drawable.icon_equipment__device_cabin_hyk);
                                break;
                            case "gyroDevice":
                                mLl1.setBackgroundResource(R.drawable.icon_equipment_gyro_device_hyk);
                                break;
                            case "deviceEnergy":
                                mLl1.setBackgroundResource(R.drawable.icon_equipment_device_energy_hyk);
                                break;
                            case "moxaRobot":
                                mLl1.setBackgroundResource(R.mipmap.icon_equipment_device_moxa_robot_hyk);
                                break;
                            case "shockRobot":
                                mLl1.setBackgroundResource(R.mipmap.icon_equipment_device_shock_robot_hyk);
                                break;
                        }
                        mTvName.setTextColor(getResources().getColor(R.color.color743E09));
                        mTvCs.setTextColor(getResources().getColor(R.color.color743E09));
                        mTvCount.setTextColor(getResources().getColor(R.color.color743E09));
                        mTvTime.setTextColor(getResources().getColor(R.color.color743E09));
                        mFgx.setBackgroundColor(getResources().getColor(R.color.color743E09));
                        mIvFgx.setImageResource(R.drawable.bg_e3ba71_fff0cb);
                        mTvTyk.setBackgroundResource(R.drawable.icon_lbmc_tyk_2);


                    } else {
                        // Any other card type gives each device type its own set: background, text
                        // colour, separator image and badge. An unknown key leaves all of them as
                        // the layout defines them.
                        switch (mEquipmentType) {
                            case "deviceTraining":
                                mLl1.setBackgroundResource(R.drawable.icon_equipment_device_training_tyk);
                                mTvName.setTextColor(getResources().getColor(R.color.color743E09));
                                mTvCs.setTextColor(getResources().getColor(R.color.color743E09));
                                mTvCount.setTextColor(getResources().getColor(R.color.color743E09));
                                mTvTime.setTextColor(getResources().getColor(R.color.color743E09));
                                mFgx.setBackgroundColor(getResources().getColor(R.color.color743E09));
                                mIvFgx.setImageResource(R.drawable.bg_e3ba71_fff0cb);
                                mTvTyk.setBackgroundResource(R.drawable.icon_equipment_device_training_tyk_top);
                                break;
                            case "deviceCabin":
                                mLl1.setBackgroundResource(R.drawable.icon_equipment_device_cabin_tyk);
                                mTvName.setTextColor(getResources().getColor(R.color.color044E13));
                                mTvCs.setTextColor(getResources().getColor(R.color.color044E13));
                                mTvCount.setTextColor(getResources().getColor(R.color.color044E13));
                                mTvTime.setTextColor(getResources().getColor(R.color.color044E13));
                                mFgx.setBackgroundColor(getResources().getColor(R.color.color044E13));
                                mIvFgx.setImageResource(R.drawable.icon_ykk_xhx_2);
                                mTvTyk.setBackgroundResource(R.drawable.icon_lbmc_tyk_1);
                                break;
                            case "gyroDevice":
                                mLl1.setBackgroundResource(R.drawable.icon_equipment_gyro_device_tyk);
                                mTvName.setTextColor(getResources().getColor(R.color.color074F4D));
                                mTvCs.setTextColor(getResources().getColor(R.color.color074F4D));
                                mTvCount.setTextColor(getResources().getColor(R.color.color074F4D));
                                mTvTime.setTextColor(getResources().getColor(R.color.color074F4D));
                                mFgx.setBackgroundColor(getResources().getColor(R.color.color074F4D));
                                mIvFgx.setImageResource(R.drawable.bg_42d3ce_c8fbf9);
                                mTvTyk.setBackgroundResource(R.drawable.icon_equipment_gyro_device_tyk_top);
                                break;
                            case "deviceEnergy":
                                mLl1.setBackgroundResource(R.drawable.icon_equipment_device_energy_tyk);
                                mTvName.setTextColor(getResources().getColor(R.color.color1C487D));
                                mTvCs.setTextColor(getResources().getColor(R.color.color1C487D));
                                mTvCount.setTextColor(getResources().getColor(R.color.color1C487D));
                                mTvTime.setTextColor(getResources().getColor(R.color.color1C487D));
                                mFgx.setBackgroundColor(getResources().getColor(R.color.color1C487D));
                                mIvFgx.setImageResource(R.drawable.bg_2f7ed8_d8e9f9);
                                mTvTyk.setBackgroundResource(R.drawable.icon_equipment_device_energy_tyk_top);
                                break;
                            case "moxaRobot":
                                mLl1.setBackgroundResource(R.mipmap.icon_equipment_device_moxa_robot_tyk);
                                mTvName.setTextColor(getResources().getColor(R.color.color481808));
                                mTvCs.setTextColor(getResources().getColor(R.color.color481808));
                                mTvCount.setTextColor(getResources().getColor(R.color.color481808));
                                mTvTime.setTextColor(getResources().getColor(R.color.color481808));
                                mFgx.setBackgroundColor(getResources().getColor(R.color.color481808));
                                mIvFgx.setImageResource(R.mipmap.icon_fgx_moxa_robot);
                                mTvTyk.setBackgroundResource(R.mipmap.icon_equipment_moxa_robot_tyk_top);
                                break;
                            case "shockRobot":
                                mLl1.setBackgroundResource(R.mipmap.icon_equipment_device_shock_robot_tyk);
                                mTvName.setTextColor(getResources().getColor(R.color.color01495A));
                                mTvCs.setTextColor(getResources().getColor(R.color.color01495A));
                                mTvCount.setTextColor(getResources().getColor(R.color.color01495A));
                                mTvTime.setTextColor(getResources().getColor(R.color.color01495A));
                                mFgx.setBackgroundColor(getResources().getColor(R.color.color01495A));
                                mIvFgx.setImageResource(R.mipmap.icon_fgx_shock_robot);
                                mTvTyk.setBackgroundResource(R.mipmap.icon_equipment_shock_robot_tyk_top);
                                break;
                        }

                    }
                } else {
                    // mTvTime is made VISIBLE again here even when the expiry time was empty,
                    // which undoes the INVISIBLE set above. Every device type shares this one
                    // background and colour, and the tyk badge is removed.
                    mIvYgq.setVisibility(View.VISIBLE);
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


    }

    /**
     * Bound through the generated binder, which wraps this method in a debouncing listener.
     */
    @OnClick({R.id.ll_jh_tips})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.ll_jh_tips:
                // The event is posted only while the tips row is visible. Its payload is the
                // current bean, serialized again as JSON.
                if (mLlJhTips.getVisibility() == View.VISIBLE) {
                    RxBus.getInstance().post(new MsgEvent(StaticEventCode.Show_LBMC_Dialog, new Gson().toJson(bean)));
                }
                break;
        }
    }

    @Override
    protected void initData() {
    }

}
