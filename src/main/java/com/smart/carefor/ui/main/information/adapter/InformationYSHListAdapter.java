/*
 * Binds each video in a row's nested list, showing a rounded picture, the title and the play
 * count. InformationArticleListAdapter creates one per "video" row and handles its item clicks.
 */
package com.smart.carefor.ui.main.information.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.smart.carefor.R;
import com.smart.carefor.ui.main.information.bean.NewInformationListBean;
import com.smart.carefor.utils.Common;

import java.util.List;

public class InformationYSHListAdapter extends BaseQuickAdapter<NewInformationListBean.VideoBean, BaseViewHolder> {
    public InformationYSHListAdapter( List<NewInformationListBean.VideoBean> data) {
        super(R.layout.item_video_ysh, data);
    }
    @Override
    protected void convert(BaseViewHolder helper, NewInformationListBean.VideoBean item) {
        ImageView imageView = helper.getView(R.id.iv_img);
        // Corner radius 10, as in the article images.
        Common.GlideRound(10,imageView,item.getPics());
        helper.setText(R.id.tv_tittle,item.getTitle());
        // Adding "" makes setText show the count as text rather than read an int as a resource id.
        helper.setText(R.id.tv_bfl,item.getPlayCount() + "");
    }
}
