/*
 * Binds each partner member to an item_me_partners_member row showing avatar, name, info and
 * description. It also fills the row's rv_articles list with a nested
 * PartnersMemberArticlesAdapter over that member's articles. Tapping an article opens
 * WebViewNotTittleActivity at the article detail URL, with the article's id appended as an id
 * parameter.
 */
package com.smart.carefor.ui.me.adapter;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.smart.carefor.R;
import com.smart.carefor.http.WebUrl;
import com.smart.carefor.ui.me.bean.PartnersDetailBean;
import com.smart.carefor.ui.webview.WebViewNotTittleActivity;
import com.smart.carefor.utils.Common;

import java.util.List;

public class MyPartnersMemberAdapter extends BaseQuickAdapter<PartnersDetailBean.MembersBean, BaseViewHolder> {

    public MyPartnersMemberAdapter(List<PartnersDetailBean.MembersBean> data) {

        super(R.layout.item_me_partners_member, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PartnersDetailBean.MembersBean item) {

        Common.Glide(helper.getView(R.id.iv_tx), item.getAvatar());
        helper.setText(R.id.tv_name, item.getName());
        helper.setText(R.id.tv_title, item.getInfo());
        helper.setText(R.id.tv_describe, item.getDescription());

        // A new nested adapter and layout manager are built on every bind, so a recycled row
        // always shows the current member's articles and not the previous member's.
        RecyclerView rv_articles = helper.getView(R.id.rv_articles);
        PartnersMemberArticlesAdapter partnersMemberArticlesAdapter = new PartnersMemberArticlesAdapter(item.getArticles());
        rv_articles.setLayoutManager(new LinearLayoutManager(mContext));
        rv_articles.setAdapter(partnersMemberArticlesAdapter);

        // The listener reads from the captured nested adapter, so position indexes this member's
        // article list, not the outer member list.
        partnersMemberArticlesAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                WebViewNotTittleActivity.start(MyPartnersMemberAdapter.this.mContext, WebUrl.URL_ARTICLE_Detail + "&id=" + partnersMemberArticlesAdapter.getData().get(position).getId());
            }
        });


    }
}
