/*
 * Renders the content entries of a detection result. Each row shows the entry's info text in an
 * XRichText view, which is hidden when the info is empty, and up to three of its pictures in a row
 * of image views. Because rows are reused, convert resets the image row to a known state before it
 * decides how many images to show.
 */
package com.smart.carefor.ui.zone.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.smart.carefor.R;
import com.smart.carefor.ui.zone.bean.ZoneDetectionResultBean;
import com.smart.carefor.utils.Common;
import com.smart.carefor.widget.richtext.XRichText;

import java.util.List;

public class ZoneResultListAdapter extends BaseQuickAdapter<ZoneDetectionResultBean.ContentBean, BaseViewHolder> {

    public ZoneResultListAdapter(List<ZoneDetectionResultBean.ContentBean> data) {
        super(R.layout.item_zone_result_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ZoneDetectionResultBean.ContentBean item) {
        XRichText content = helper.getView(R.id.content);
        // TextUtils.isEmpty counts both null and "" as empty, so either one hides the rich-text
        // view instead of rendering nothing.
        if (!TextUtils.isEmpty(item.getInfo())) {
            content.setVisibility(View.VISIBLE);
            content
                    .callback(new XRichText.BaseClickCallback() {
                        @Override
                        public boolean onLinkClick(String url) {
                            return true;
                        }

                        @Override
                        public void onImageClick(List<String> urlList, int defPosition) {
                            super.onImageClick(urlList, defPosition);
                        }

                        @Override
                        public void onFix(XRichText.ImageHolder holder) {
                            super.onFix(holder);
                        }
                    })
                    .text(item.getInfo());
        } else {
            content.setVisibility(View.GONE);
        }
        LinearLayout ll = helper.getView(R.id.ll);
        ImageView iv_1 = helper.getView(R.id.iv_1);
        ImageView iv_2 = helper.getView(R.id.iv_2);
        ImageView iv_3 = helper.getView(R.id.iv_3);
        // First reset the container to visible and all three images to hidden, so a reused row
        // never keeps pictures from its previous item.
        ll.setVisibility(View.VISIBLE);
        iv_1.setVisibility(View.GONE);
        iv_2.setVisibility(View.GONE);
        iv_3.setVisibility(View.GONE);
        // The picture count selects the layout. For example, 5 pictures show iv_1 to iv_3 with
        // pictures 0, 1 and 2 and skip the rest, and 0 pictures hides the whole container.
        switch (item.getPics().size()) {
            case 0:
                ll.setVisibility(View.GONE);
                break;
            case 1:
                iv_1.setVisibility(View.VISIBLE);
                Common.Glide(iv_1, item.getPics().get(0));
                break;
            case 2:
                iv_1.setVisibility(View.VISIBLE);
                iv_2.setVisibility(View.VISIBLE);
                Common.Glide(iv_1, item.getPics().get(0));
                Common.Glide(iv_2, item.getPics().get(1));
                break;
            default:
                iv_1.setVisibility(View.VISIBLE);
                iv_2.setVisibility(View.VISIBLE);
                iv_3.setVisibility(View.VISIBLE);
                Common.Glide(iv_1, item.getPics().get(0));
                Common.Glide(iv_2, item.getPics().get(1));
                Common.Glide(iv_3, item.getPics().get(2));
                break;
        }
    }
}
