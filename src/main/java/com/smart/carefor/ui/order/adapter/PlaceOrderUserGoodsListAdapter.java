/*
 * Lays out the goods to be ordered, grouped by consignee. Each row has a 收货人 header, a nested list
 * of that consignee's goods bound by PlaceOrderUserGoodsList_GoodAdapter, a freight line and a
 * remarks box. Text typed into the remarks box is written back into the row's bean as it changes.
 * addressFamilyId, set from outside, decides whether the header of a lone group is hidden.
 */
package com.smart.carefor.ui.order.adapter;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.smart.carefor.R;
import com.smart.carefor.ui.healthy.insomnia.adapter.RcyclerItemDecoration;
import com.smart.carefor.ui.shop.bean.CreateOrderBean;

import java.math.BigDecimal;
import java.util.List;

/**
 * Describe 下单列表（以人区分）
 */
public class PlaceOrderUserGoodsListAdapter extends BaseQuickAdapter<CreateOrderBean.OrderUsersBean, BaseViewHolder> {
    public PlaceOrderUserGoodsListAdapter(List<CreateOrderBean.OrderUsersBean> data) {
        super(R.layout.item_place_order_user_goods, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CreateOrderBean.OrderUsersBean item) {
        TextView tvName = helper.getView(R.id.tv_name);
        tvName.setText(String.format("收货人是 %s 的商品", item.getConsignee()));
        // Shown first so that a recycled row hidden on an earlier bind comes back.
        tvName.setVisibility(View.VISIBLE);
        //屏蔽默认位置显示头部标签的样式
        if (getData().size() == 1 && TextUtils.isEmpty(addressFamilyId)) {
            tvName.setVisibility(View.GONE);
        }
        RecyclerView recyclerView = helper.getView(R.id.rv_good);
        PlaceOrderUserGoodsList_GoodAdapter adapter = new PlaceOrderUserGoodsList_GoodAdapter(item.getGoods());
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // Recycled rows keep their RecyclerView and its decorations, so the divider is added only
        // once instead of stacking up on every bind.
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(RcyclerItemDecoration.builder().color(mContext.getColor(R.color.colorF5F5F5)).height(1).build());
        }
        recyclerView.setAdapter(adapter);
        // compareTo ignores scale, so both 0 and 0.00 count as free delivery, which equals would
        // not allow.
        if (item.getFreight().compareTo(BigDecimal.ZERO) == 0) {
            helper.setText(R.id.tv_freight, "包邮");
        } else {
            helper.setText(R.id.tv_freight, String.format("因路途遥远，需支付￥%s元额外配送费", "" + item.getFreight()));
        }
        EditText etRemarks = helper.getView(R.id.et_remarks);
        // The watcher from this view's last bind is kept in its tag. It must come off before
        // setText; otherwise filling in this item's remarks would be written into the previously
        // bound item, and watchers would pile up.
        Object oldWatcher = etRemarks.getTag(R.id.et_remarks);
        if (oldWatcher instanceof TextWatcher) {
            etRemarks.removeTextChangedListener((TextWatcher) oldWatcher);
        }
        helper.setText(R.id.et_remarks, item.getRemarks());
        TextWatcher remarksWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit replaces the bound bean's remarks, so reading the beans gives what
                // the user typed.
                item.setRemarks(s.toString());
            }
        };
        etRemarks.addTextChangedListener(remarksWatcher);
        etRemarks.setTag(R.id.et_remarks, remarksWatcher);
    }

    public String getAddressFamilyId() {
        return addressFamilyId;
    }

    /**
     * 用以控制 判定当地址只有一个时 不需要展示默认地址下方“收货人是 地址ID”的文本
     */
    public String addressFamilyId;

    public void setAddressFamilyId(String addressFamilyId) {
        this.addressFamilyId = addressFamilyId;
    }
}
