/*
 * Binds each lottery record entry to an item_my_lottery_record row. It loads the entry's picture
 * into iv through the project's Common.Glide helper and shows the reward name and creation time as
 * given.
 */
package com.smart.carefor.ui.me.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.smart.carefor.R;
import com.smart.carefor.ui.me.bean.MyLotteryRecordBean;
import com.smart.carefor.utils.Common;

import java.util.List;

public class MyLotteryRecordAdapter extends BaseQuickAdapter<MyLotteryRecordBean.ContentBean, BaseViewHolder> {

    public MyLotteryRecordAdapter(List<MyLotteryRecordBean.ContentBean> data) {

        // Every row uses item_my_lottery_record, and data becomes the adapter's item list.
        super(R.layout.item_my_lottery_record, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyLotteryRecordBean.ContentBean item) {

        Common.Glide(helper.getView(R.id.iv), item.getPicture());
        helper.setText(R.id.tv_name, item.getRewardName());
        helper.setText(R.id.tv_time, item.getCreateTime());


    }
}
