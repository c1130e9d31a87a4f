/*
 * Renders the goods cards of the family room's good-goods section from FamilyGoodGoodsBean. It
 * uses the same card layout and three-way price styling as the conditioning adapter. Here the
 * price fields sit directly on the first module entry rather than on a nested goods object. Only
 * that first entry feeds the picture, reason, name and price. A card without a sale price hides
 * its whole price block.
 */
package com.smart.carefor.ui.family.adapter;

import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hjq.toast.ToastUtils;
import com.smart.carefor.R;
import com.smart.carefor.ui.family.bean.FamilyGoodGoodsBean;
import com.smart.carefor.utils.Common;
import com.smart.carefor.widget.CustomShapeImageView;
import com.smart.carefor.widget.PriceView;

import java.util.List;

/**
 * 家属房间好物部分的商品
 *
 */
public class FamilyGoodGoodsAdapter extends BaseQuickAdapter<FamilyGoodGoodsBean, BaseViewHolder> {

    public FamilyGoodGoodsAdapter(List<FamilyGoodGoodsBean> data) {
        super(R.layout.item_family_conditioning_goods, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FamilyGoodGoodsBean item) {
        // With an empty module list a toast is shown and nothing is bound. A recycled card then
        // keeps its earlier content.
        if (item.getModule().size() == 0) {
            ToastUtils.show("无商品");
            return;
        }
        CustomShapeImageView img = helper.getView(R.id.img);
        Common.Glide(item.getModule().get(0).getMainPic(), img);
        helper.setText(R.id.tv_reson, item.getModule().get(0).getRecommend());
        // There are three outcomes. Symptom and name present gives 因“cough”为Dad推荐; only a name
        // gives 为Dad推荐; neither gives an empty label, which clears any text left from reuse.
        if (TextUtils.isEmpty(item.getSymptom())) {
            if (TextUtils.isEmpty(item.getName())) {
                helper.setText(R.id.tv_recommend, "");
            } else {
                helper.setText(R.id.tv_recommend, "为" + item.getName() + "推荐");
            }
        } else {
            helper.setText(R.id.tv_recommend, "因“" + item.getSymptom() + "”" + "为" + item.getName() + "推荐");
        }
        // The card title comes from the module entry's getName, where the conditioning adapter
        // uses getTitle.
        helper.setText(R.id.tv_name,  item.getModule().get(0).getName());
        PriceView priceView = helper.getView(R.id.tv_price);
        TextView originalCost = helper.getView(R.id.tv_original_cost);
        TextView tv_hyj = helper.getView(R.id.tv_hyj);
        // The price block shows only when the first entry has a sale price; otherwise all three
        // price views are hidden.
        if (item.getModule().get(0) != null && item.getModule().get(0).getSalePrice() != null) {
            priceView.setVisibility(View.VISIBLE);
            //1原价2会员价3活动价
            switch (Common.showPriceType(item.getModule().get(0).isActivity(), item.getModule().get(0).getActivityPriceValue(), item.getModule().get(0).getVipPrice())) {
                // Plain price: only the sale price is shown, and the tag and struck-through
                // original are hidden.
                case 1:
                    priceView.setMoneyText(item.getModule().get(0).getSalePrice() + "");
                    tv_hyj.setVisibility(View.GONE);
                    originalCost.setVisibility(View.GONE);
                    break;
                case 2:
                    tv_hyj.setVisibility(View.VISIBLE);
                    tv_hyj.setText("会员价");
                    tv_hyj.setTextColor(mContext.getResources().getColor(R.color.colora95213));
                    tv_hyj.setBackgroundResource(R.drawable.icon_hyj_bg);
                    originalCost.setVisibility(View.VISIBLE);
                    priceView.setMoneyText(item.getModule().get(0).getVipPrice() + "");
                    originalCost.setText("￥" + item.getModule().get(0).getSalePrice());
                    originalCost.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                    break;
                // Activity style: white text on the activity background, showing the activity
                // price with the sale price struck through beside it.
                case 3:
                    tv_hyj.setVisibility(View.VISIBLE);
                    tv_hyj.setText("活动价");
                    tv_hyj.setTextColor(mContext.getResources().getColor(R.color.white));
                    tv_hyj.setBackgroundResource(R.drawable.icon_hdj_bg);
                    originalCost.setVisibility(View.VISIBLE);
                    priceView.setMoneyText(item.getModule().get(0).getActivityPriceValue() + "");
                    originalCost.setText("￥" + item.getModule().get(0).getSalePrice());
                    originalCost.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                    break;
            }
        } else {
            // Hiding the views together keeps a recycled card from showing another product's
            // price.
            priceView.setVisibility(View.GONE);
            originalCost.setVisibility(View.GONE);
            tv_hyj.setVisibility(View.GONE);
        }
    }
}
