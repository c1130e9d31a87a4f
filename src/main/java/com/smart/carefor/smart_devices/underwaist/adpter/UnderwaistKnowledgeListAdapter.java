/*
 * Binds mixed knowledge feed entries into one row layout that holds four alternative containers,
 * and shows only the one that fits each entry. The entry's type picks the branch: "article" fills
 * the image or text layouts according to its style, "audio" fills the episode layout with counts,
 * and "video" fills a horizontal list whose item clicks open a web page. Every bind also wires the
 * "more" text and arrow to open YshAllActivity.
 */
package com.smart.carefor.smart_devices.underwaist.adpter;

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
import com.smart.carefor.ui.main.information.adapter.InformationTips1Adapter;
import com.smart.carefor.ui.main.information.adapter.InformationYSHListAdapter;
import com.smart.carefor.ui.main.information.bean.NewInformationListBean;
import com.smart.carefor.ui.webview.WebViewNotTittleActivity;
import com.smart.carefor.utils.Common;

import java.util.List;

public class UnderwaistKnowledgeListAdapter extends BaseQuickAdapter<NewInformationListBean, BaseViewHolder> {

    public UnderwaistKnowledgeListAdapter(List<NewInformationListBean> data) {
        super(R.layout.item_underwaist_knowledge_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewInformationListBean item) {
        //文章样式：3 三图   2 单图   其他 无图
        LinearLayout ll_type_1 = helper.getView(R.id.ll_type_1);
        LinearLayout ll_type_2 = helper.getView(R.id.ll_type_2);
        RecyclerView rv_type_3 = helper.getView(R.id.rv_type_3);
        LinearLayout ll_type_3 = helper.getView(R.id.ll_type_3);
        LinearLayout ll_type_4 = helper.getView(R.id.ll_type_4);

        TextView tv_type1_tiitle = helper.getView(R.id.tv_type1_tiitle);
        TextView tv_type1_sub_tiitle = helper.getView(R.id.tv_type1_sub_tiitle);
        ImageView iv_type1_1 = helper.getView(R.id.iv_type1_1);
        ImageView iv_type1_2 = helper.getView(R.id.iv_type1_2);
        ImageView iv_type1_3 = helper.getView(R.id.iv_type1_3);
        RecyclerView rv_type1 = helper.getView(R.id.rv_type1);

        TextView tv_type2_tiitle = helper.getView(R.id.tv_type2_tiitle);
        TextView tv_type2_sub_tiitle = helper.getView(R.id.tv_type2_sub_tiitle);
        ImageView iv_type2_1 = helper.getView(R.id.iv_type2_1);
        RecyclerView rv_type2 = helper.getView(R.id.rv_type2);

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
        // Listeners are set again on each bind, and both the text and the arrow lead to the same
        // full list screen.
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
        // All four containers are hidden before the switch so a recycled row shows only the layout
        // of its current entry. An entry whose type matches no case leaves the row with every
        // container hidden.
        ll_type_1.setVisibility(View.GONE);
        ll_type_2.setVisibility(View.GONE);
        ll_type_3.setVisibility(View.GONE);
        ll_type_4.setVisibility(View.GONE);
        // getType must not be null, because a switch on a null String throws NullPointerException;
        // the same holds for the article style below.
        switch (item.getType()) {
            case "article":
                NewInformationListBean.ArticleBean article = item.getArticle();
                // Style "3" uses the three-image layout and "2" the single-image layout. Any other
                // style reuses the single-image layout with its image hidden, giving a text-only
                // row.
                switch (article.getStyle()) {
                    case "3":
                        ll_type_1.setVisibility(View.VISIBLE);
                        tv_type1_tiitle.setText(article.getTitle());
                        tv_type1_sub_tiitle.setText(article.getSubheading());
                        // Images are filled only for as many pictures as exist, up to three, each
                        // loaded with the rounding value 10 passed to Common.GlideRound. For
                        // example, two pictures fill the first and second slots and skip the
                        // third.
                        if (article.getPics().size() > 0) {
                            Common.GlideRound((10), iv_type1_1, article.getPics().get(0));
                        }
                        if (article.getPics().size() > 1) {
                            Common.GlideRound((10), iv_type1_2, article.getPics().get(1));
                        }
                        if (article.getPics().size() > 2) {
                            Common.GlideRound((10), iv_type1_3, article.getPics().get(2));
                        }
                        break;
                    case "2":
                        ll_type_2.setVisibility(View.VISIBLE);
                        tv_type2_tiitle.setText(article.getTitle());
                        tv_type2_sub_tiitle.setText(article.getSubheading());
                        // The image is made visible again here because the default branch hides
                        // it, and this row view may be recycled from such an entry.
                        iv_type2_1.setVisibility(View.VISIBLE);
                        if (article.getPics().size() > 0) {
                            Common.GlideRound((10), iv_type2_1, article.getPics().get(0));
                        }
                        break;
                    default:
                        ll_type_2.setVisibility(View.VISIBLE);
                        tv_type2_tiitle.setText(article.getTitle());
                        tv_type2_sub_tiitle.setText(article.getSubheading());
                        iv_type2_1.setVisibility(View.GONE);
                        break;
                }
                // One tag adapter is built from the article's tags and set on the tag lists of
                // both the single-image and three-image layouts, so whichever is visible shows
                // them.
                InformationTips1Adapter informationTips1Adapter = new InformationTips1Adapter(mContext);
                informationTips1Adapter.addData(article.getTags());
                rv_type2.setAdapter(informationTips1Adapter);
                rv_type1.setAdapter(informationTips1Adapter);
                break;

            case "audio":
                NewInformationListBean.HistoryBean history = item.getHistory();
                // Audio entries use the fourth container, filled from the history object rather
                // than the article.
                ll_type_4.setVisibility(View.VISIBLE);
                tv_type4_tittle.setText(history.getTopicName());
                tv_type4_video_time.setText(history.getTime());
                Common.Glide(iv_type4_1, history.getThumbnail());
                InformationTips1Adapter informationTips1Adapter3 = new InformationTips1Adapter(mContext);
                informationTips1Adapter3.addData(history.getTags());
                rv_type4.setAdapter(informationTips1Adapter3);
                // The episode label wraps the number; for example, a number of 12 gives "第12期".
                tv_qi.setText("第" + history.getNo() + "期");
                // TextUtils.isEmpty is true for null as well as an empty string, so a missing like
                // count hides both the count text and its icon. The same rule applies to the play
                // count below.
                if (TextUtils.isEmpty(history.getLikeCount())) {
                    tv_type4_video_dzl.setVisibility(View.GONE);
                    iv_type4_video_dzl.setVisibility(View.GONE);
                } else {
                    tv_type4_video_dzl.setVisibility(View.VISIBLE);
                    iv_type4_video_dzl.setVisibility(View.VISIBLE);
                    tv_type4_video_dzl.setText(history.getLikeCount() + "");
                }
                if (TextUtils.isEmpty(history.getNumber())) {
                    tv_type4_video_bfl.setVisibility(View.GONE);
                    iv_type4_video_bfl.setVisibility(View.GONE);
                } else {
                    tv_type4_video_bfl.setVisibility(View.VISIBLE);
                    iv_type4_video_bfl.setVisibility(View.VISIBLE);
                    tv_type4_video_bfl.setText(history.getNumber() + "");
                }

                break;

            case "video":
                ll_type_3.setVisibility(View.VISIBLE);
                // The video list itself becomes the data of the inner adapter, laid out
                // horizontally.
                InformationYSHListAdapter informationYSHListAdapter = new InformationYSHListAdapter(item.getVideo());
                rv_type_3.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
                rv_type_3.setAdapter(informationYSHListAdapter);
                informationYSHListAdapter.setOnItemClickListener(new OnItemClickListener() {
                                                     @Override
                                                     public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                                         // The position reported by the inner adapter indexes
                                                         // the same item.getVideo() list, so the id appended
                                                         // after "&id=" belongs to the tapped video. For
                                                         // example, position 1 opens the page for the second
                                                         // video's id.
                                                         WebViewNotTittleActivity.start(mContext, WebUrl.URL_YSH + "&id=" + item.getVideo().get(position).getId());
                                                     }
                                                 }
                );

                break;

        }

    }
}
