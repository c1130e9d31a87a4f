/*
 * Binds each video of a ZoneYshBean into an item_zone_course row by setting its title and loading
 * getPics() into the shaped image view through Common.Glide.
 */
package com.smart.carefor.ui.zone.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.smart.carefor.R;
import com.smart.carefor.ui.zone.bean.ZoneYshBean;
import com.smart.carefor.utils.Common;
import com.smart.carefor.widget.CustomShapeImageView;

import java.util.List;

public class ZoneYshVideoAdapter extends BaseQuickAdapter<ZoneYshBean.VideosBean, BaseViewHolder> {

    public ZoneYshVideoAdapter(List<ZoneYshBean.VideosBean> data) {
        super(R.layout.item_zone_course, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ZoneYshBean.VideosBean item) {
        helper.setText(R.id.tv_tittle, item.getTitle());
        CustomShapeImageView imageView = helper.getView(R.id.img);
        // The image view's visibility is never changed here, so it stays shown whatever getPics()
        // returns.
        Common.Glide(imageView, item.getPics());
    }
}
