/*
 * Binds HealthInformationBean articles into item_health_information rows with the first picture as
 * a cover, the title, the subheading and a nested tag list in rv_tags laid out by
 * FlowLayoutManager. The nested list gets a fresh TagsAdapter built from the current item's tags
 * on each bind. Because of this, a recycled row never shows the tags of the article it held
 * before.
 */
package com.smart.carefor.ui.main.health.adapter;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smart.refresh.layout.util.SmartUtil;
import com.smart.carefor.R;
import com.smart.carefor.ui.healthy.insomnia.adapter.FlowLayoutManager;
import com.smart.carefor.ui.healthy.insomnia.adapter.SpaceItemDecoration;
import com.smart.carefor.ui.healthy.insomnia.adapter.TagsAdapter;
import com.smart.carefor.ui.main.health.bean.HealthInformationBean;
import com.smart.carefor.utils.Common;
import com.smart.carefor.widget.CustomShapeImageView;

import java.util.List;

public class HealthInformationAdapter extends BaseQuickAdapter<HealthInformationBean, BaseViewHolder> {
    public HealthInformationAdapter(@Nullable List<HealthInformationBean> data) {
        super(R.layout.item_health_information, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HealthInformationBean item) {
        CustomShapeImageView iv = helper.getView(R.id.img);
        // With no pictures the cover becomes INVISIBLE rather than GONE, so it keeps its space and
        // the text columns line up across rows. Only element 0 is shown, cast to String.
        if (item.getPics().size() == 0) {
            iv.setVisibility(View.INVISIBLE);
        } else {
            iv.setVisibility(View.VISIBLE);
            Common.Glide(iv, (String) item.getPics().get(0));
        }
        helper.setText(R.id.tv_name, item.getTitle());
        helper.setText(R.id.tv_content, item.getSubheading());

        // With null or empty tags, rv_tags loses its adapter. Otherwise a new layout manager
        // and a new TagsAdapter are set on every bind.
        if (item.getTags() != null && item.getTags().size() > 0) {
            RecyclerView rv = helper.getView(R.id.rv_tags);
            FlowLayoutManager flowLayoutManager = new FlowLayoutManager();
            rv.setLayoutManager(flowLayoutManager);
            // Rows are recycled, so without this check every bind would add one more
            // SpaceItemDecoration of 5dp to the same RecyclerView. The check keeps it to one per
            // view.
            if (rv.getItemDecorationCount() == 0) {
                rv.addItemDecoration(new SpaceItemDecoration(SmartUtil.dp2px(5)));
            }
            // mContext is the context the BaseQuickAdapter holds, and it is passed to the nested
            // adapter.
            TagsAdapter adapter = new TagsAdapter(mContext, item.getTags());
            rv.setAdapter(adapter);
        } else {
            RecyclerView rv = helper.getView(R.id.rv_tags);
            rv.setAdapter(null);
        }
    }
}
