/*
 * Lists the groups of recommended products for a result page, each group with a title and a
 * description. Each row holds its own two-column grid of products, backed by a
 * ZoneGoodsResultListAdapter built from that group's products. Tapping a product opens its jump
 * URL in YouzanActivity.
 */
package com.smart.carefor.ui.zone.adapter;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.smart.carefor.R;
import com.smart.carefor.ui.shop.yz.YouzanActivity;
import com.smart.carefor.ui.zone.bean.ZoneResultGoodsBean;

import java.util.List;

/**
 * 初识 - 推荐商品 adapter
 **/
public class CommonProblemResultGoodsAdapter extends BaseQuickAdapter<ZoneResultGoodsBean.ProductItemsBean, BaseViewHolder> {

    /**
     * An id stored for callers through getmId and setmId.
     */
    private String mId;

    /**
     * A flag that starts false and is changed only through setResult.
     */
    private boolean isResult = false;

    public CommonProblemResultGoodsAdapter(List<ZoneResultGoodsBean.ProductItemsBean> data) {
        super(R.layout.item_common_problem_goods, data);
    }

    public String getmId() {
        return mId;
    }

    public void setmId(String mId) {
        this.mId = mId;
    }

    public boolean isResult() {
        return isResult;
    }

    public void setResult(boolean result) {
        isResult = result;
    }

    @Override
    protected void convert(BaseViewHolder helper, ZoneResultGoodsBean.ProductItemsBean item) {
        helper.setText(R.id.tv_tittle, item.getTitle());
        helper.setText(R.id.tv_sub_tittle, item.getDescribe());
        RecyclerView recyclerView = helper.getView(R.id.rv_good);
        // A new nested adapter and grid layout manager are created on every bind, so a recycled
        // row always shows the products of the group it is bound to now.
        ZoneGoodsResultListAdapter adapter = new ZoneGoodsResultListAdapter(item.getProducts());
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
        recyclerView.setAdapter(adapter);
        // The position indexes item.getProducts(), which is the same list given to the nested
        // adapter. The listener therefore reads the jump URL of the tapped product.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                YouzanActivity.start(mContext, item.getProducts().get(position).getJumpUrl());
            }
        });
    }
}
