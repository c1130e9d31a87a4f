/*
 * Shows reward cards. Each row loads the reward picture into the background image and fills in the
 * store name, sale price and reward description.
 */
package com.smart.carefor.smart_devices.ecological_cabin.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.smart.carefor.R;
import com.smart.carefor.smart_devices.ecological_cabin.bean.BamaRewardHistoryBean;
import com.smart.carefor.utils.Common;

import java.util.List;

/**
 * 巴马奖励
 */
public class BamaRewardAdapter extends BaseQuickAdapter<BamaRewardHistoryBean.ContentBean, BaseViewHolder> {
    public BamaRewardAdapter(List<BamaRewardHistoryBean.ContentBean> list) {
        super(R.layout.item_bama_reward, list);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, BamaRewardHistoryBean.ContentBean contentBean) {

        ImageView imageView = baseViewHolder.getView(R.id.iv_bg);
        /*加载图片*/
        Common.Glide(imageView, contentBean.getPicture());
        baseViewHolder.setText(R.id.tv_name, "适用门店：" + contentBean.getStoreName());
        // Builds the price line from the sale price as text. A price of 99 gives "价值￥99！".
        baseViewHolder.setText(R.id.tv_price, String.format("价值￥%s！", contentBean.getSalePrice() + ""));
        baseViewHolder.setText(R.id.tv_reward_desc, contentBean.getRewardDesc());
        baseViewHolder.setText(R.id.tv_store_name, contentBean.getStoreName());
    }
}
