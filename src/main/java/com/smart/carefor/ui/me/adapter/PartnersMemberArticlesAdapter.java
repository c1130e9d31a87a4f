/*
 * Binds a partner member's article beans to rows of item_zone_maintenance_articles. It fills in
 * the title and subheading, and shows the image and tag areas only when the bean has pictures or
 * tags.
 */
package com.smart.carefor.ui.me.adapter;

import android.view.View;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.smart.carefor.R;
import com.smart.carefor.ui.me.bean.PartnersDetailBean;
import com.smart.carefor.utils.Common;
import com.smart.carefor.widget.CustomShapeImageView;

import java.util.List;

public class PartnersMemberArticlesAdapter extends BaseQuickAdapter<PartnersDetailBean.MembersBean.ArticlesBean, BaseViewHolder> {
    public PartnersMemberArticlesAdapter(List<PartnersDetailBean.MembersBean.ArticlesBean> data) {
        super(R.layout.item_zone_maintenance_articles, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PartnersDetailBean.MembersBean.ArticlesBean bean) {
        helper.setText(R.id.tv_tittle, bean.getTitle());
        helper.setText(R.id.tv_sub_tiitle, bean.getSubheading());
        CustomShapeImageView ivImg = helper.getView(R.id.img);
        // Only the first picture is loaded, through Common.Glide. getPics must return a non-null
        // list, and an empty list collapses the image with GONE.
        if (bean.getPics().size() > 0) {
            ivImg.setVisibility(View.VISIBLE);
            Common.Glide(ivImg, bean.getPics().get(0));
        } else {
            ivImg.setVisibility(View.GONE);
        }
        LinearLayout llFlow = helper.getView(R.id.ll_flow);
        // Only the first tag is shown in flow_text; a bean with no tags hides the whole ll_flow
        // container.
        if (bean.getTags().size() > 0) {
            llFlow.setVisibility(View.VISIBLE);
            helper.setText(R.id.flow_text, bean.getTags().get(0));
        } else {
            llFlow.setVisibility(View.GONE);
        }
    }
}
