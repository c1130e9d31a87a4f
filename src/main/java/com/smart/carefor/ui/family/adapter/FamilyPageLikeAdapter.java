/*
 * Shows each like entry as an avatar and a name, using the item_page_like row layout.
 */
package com.smart.carefor.ui.family.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.smart.carefor.R;
import com.smart.carefor.ui.family.bean.LikeListBean;
import com.smart.carefor.utils.Common;
import com.smart.carefor.widget.CustomShapeImageView;

import java.util.List;

public class FamilyPageLikeAdapter extends BaseQuickAdapter<LikeListBean.LikeBean, BaseViewHolder> {

    public FamilyPageLikeAdapter(List<LikeListBean.LikeBean> likeBeans) {
        super(R.layout.item_page_like, likeBeans);

    }

    @Override
    protected void convert(BaseViewHolder helper, LikeListBean.LikeBean item) {
        CustomShapeImageView imageView = helper.getView(R.id.img);
        // The avatar string and the image view go to Common.Glide, and the name is set straight
        // into tv_name.
        Common.Glide(item.getAvatar(), imageView);
        helper.setText(R.id.tv_name, item.getName());
    }
}
