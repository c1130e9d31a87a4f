/*
 * Binds maintenance articles into item_zone_maintenance_articles rows by setting the title and
 * subheading. It then shows only the first picture and the first tag when they exist, and hides
 * the image view or the tag container otherwise.
 */
package com.smart.carefor.ui.zone.adapter;

import android.view.View;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.smart.carefor.R;
import com.smart.carefor.ui.zone.bean.ZoneMaintenanceArticlesBean;
import com.smart.carefor.utils.Common;
import com.smart.carefor.widget.CustomShapeImageView;

import java.util.List;

public class ZoneMaintenanceArticlesAdapter extends BaseQuickAdapter<ZoneMaintenanceArticlesBean, BaseViewHolder> {

    public ZoneMaintenanceArticlesAdapter(List<ZoneMaintenanceArticlesBean> data) {
        super(R.layout.item_zone_maintenance_articles, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ZoneMaintenanceArticlesBean item) {
        helper.setText(R.id.tv_tittle, item.getTitle());
        helper.setText(R.id.tv_sub_tiitle, item.getSubheading());

        CustomShapeImageView imageView = helper.getView(R.id.img);
        // size() is called on getPics(), so the list must not be null. Only index 0 is loaded, so
        // any extra pictures are never shown.
        if (item.getPics().size() > 0) {
            imageView.setVisibility(View.VISIBLE);
            Common.Glide(imageView, item.getPics().get(0));
        } else {
            imageView.setVisibility(View.GONE);
        }

        LinearLayout view = helper.getView(R.id.ll_flow);
        // Tags follow the same rule: with tags [a, b], ll_flow shows a; with an empty list the
        // whole container is hidden.
        if (item.getTags().size() > 0) {
            view.setVisibility(View.VISIBLE);
            helper.setText(R.id.flow_text, item.getTags().get(0));
        } else {
            view.setVisibility(View.GONE);
        }
    }
}
