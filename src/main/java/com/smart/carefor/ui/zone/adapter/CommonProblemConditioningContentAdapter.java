/*
 * Renders each conditioning entry of a common-problem page as a rich-text title over plain content
 * text. One image URL, shared by the whole adapter, can be loaded with Glide as the background of
 * every row. The caller sets that URL through setImgUrl. Its value is read again each time a row
 * binds.
 */
package com.smart.carefor.ui.zone.adapter;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.smart.carefor.R;
import com.smart.carefor.ui.zone.bean.CommonProblemConditioningContentBean;
import com.smart.carefor.widget.richtext.XRichText;

import java.util.List;

/**
 * 初识 - 效果显著 - 调理内容
 **/
public class CommonProblemConditioningContentAdapter extends BaseQuickAdapter<CommonProblemConditioningContentBean.ConditioningsBean, BaseViewHolder> {

    /**
     * This background image URL is shared by every row. Rows bound before it is set keep their
     * default background until they are bound again.
     */
    private String ImgUrl;


    public String getImgUrl() {
        return ImgUrl;
    }

    public void setImgUrl(String imgUrl) {
        ImgUrl = imgUrl;
    }

    public CommonProblemConditioningContentAdapter(List<CommonProblemConditioningContentBean.ConditioningsBean> data) {
        super(R.layout.item_common_problem_conditioning_content, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommonProblemConditioningContentBean.ConditioningsBean item) {
        // The title is handed to XRichText and not to a plain TextView, so it can hold images and
        // links. The click callback has to be attached before text() is called.
        XRichText tv = ((XRichText) helper.getView(R.id.xrt_tip_content));
        // The image click and fix hooks only defer to the base callback. The link hook returns
        // true for every URL without opening anything.
        tv.callback(new XRichText.BaseClickCallback() {
            @Override
            public void onImageClick(List<String> imageUrlList, int position) {
                //图片的点击事件回调
                super.onImageClick(imageUrlList, position);
            }

            @Override
            public void onFix(XRichText.ImageHolder imageHolder) {
                super.onFix(imageHolder);
            }

            @Override
            public boolean onLinkClick(String url) {
                //内容中的url点击回调
                return true;
            }
        })
                .text(item.getTitle());

        // The content is shown as plain text, unlike the title above.
        helper.setText(R.id.tv_content,item.getContent());


        // The background load is skipped when the URL is null or empty, so the row keeps its
        // layout background.
        if (!TextUtils.isEmpty(ImgUrl)) {
            LinearLayout ll = helper.getView(R.id.ll);
            // Each bind starts a new Glide request into a CustomTarget. That target captures this
            // row's LinearLayout and sets the loaded drawable as its background.
            Glide.with(mContext).load(ImgUrl).into(new CustomTarget<Drawable>() {
                @Override
                public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {

                    ll.setBackground(resource);
                }

                // The body is empty, so when Glide clears the request the background that was
                // already set stays on the layout.
                @Override
                public void onLoadCleared(Drawable placeholder) {

                }
            });
        }
    }
}
