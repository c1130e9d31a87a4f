/*
 * Binds recommendation items into one of two sections by type. Type 1 shows a product title and an
 * optional recommendation reason with a styled label. Any other type shows an article title, text
 * and a tag list. For every row, the thumbnail falls back to a default drawable when the URL is
 * empty.
 */
package com.smart.carefor.ui.main.adapter;

import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.smart.carefor.R;
import com.smart.carefor.app.AppApplication;
import com.smart.carefor.ui.main.bean.HealthHomeRecommendBean;
import com.smart.carefor.ui.main.information.adapter.InformationTips1Adapter;
import com.smart.carefor.utils.Common;
import com.smart.carefor.widget.CustomShapeImageView;

import java.util.List;

public class HealthHomeRecommendAdapter extends BaseQuickAdapter<HealthHomeRecommendBean.ContentBean, BaseViewHolder> {

    public HealthHomeRecommendAdapter(List<HealthHomeRecommendBean.ContentBean> list) {
        super(R.layout.item_health_home_recommend, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, HealthHomeRecommendBean.ContentBean item) {
        //图片
        CustomShapeImageView img = helper.getView(R.id.img);
        // TextUtils.isEmpty treats null and the empty string alike, so both show the default
        // image.
        if(TextUtils.isEmpty(item.getThumbnail())){
            img.setImageResource(R.drawable.icon_default_article);
        }else{
            Common.Glide(img,item.getThumbnail());
        }
        LinearLayout llTypeArticle = helper.getView(R.id.ll_type_article);
        LinearLayout llTypeGood = helper.getView(R.id.ll_type_good);
        // Each branch sets the visibility of both sections, so a recycled row never shows the
        // section of an earlier item.
        if (item.getType() == 1) {
            llTypeArticle.setVisibility(View.GONE);
            llTypeGood.setVisibility(View.VISIBLE);
            TextView tvRecommend = helper.getView(R.id.tv_recommend);
            helper.setText(R.id.tv_shop_name, item.getTitle());
            // Visibility is set in both branches because this view is reused across rows.
            if(TextUtils.isEmpty(item.getRecommend())){
                tvRecommend.setVisibility(View.GONE);
            }else{
                tvRecommend.setVisibility(View.VISIBLE);
                SpannableStringBuilder builder = new SpannableStringBuilder("推荐原因 "+item.getRecommend());
                // The span range 0 to 4 covers exactly the four-character label before the space,
                // so only the label is coloured and bold-italic, not the reason that follows.
                builder.setSpan(new ForegroundColorSpan(AppApplication.getContext().getResources().getColor(R.color.color23C4A0)), 0, 4, 0);
                builder.setSpan(new StyleSpan(Typeface.BOLD_ITALIC), 0, 4, 0);
                tvRecommend.setText(builder);
            }
        } else {
            llTypeArticle.setVisibility(View.VISIBLE);
            llTypeGood.setVisibility(View.GONE);
            helper.setText(R.id.tv_tittle, item.getTitle());
            helper.setText(R.id.tv_content, item.getRecommend());
            RecyclerView rvType = helper.getView(R.id.rv_type);
            // A null tag list throws here; an empty list hides the tag row.
            if (item.getTags().size() == 0) {
                rvType.setVisibility(View.GONE);
            } else {
                rvType.setVisibility(View.VISIBLE);
                rvType.setVisibility(View.VISIBLE);
                // A new tag adapter is built on every bind and is filled from this item's tags
                // only.
                InformationTips1Adapter tipAdapter = new InformationTips1Adapter(mContext);
                tipAdapter.addData(item.getTags());
                rvType.setAdapter(tipAdapter);
            }
        }
    }

}
