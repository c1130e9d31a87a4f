/*
 * Renders a vertical list of QRInfoBean.ListBean device entries for choosing equipment. Each
 * entry's device type code becomes a display name, a main icon, a second icon and a tinted
 * background. AppAdapter supplies items through getItem, and onCreateViewHolder builds a holder
 * that inflates the row layout. onBindView then styles that row for its position.
 */
package com.smart.carefor.ui.main.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.base.BaseAdapter;
import com.smart.carefor.R;
import com.smart.carefor.app.AppAdapter;
import com.smart.carefor.ui.main.bean.QRInfoBean;

public class MainChooseEquipmentAdapter extends AppAdapter<QRInfoBean.ListBean> {

    public MainChooseEquipmentAdapter(@NonNull Context context) {
        super(context);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder();
    }

    @NonNull
    @Override
    protected RecyclerView.LayoutManager generateDefaultLayoutManager(Context context) {
        return new LinearLayoutManager(context);
    }

    /**
     * The holder looks up its four views once, in the constructor, so binding only has to set
     * content on them.
     */
    private final class ViewHolder extends BaseAdapter<BaseAdapter<?>.ViewHolder>.ViewHolder {

        private final TextView mTvName;
        private ImageView mIv;
        private LinearLayout mLl;
        private ImageView mIvJt;

        ViewHolder() {
            super(R.layout.item_main_choose_equipment);
            mTvName = findViewById(R.id.tv_name);
            mIv = findViewById(R.id.iv);
            mLl = findViewById(R.id.ll);
            mIvJt = findViewById(R.id.iv_jt);
        }

        @Override
        public void onBindView(int position) {
            // The raw type code is written first so that a code matching none of the cases below
            // still shows some text; each matched case overwrites it with a readable name.
            mTvName.setText(getItem(position).getDeviceType());
            // Each of the five known codes sets all four views together: the name, the main icon,
            // the second icon and the background of the ll container. For example, "gyroDevice"
            // gets the xc icon pair and the bg_1a35ded4_6 background. The device type must be
            // non-null, because a switch on a null String throws NullPointerException.
            switch (getItem(position).getDeviceType()) {
                case "deviceEnergy"://电场能量仪
                    mTvName.setText("电场能量仪");
                    mIv.setImageResource(R.drawable.icon_choose_device_dialog_dc);
                    mIvJt.setImageResource(R.drawable.icon_choose_device_dialog_dc_jt);
                    mLl.setBackgroundResource(R.drawable.bg_4c9aeb_6);
                    break;
                case "deviceTraining"://预适应训练仪
                    mTvName.setText("预适应训练仪");
                    mIv.setImageResource(R.drawable.icon_choose_device_dialog_ysy);
                    mIvJt.setImageResource(R.drawable.icon_choose_device_dialog_ysy_jt);
                    mLl.setBackgroundResource(R.drawable.bg_f5974d_6);
                    break;
                case "gyroDevice"://旋磁式糖尿病治疗仪
                    mTvName.setText("旋磁式糖尿病治疗仪");
                    mIv.setImageResource(R.drawable.icon_choose_device_dialog_xc);
                    mIvJt.setImageResource(R.drawable.icon_choose_device_dialog_xc_jt);
                    mLl.setBackgroundResource(R.drawable.bg_1a35ded4_6);
                    break;
                case "deviceDebateMch"://中医望诊仪
                    mTvName.setText("AI中医望诊仪");
                    mIv.setImageResource(R.drawable.icon_choose_device_dialog_wzy);
                    mIvJt.setImageResource(R.drawable.icon_choose_device_dialog_wzy_jt);
                    mLl.setBackgroundResource(R.drawable.bg_1a4c7deb_6);
                    break;
                case "deviceCabin"://类巴马生态舱
                    mTvName.setText("类巴马生态舱");
                    mIv.setImageResource(R.drawable.icon_choose_device_dialog_cang);
                    mIvJt.setImageResource(R.drawable.icon_choose_device_dialog_cang_jt);
                    mLl.setBackgroundResource(R.drawable.bg_1a02b35c_6);
                    break;
                // Unknown codes change nothing beyond the raw text set above.
                default:
                    break;
            }
        }
    }

}
