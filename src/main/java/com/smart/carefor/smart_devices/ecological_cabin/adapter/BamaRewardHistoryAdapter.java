/*
 * Shows used rewards with the same fields as the reward list, plus a claim-time line. Each row
 * loads the picture and fills in the store, price, description and claim time.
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
 * 巴马奖励记录
 */
public class BamaRewardHistoryAdapter extends BaseQuickAdapter<BamaRewardHistoryBean.ContentBean, BaseViewHolder> {
    public BamaRewardHistoryAdapter(List<BamaRewardHistoryBean.ContentBean> list) {
        super(R.layout.item_bama_reward_history, list);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, BamaRewardHistoryBean.ContentBean contentBean) {

        ImageView imageView = baseViewHolder.getView(R.id.iv_bg);
        /*加载图片*/
        Common.Glide(imageView, contentBean.getPicture());
        baseViewHolder.setText(R.id.tv_name, "适用门店：" + contentBean.getStoreName());
        baseViewHolder.setText(R.id.tv_price, String.format("价值￥%s！", contentBean.getSalePrice() + ""));
        baseViewHolder.setText(R.id.tv_reward_desc, contentBean.getRewardDesc());
        baseViewHolder.setText(R.id.tv_store_name, contentBean.getStoreName());
        // The claim time is shown after a fixed label, with no date formatting in this method.
        baseViewHolder.setText(R.id.tv_time, "核销时间：" + contentBean.getClaimTime());
    }
}
