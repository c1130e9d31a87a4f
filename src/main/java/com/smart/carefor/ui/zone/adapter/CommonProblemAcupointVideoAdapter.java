/*
 * Binds each acupoint video lesson of a common-problem page to a course cell, showing its title
 * and sending its picture URL to Common.Glide for the image view.
 */
package com.smart.carefor.ui.zone.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.smart.carefor.R;
import com.smart.carefor.ui.zone.bean.CommonProblemAcupointBean;
import com.smart.carefor.utils.Common;

import java.util.List;

/**
 * 初识 - 效果显著 - 穴道点课
 **/
public class CommonProblemAcupointVideoAdapter extends BaseQuickAdapter<CommonProblemAcupointBean.VideoBean.VideosBean, BaseViewHolder> {

    public CommonProblemAcupointVideoAdapter(List<CommonProblemAcupointBean.VideoBean.VideosBean> data) {
        super(R.layout.item_zone_course, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommonProblemAcupointBean.VideoBean.VideosBean item) {
        helper.setText(R.id.tv_tittle, item.getTitle());
        // The view-first overload of Common.Glide is used here, with the lesson's pics value as
        // the image source.
        Common.Glide(helper.getView(R.id.img),item.getPics());
    }
}
