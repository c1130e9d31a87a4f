/*
 * Renders the modules of a zone page. Each module has a title and an optional description, then
 * one content block picked by its type: a product grid (1), a single health course card (2) or a
 * custom image (4). Every bind hides all three blocks first and then shows only the one that
 * matches the type. Products open in YouzanActivity, and courses open in WebViewNotTittleActivity
 * at the course detail URL plus the course id.
 */
package com.smart.carefor.ui.zone.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.smart.carefor.R;
import com.smart.carefor.http.WebUrl;
import com.smart.carefor.ui.shop.yz.YouzanActivity;
import com.smart.carefor.ui.webview.WebViewNotTittleActivity;
import com.smart.carefor.ui.zone.bean.ZoneGoodsBean;
import com.smart.carefor.utils.Common;
import com.smart.carefor.widget.CustomShapeImageView;

import java.util.List;

/**
 * 商品、练习 adapter
 **/
public class ZoneGoodsAdapter extends BaseQuickAdapter<ZoneGoodsBean.ModulesBean, BaseViewHolder> {


    /**
     * An id that can be set from outside through setmId.
     */
    private String mId;


    public ZoneGoodsAdapter(List<ZoneGoodsBean.ModulesBean> data) {
        super(R.layout.item_zone_goods, data);
    }

    public void setmId(String mId) {
        this.mId = mId;
    }

    @Override
    protected void convert(BaseViewHolder helper, ZoneGoodsBean.ModulesBean item) {
        helper.setText(R.id.tv_tittle, item.getTitle());
        TextView tv_sub_tittle = helper.getView(R.id.tv_sub_tittle);
        // A module with no description, whether null or empty, hides the subtitle so it takes no
        // space.
        if (TextUtils.isEmpty(item.getDescribe())) {
            tv_sub_tittle.setVisibility(View.GONE);
        } else {
            tv_sub_tittle.setVisibility(View.VISIBLE);
            tv_sub_tittle.setText(item.getDescribe());
        }

        RecyclerView recyclerView = helper.getView(R.id.rv_good);
        RelativeLayout rl_course = helper.getView(R.id.rl_course);
        CustomShapeImageView iv_healthy_sports = helper.getView(R.id.iv_healthy_sports);
        TextView mTvCourseName = helper.getView(R.id.tv_course_name);
        TextView mTvCourseContent = helper.getView(R.id.tv_course_content);
        CustomShapeImageView iv_img = helper.getView(R.id.iv_img);
        // Resetting all three blocks before the switch stops a recycled row from keeping a block
        // from a module of another type.
        recyclerView.setVisibility(View.GONE);
        rl_course.setVisibility(View.GONE);
        iv_img.setVisibility(View.GONE);
        // Any type other than 1, 2 or 4 leaves every content block hidden, so only the title and
        // subtitle show.
        switch (item.getType()) {//1、商品 2、健康课程 4、定制图片
            case 1://商品
                recyclerView.setVisibility(View.VISIBLE);
                // A nested two-column grid adapter is built fresh from this module's product list
                // on each bind.
                ZoneGoodsListAdapter adapter = new ZoneGoodsListAdapter(item.getProductResult().getProducts());
                recyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
                recyclerView.setAdapter(adapter);
                adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // The position indexes the same product list that was given to the nested
                        // adapter, so the tapped product's jump URL is used.
                        YouzanActivity.start(mContext, item.getProductResult().getProducts().get(position).getJumpUrl());
                    }
                });
                break;
            case 2://健康课程
                // With no course data the method returns before the card is shown, so the module
                // shows only its title and subtitle.
                if (item.getCourseResult() == null || item.getCourseResult().getCourse() == null || item.getCourseResult().getCourse().size() == 0)
                    return;
                rl_course.setVisibility(View.VISIBLE);
                // Only the first course in the list is shown on the card.
                Common.Glide(iv_healthy_sports, item.getCourseResult().getCourse().get(0).getVideoThumbnail());
                mTvCourseName.setText(item.getCourseResult().getCourse().get(0).getTitle());
                //分钟
                String s = "";
                // The strings are compared with "0", so only an exact "0" drops that part. A null
                // value is not "0" and is appended as text.
                if (!"0".equals(item.getCourseResult().getCourse().get(0).getMinutes()))
                    s = item.getCourseResult().getCourse().get(0).getMinutes() + "分钟";
                //人练过
                if (!"0".equals(item.getCourseResult().getCourse().get(0).getNumber())) {
                    // For example, minutes "15" and number "230" give "15分钟 · 230人练过", and minutes
                    // "0" with number "230" give "230人练过".
                    if (TextUtils.isEmpty(s))
                        s = item.getCourseResult().getCourse().get(0).getNumber() + "人练过";
                    else
                        s = s + " · " + item.getCourseResult().getCourse().get(0).getNumber() + "人练过";
                }
                // When both values are "0" the string stays empty and the view is not written, so
                // it keeps whatever text it held before.
                if (!TextUtils.isEmpty(s))
                    mTvCourseContent.setText(s);
                // The card and its thumbnail both open the same detail page. That page is the base
                // course URL followed by the first course's id.
                rl_course.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //参数id：数据库的id
                        WebViewNotTittleActivity.start(mContext, WebUrl.URL_Health_Courses_Detail + item.getCourseResult().getCourse().get(0).getId());
                    }
                });
                iv_healthy_sports.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //参数id：数据库的id
                        WebViewNotTittleActivity.start(mContext, WebUrl.URL_Health_Courses_Detail + item.getCourseResult().getCourse().get(0).getId());
                    }
                });
                break;
            case 4://定制图片
                iv_img.setVisibility(View.VISIBLE);
                // A type-4 module must carry an image object, because getImage() is dereferenced
                // here without a null check.
                Common.Glide(iv_img, item.getImage().getImageUrl());
                break;
        }
    }
}
