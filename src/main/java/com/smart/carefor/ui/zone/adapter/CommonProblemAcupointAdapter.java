/*
 * Binds each acupoint of a common-problem detail to one grid cell by putting its name in the title
 * view and handing its icon URL to Common.Glide for the image view.
 */
package com.smart.carefor.ui.zone.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.smart.carefor.R;
import com.smart.carefor.ui.zone.bean.CommonProblemAcupointBean;
import com.smart.carefor.utils.Common;

import java.util.List;

/**
 * 初识 - 效果显著 - 温灸穴 adapter
 **/
public class CommonProblemAcupointAdapter extends BaseQuickAdapter<CommonProblemAcupointBean.AcupointsBeanX.AcupointsBean, BaseViewHolder> {

    public CommonProblemAcupointAdapter(List<CommonProblemAcupointBean.AcupointsBeanX.AcupointsBean> data) {
        super(R.layout.item_zone_acupoint, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommonProblemAcupointBean.AcupointsBeanX.AcupointsBean item) {
        helper.setText(R.id.tv_tittle, item.getName());
        // This call passes the view first and the URL second; the goods adapters in this package
        // call Common.Glide with the URL first.
        Common.Glide(helper.getView(R.id.img),item.getIcon());
    }
}
