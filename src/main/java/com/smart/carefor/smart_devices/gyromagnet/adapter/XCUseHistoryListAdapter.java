/*
 * Shows one usage-history row per XCUseHistoryBean.ContentBean in the item_xc_use_history layout,
 * with the store name, creation time and a count.
 */
package com.smart.carefor.smart_devices.gyromagnet.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.smart.carefor.R;
import com.smart.carefor.smart_devices.gyromagnet.bean.XCUseHistoryBean;

import java.util.List;

public class XCUseHistoryListAdapter extends BaseQuickAdapter<XCUseHistoryBean.ContentBean, BaseViewHolder> {


  public XCUseHistoryListAdapter(@Nullable List<XCUseHistoryBean.ContentBean> data) {
    super(R.layout.item_xc_use_history, data);
  }

  @Override protected void convert(BaseViewHolder helper, XCUseHistoryBean.ContentBean item) {
    // The count is shown with a leading minus, so times 3 appears as "-3".
    helper.setText(R.id.tv_cs, "-" + item.getTimes());
    helper.setText(R.id.tv_name, item.getStoreName());
    helper.setText(R.id.tv_time, item.getCreateTime());
  }

}
