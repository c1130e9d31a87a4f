/*
 * Renders the recommended products in the family room's conditioning section, one card per
 * ConditioningGoodsBean. Each card draws only on the first entry of the bean's module list and its
 * nested goods. That entry supplies the picture, the recommendation reason, the title and the
 * price block. Common.showPriceType picks one of three price styles, and the price views are
 * shown, restyled or hidden to match. Cards whose goods or sale price are missing hide the whole
 * price block.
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
import com.smart.carefor.ui.family.bean.ConditioningGoodsBean;
import com.smart.carefor.ui.main.shop.bean.ProductBean;
import com.smart.carefor.utils.Common;
import com.smart.carefor.widget.CustomShapeImageView;
import com.smart.carefor.widget.PriceView;

import java.util.List;

/**
 * 家属房间调理部分的商品
 *
 */
public class FamilyConditioningGoodsAdapter extends BaseQuickAdapter<ConditioningGoodsBean, BaseViewHolder> {

    /**
     * All cards share the item_family_conditioning_goods layout, which FamilyGoodGoodsAdapter also
     * uses. View ids must therefore stay in step across both adapters.
     */
    public FamilyConditioningGoodsAdapter(List<ConditioningGoodsBean> data) {
        super(R.layout.item_family_conditioning_goods, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ConditioningGoodsBean item) {
        // An empty module list shows a toast and returns before any view is written. A recycled
        // card then keeps whatever the previous item bound into it, and the toast fires on each
        // such bind.
        if (item.getModule().size() == 0) {
            ToastUtils.show("无商品");
            return;
        }
        CustomShapeImageView img = helper.getView(R.id.img);
        // Only the first module entry is ever displayed; any further entries are ignored.
        Common.Glide(item.getModule().get(0).getMainPic(), img);
        helper.setText(R.id.tv_reson, item.getModule().get(0).getRecommend());
        // TextUtils.isEmpty treats both null and "" as empty. With symptom "cough" and name "Dad"
        // the text is 因“cough”为Dad推荐; with no symptom it is 为Dad推荐.
        if (TextUtils.isEmpty(item.getSymptom())) {
            helper.setText(R.id.tv_recommend, "为" + item.getName() + "推荐");
        } else {
            helper.setText(R.id.tv_recommend, "因“" + item.getSymptom() + "”" + "为" + item.getName() + "推荐");
        }
        helper.setText(R.id.tv_name,  item.getModule().get(0).getTitle());
        PriceView priceView = helper.getView(R.id.tv_price);
        TextView originalCost = helper.getView(R.id.tv_original_cost);
        TextView tv_hyj = helper.getView(R.id.tv_hyj);
        // The price block is filled only when the nested goods object exists and carries a sale
        // price. Otherwise the else branch hides the price, the original cost and the tag.
        if (item.getModule().get(0).getGoods() != null && item.getModule().get(0).getGoods().getSalePriceValue() != null) {
            priceView.setVisibility(View.VISIBLE);
            //1原价2会员价3活动价
            switch (Common.showPriceType(item.getModule().get(0).getGoods().isActivity(), item.getModule().get(0).getGoods().getActivityPriceValue(), item.getModule().get(0).getGoods().getVipPrice())) {
                // Any return value other than 1, 2 or 3 matches no case. The three price views
                // then keep their visibility and text from the card's previous bind.
                case 1:
                    priceView.setMoneyText(item.getModule().get(0).getGoods().getSalePriceValue() + "");
                    tv_hyj.setVisibility(View.GONE);
                    originalCost.setVisibility(View.GONE);
                    break;
                // In both discounted styles the shown price is the discounted one. The sale price
                // moves to originalCost with a ￥ prefix and is struck through.
                case 2:
                    tv_hyj.setVisibility(View.VISIBLE);
                    tv_hyj.setText("会员价");
                    tv_hyj.setTextColor(mContext.getResources().getColor(R.color.colora95213));
                    tv_hyj.setBackgroundResource(R.drawable.icon_hyj_bg);
                    originalCost.setVisibility(View.VISIBLE);
                    priceView.setMoneyText(item.getModule().get(0).getGoods().getVipPrice() + "");
                    originalCost.setText("￥" + item.getModule().get(0).getGoods().getSalePriceValue());
                    // setFlags replaces the paint's flags rather than adding to them, so
                    // anti-aliasing has to be listed together with the strike-through. Case 1
                    // hides originalCost, so the leftover flag is never seen.
                    originalCost.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                    break;
                case 3:
                    tv_hyj.setVisibility(View.VISIBLE);
                    tv_hyj.setText("活动价");
                    tv_hyj.setTextColor(mContext.getResources().getColor(R.color.white));
                    tv_hyj.setBackgroundResource(R.drawable.icon_hdj_bg);
                    originalCost.setVisibility(View.VISIBLE);
                    priceView.setMoneyText(item.getModule().get(0).getGoods().getActivityPriceValue() + "");
                    originalCost.setText("￥" + item.getModule().get(0).getGoods().getSalePriceValue());
                    originalCost.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                    break;
            }
        } else {
            // All three price views are hidden together so no stale price from a recycled card
            // stays visible.
            priceView.setVisibility(View.GONE);
            originalCost.setVisibility(View.GONE);
            tv_hyj.setVisibility(View.GONE);
        }
    }
}
