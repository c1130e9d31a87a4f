/*
 * Binds OfferBean.GoodsBean products into item_offer_good rows. Each row shows a thumbnail, the
 * product name, the discounted price, and an original price drawn struck through.
 */
package com.smart.carefor.ui.main.adapter;

import android.graphics.Paint;
import android.text.TextPaint;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.smart.carefor.R;
import com.smart.carefor.ui.main.bean.OfferBean;
import com.smart.carefor.utils.Common;
import com.smart.carefor.widget.CustomShapeImageView;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class OfferAdapter extends BaseQuickAdapter<OfferBean.GoodsBean, BaseViewHolder> {

    public OfferAdapter(@Nullable List<OfferBean.GoodsBean> data) {
        super(R.layout.item_offer_good, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, OfferBean.GoodsBean item) {
        CustomShapeImageView imageView = helper.getView(R.id.iv_main);

        Common.Glide(imageView, item.getThumbUrl());
        helper.setText(R.id.tv_name, item.getProductName());
        // The discount price goes through BigDecimalToZero and then subZero before display. The
        // sale price is concatenated onto "" to make a String, passed to subZero, and prefixed
        // with ¥.
        helper.setText(R.id.tv_sale_price, Common.subZero(Common.BigDecimalToZero(item.getDiscountPrice())));
        helper.setText(R.id.tv_price, ("¥" + Common.subZero("" + item.getSalePrice())));

        TextView tvPrice = helper.getView(R.id.tv_price);
        // setFlags replaces the paint's whole flag set, so the price text ends up with exactly
        // strike-through and anti-alias and any other flags are cleared. It runs on every bind, so
        // reused rows stay struck through.
        TextPaint paint = tvPrice.getPaint();
        //中划线
        paint.setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
    }
}
