/*
 * Binds article items into one of two row layouts, chosen by the item's style string. Style "3"
 * uses the first layout with up to three images. Every other style uses the second layout, and "2"
 * adds a single image to it. Each bind builds a new tag adapter from the item's tags and attaches
 * it to the tag RecyclerViews of both layouts.
 */
package com.smart.carefor.ui.main.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.smart.carefor.R;
import com.smart.carefor.ui.main.information.adapter.InformationTips1Adapter;
import com.smart.carefor.ui.main.information.bean.NewInformationListBean;
import com.smart.carefor.utils.Common;

import java.util.List;

public class FamilyArticleListAdapter extends BaseQuickAdapter<NewInformationListBean.ArticleBean, BaseViewHolder> {

    public FamilyArticleListAdapter(List<NewInformationListBean.ArticleBean> list) {
        super(R.layout.item_family_information, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewInformationListBean.ArticleBean item) {
        LinearLayout llType1 = helper.getView(R.id.ll_type_1);
        LinearLayout llType2 = helper.getView(R.id.ll_type_2);

        TextView tvType1Title = helper.getView(R.id.tv_type1_tiitle);
        TextView tvType1SubTitle = helper.getView(R.id.tv_type1_sub_tiitle);
        ImageView ivType1_1 = helper.getView(R.id.iv_type1_1);
        ImageView ivType1_2 = helper.getView(R.id.iv_type1_2);
        ImageView ivType1_3 = helper.getView(R.id.iv_type1_3);
        RecyclerView rvType1 = helper.getView(R.id.rv_type1);

        TextView tvType2Title = helper.getView(R.id.tv_type2_tiitle);
        TextView tvType2SubTitle = helper.getView(R.id.tv_type2_sub_tiitle);
        ImageView ivType2_1 = helper.getView(R.id.iv_type2_1);
        RecyclerView rvType2 = helper.getView(R.id.rv_type2);

        // Both layouts start hidden and each switch branch reveals exactly one, so a recycled row
        // never shows its previous item's layout.
        llType1.setVisibility(View.GONE);
        llType2.setVisibility(View.GONE);

        // A switch on a String calls hashCode on the value, so a null style throws a
        // NullPointerException instead of reaching default.
        switch (item.getStyle()){
            // default is written first but still runs only when no case matches; its break keeps
            // it from falling into case "2".
            default:
                llType2.setVisibility(View.VISIBLE);
                //文字
                tvType2Title.setText(item.getTitle());
                tvType2SubTitle.setText(item.getSubheading());
                // Hidden explicitly because the same view may have been made visible by an earlier
                // style "2" item bound into this holder.
                ivType2_1.setVisibility(View.GONE);
                break;
            case "2":
                llType2.setVisibility(View.VISIBLE);
                tvType2Title.setText(item.getTitle());
                tvType2SubTitle.setText(item.getSubheading());
                ivType2_1.setVisibility(View.VISIBLE);
                // A null pics list throws here; an empty list skips the load and leaves the image
                // view with whatever it held before.
                if(item.getPics().size()>0){
                    Common.GlideRound(10,ivType2_1,item.getPics().get(0));
                }
                break;
            case "3":
                llType1.setVisibility(View.VISIBLE);
                tvType1Title.setText(item.getTitle());
                tvType1SubTitle.setText(item.getSubheading());
                // Each slot loads only if the list is long enough. With two pictures, the first
                // and second slots load and the third is left untouched.
                if(item.getPics().size()>0){
                    Common.GlideRound(10,ivType1_1,item.getPics().get(0));
                }
                if(item.getPics().size()>1){
                    Common.GlideRound(10,ivType1_2,item.getPics().get(1));
                }
                if(item.getPics().size()>2){
                    Common.GlideRound(10,ivType1_3,item.getPics().get(2));
                }
                break;
        }

        // One adapter instance is set on both tag lists; only the list inside the visible layout
        // appears on screen.
        InformationTips1Adapter mTypeAdapter = new InformationTips1Adapter(mContext);
        mTypeAdapter.addData(item.getTags());
        rvType2.setAdapter(mTypeAdapter);
        rvType1.setAdapter(mTypeAdapter);
    }
}
