/*
 * Renders each row of the information list with one layout that holds four alternative sections.
 * convert hides all four, then shows the one chosen by the item's type and, for articles, by
 * style. Article rows fill a title section with zero, one or three images plus a horizontal tag
 * list. Audio rows fill the episode section, whose like and play counts are hidden when empty.
 * Video rows get a nested horizontal InformationYSHListAdapter whose taps open a web page, and
 * both "more" controls open YshAllActivity.
 */
package com.smart.carefor.ui.main.information.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.smart.carefor.R;
import com.smart.carefor.http.WebUrl;
import com.smart.carefor.ui.information.YshAllActivity;
import com.smart.carefor.ui.main.information.bean.NewInformationListBean;
import com.smart.carefor.ui.webview.WebViewNotTittleActivity;
import com.smart.carefor.utils.Common;

import java.util.List;

public class InformationArticleListAdapter extends BaseQuickAdapter<NewInformationListBean, BaseViewHolder> {


    /**
     * The fragment passes its mList here, so the rows follow that list.
     */
    public InformationArticleListAdapter( List<NewInformationListBean> data) {
        super(R.layout.item_information, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewInformationListBean item) {
        // Views are looked up on every bind. Because rows are recycled, each state set below has
        // to be reset for the next item.
        LinearLayout ll_type1 = helper.getView(R.id.ll_type_1);
        LinearLayout ll_type2 = helper.getView(R.id.ll_type_2);
        RecyclerView rv_type_3 = helper.getView(R.id.rv_type_3);
        LinearLayout ll_type3 = helper.getView(R.id.ll_type_3);
        LinearLayout ll_type4 = helper.getView(R.id.ll_type_4);

        TextView tv_type1_tiitle = helper.getView(R.id.tv_type1_tiitle);
        TextView tv_type1_sub_tiitle = helper.getView(R.id.tv_type1_sub_tiitle);
        ImageView iv_type1_1 = helper.getView(R.id.iv_type1_1);
        ImageView iv_type1_2 = helper.getView(R.id.iv_type1_2);
        ImageView iv_type1_3 = helper.getView(R.id.iv_type1_3);
        RecyclerView rv_type1 = helper.getView(R.id.rv_type1);

        TextView tv_type2_tiitle =  helper.getView(R.id.tv_type2_tiitle);
        TextView tv_type2_sub_tiitle =  helper.getView(R.id.tv_type2_sub_tiitle);
        ImageView iv_type2_1 = helper.getView(R.id.iv_type2_1);
        RecyclerView rv_type2 =  helper.getView(R.id.rv_type2);

        TextView tv_type4_tittle = helper.getView(R.id.tv_type4_tittle);
        TextView tv_qi = helper.getView(R.id.tv_qi);
        TextView tv_type4_video_time = helper.getView(R.id.tv_type4_video_time);
        ImageView iv_type4_1 = helper.getView(R.id.iv_type4_1);
        RecyclerView rv_type4 = helper.getView(R.id.rv_type4);
        ImageView iv_type4_video_dzl = helper.getView(R.id.iv_type4_video_dzl);
        TextView tv_type4_video_dzl = helper.getView(R.id.tv_type4_video_dzl);
        ImageView iv_type4_video_bfl = helper.getView(R.id.iv_type4_video_bfl);
        TextView tv_type4_video_bfl = helper.getView(R.id.tv_type4_video_bfl);

        TextView tv_more = helper.getView(R.id.tv_more);
        ImageView iv_more = helper.getView(R.id.iv_more);

        // Both "more" controls do the same thing, and their listeners are set again on every bind.
        tv_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                YshAllActivity.start(mContext);
            }
        });

        iv_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                YshAllActivity.start(mContext);

            }
        });
        // Hiding every section first is needed because the holder may come from a row of another
        // type; an earlier audio row would otherwise keep ll_type4 visible. A type with no case
        // leaves all four hidden.
        ll_type1.setVisibility(View.GONE);
        ll_type2.setVisibility(View.GONE);
        ll_type3.setVisibility(View.GONE);
        ll_type4.setVisibility(View.GONE);
        switch (item.getType()) {
            case "article":
                NewInformationListBean.ArticleBean beanA = item.getArticle();
                // Each case breaks, so the default placed first still applies only to styles other
                // than "2" and "3", which show text with the image hidden.
                switch (beanA .getStyle()) {
                    default:
                        ll_type2.setVisibility(View.VISIBLE);
                        tv_type2_tiitle.setText(beanA .getTitle());
                        tv_type2_sub_tiitle.setText(beanA .getSubheading());
                        iv_type2_1.setVisibility(View.GONE);
                        break;
                    case "2":
                        ll_type2.setVisibility(View.VISIBLE);
                        tv_type2_tiitle.setText(beanA .getTitle());
                        tv_type2_sub_tiitle.setText(beanA .getSubheading());
                        iv_type2_1.setVisibility(View.VISIBLE);
                        // Style "2" loads only the first picture, with a corner radius of 10.
                        if(beanA .getPics().size()>0) {
                            Common.GlideRound(10, iv_type2_1, beanA .getPics().get(0));
                        }
                        break;
                    case "3":
                        // Style "3" uses the three-image section. Slots without a picture are
                        // cleared so a recycled image does not linger; with two pictures, the
                        // first two load and the third is emptied.
                        ll_type1.setVisibility(View.VISIBLE);
                        tv_type1_tiitle.setText(beanA .getTitle());
                        tv_type1_sub_tiitle.setText(beanA .getSubheading());
                        if(beanA .getPics().size()>0) {
                            Common.GlideRound(10, iv_type1_1, beanA .getPics().get(0));
                        } else {
                            iv_type1_1.setImageDrawable(null);
                        }
                        if(beanA .getPics().size()>1) {
                            Common.GlideRound(10, iv_type1_2, beanA .getPics().get(1));
                        } else {
                            iv_type1_2.setImageDrawable(null);
                        }
                        if(beanA.getPics().size()>2) {
                            Common.GlideRound(10, iv_type1_3, beanA.getPics().get(2));
                        } else {
                            iv_type1_3.setImageDrawable(null);
                        }
                        break;
                }
                // One tag adapter is attached to both article tag lists, because which section is
                // visible depends on the style.
                InformationTips1Adapter adapter1 = new InformationTips1Adapter(mContext);
                adapter1.addData(beanA.getTags());
                rv_type2.setAdapter(adapter1);
                rv_type1.setAdapter(adapter1);
                break;
            case "audio":
                // Audio rows always use the fourth section, with the thumbnail loaded without
                // rounding.
                NewInformationListBean.HistoryBean beanH = item.getHistory();
                ll_type4.setVisibility(View.VISIBLE);
                tv_type4_tittle.setText(beanH.getTopicName());
                tv_type4_video_time.setText(beanH.getTime());
                Common.Glide(iv_type4_1, beanH.getThumbnail());
                InformationTips1Adapter adapter2 = new InformationTips1Adapter(mContext);
                adapter2.addData(beanH.getTags());
                rv_type4.setAdapter(adapter2);

                // The episode number is wrapped in the fixed label text.
                tv_qi.setText("第" + beanH.getNo() + "期");

                // TextUtils.isEmpty is true for null or "", and then the count and its icon are
                // both hidden; otherwise both are shown again, since a recycled row may have
                // hidden them.
                if (TextUtils.isEmpty(beanH.getLikeCount())) {
                    tv_type4_video_dzl.setVisibility(View.GONE);
                    iv_type4_video_dzl.setVisibility(View.GONE);
                } else {
                    tv_type4_video_dzl.setVisibility(View.VISIBLE);
                    iv_type4_video_dzl.setVisibility(View.VISIBLE);
                    tv_type4_video_dzl.setText(beanH.getLikeCount() + "");
                }
                if (TextUtils.isEmpty(beanH.getNumber())) {
                    tv_type4_video_bfl.setVisibility(View.GONE);
                    iv_type4_video_bfl.setVisibility(View.GONE);
                } else {
                    tv_type4_video_bfl.setVisibility(View.VISIBLE);
                    iv_type4_video_bfl.setVisibility(View.VISIBLE);
                    tv_type4_video_bfl.setText(beanH.getNumber() + "");
                }
                break;
            case "video":
                // A null or empty video list returns early, which leaves all four sections hidden
                // from the reset above.
                if (item.getVideo() == null||item.getVideo().size() == 0) {
                    return;
                }
                ll_type3.setVisibility(View.VISIBLE);
                // A new nested adapter and horizontal layout manager are created on every bind of
                // a video row.
                InformationYSHListAdapter adapter = new InformationYSHListAdapter(item.getVideo());
                rv_type_3.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
                rv_type_3.setAdapter(adapter);
                adapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // The position is within the nested list, so it selects the tapped video's
                        // id for the URL.
                        WebViewNotTittleActivity.start(mContext, WebUrl.URL_YSH+"&id="+item.getVideo().get(position).getId());
                    }
                });
                break;
            default:
        }
    }
}
