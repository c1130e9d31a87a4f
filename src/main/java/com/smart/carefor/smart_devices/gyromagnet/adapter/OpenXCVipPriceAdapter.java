/*
 * Renders each price option of an XCVipPriceBean goods list with the item_open_xc_vip_price
 * layout. Each row shows the name, the pay price and a struck-through scribing price, and a
 * highlighted border marks the option whose select flag is set.
 */
package com.smart.carefor.smart_devices.gyromagnet.adapter;

import android.graphics.Paint;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.smart.carefor.R;
import com.smart.carefor.smart_devices.gyromagnet.bean.XCVipPriceBean;

import java.util.List;

public class OpenXCVipPriceAdapter extends BaseQuickAdapter<XCVipPriceBean.GoodsBean, BaseViewHolder> {

  public OpenXCVipPriceAdapter(@Nullable List<XCVipPriceBean.GoodsBean> data) {
    super(R.layout.item_open_xc_vip_price, data);
  }

  @Override protected void convert(BaseViewHolder helper, XCVipPriceBean.GoodsBean item) {
    LinearLayout ll_choose = helper.getView(R.id.ll_choose);
    helper.setText(R.id.tv_type, item.getName());
    helper.setText(R.id.tv_pay_price, "￥"+item.getPayPrice());
    helper.setText(R.id.tv_price, "￥"+item.getScribingPrice());
    TextView tv = helper.getView(R.id.tv_price);
    //设置中划线的效果
    tv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
    // The struck price is hidden when both values are equal by equals: pay 99 with scribing 99
    // hides it, while 99 with 129 shows it. A null pay price throws here.
    if (item.getPayPrice().equals(item.getScribingPrice())) {
      tv.setVisibility(View.GONE);
    } else {
      tv.setVisibility(View.VISIBLE);
    }
    // Only the border changes with selection. To move the highlight, the caller must update the
    // items' select flags and refresh the affected rows.
    if (item.isSelect()) {
      ll_choose.setBackgroundResource(R.drawable.bg_hollow_fffed_w2_efb96c_10);
    } else {
      ll_choose.setBackgroundResource(R.drawable.bg_hollow_ccccc_w1_10);
    }
  }

}
