/*
 * Binds watch-face choices into a grid or list row. Each row uses the item's id as the drawable
 * resource for its preview image, shows the name, and swaps the check icon by the item's select
 * flag.
 */
package com.smart.carefor.smart_devices.a8_watch.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.smart.carefor.R;
import com.smart.carefor.smart_devices.a8_watch.bean.A8WatchClockDialBean;

import java.util.List;

public class A8WatchClockDialAdapter extends BaseQuickAdapter<A8WatchClockDialBean, BaseViewHolder> {
    public A8WatchClockDialAdapter(List<A8WatchClockDialBean> data) {
        super(R.layout.item_a8_watch_clock_dial, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, A8WatchClockDialBean item) {
        helper.setImageResource(R.id.iv, item.getId());
        helper.setText(R.id.tv_name, item.getName());

        // Both branches set the icon, so a recycled row never keeps the check state of the item it
        // showed before.
        if (item.isSelect()) {
            helper.setImageResource(R.id.iv_choose, R.drawable.icon_choose_1);
        } else {
            helper.setImageResource(R.id.iv_choose, R.drawable.icon_choose_0);
        }
    }
}
