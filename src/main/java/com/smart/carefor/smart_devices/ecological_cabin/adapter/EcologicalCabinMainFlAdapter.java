/*
 * Shows one image per row. Each row holds a list of activity entries, and only the first entry's
 * getUrlOne image is loaded into the row's shaped image view.
 */
package com.smart.carefor.smart_devices.ecological_cabin.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.smart.carefor.R;
import com.smart.carefor.ui.main.bean.ActivityInfoBean;
import com.smart.carefor.utils.Common;
import com.smart.carefor.widget.CustomShapeImageView;

import java.util.List;

public class EcologicalCabinMainFlAdapter extends BaseQuickAdapter<List<ActivityInfoBean.ListBean>, BaseViewHolder> {
    public EcologicalCabinMainFlAdapter(List<List<ActivityInfoBean.ListBean>> list) {
        super(R.layout.item_ecological_cabin_main_fl, list);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, List<ActivityInfoBean.ListBean> fu) {
        CustomShapeImageView customShapeImageView = baseViewHolder.getView(R.id.img);
        // A null or empty list, or a null first entry, returns without setting the image, so a
        // reused row keeps whatever it showed before.
        if (fu == null || fu.size() == 0) {
            return;
        } else if (!(fu.get(0) != null)) {
            return;
        }else {
            // Entries after the first are ignored.
            Common.Glide(customShapeImageView, fu.get(0).getUrlOne());
        }
    }
}
