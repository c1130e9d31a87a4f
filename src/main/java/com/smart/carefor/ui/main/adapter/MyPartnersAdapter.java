/*
 * Binds PartnersBean items into item_me_partners rows. Each partner picture is passed to
 * Common.Glide for the iv image, and the title is shown only when one is present.
 */
package com.smart.carefor.ui.main.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.smart.carefor.R;
import com.smart.carefor.ui.main.bean.PartnersBean;
import com.smart.carefor.utils.Common;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class MyPartnersAdapter extends BaseQuickAdapter<PartnersBean, BaseViewHolder> {

    public MyPartnersAdapter(@Nullable List<PartnersBean> data) {
        super(R.layout.item_me_partners, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, PartnersBean item) {
        ImageView imageView = helper.getView(R.id.iv);
        // Uses the Common.Glide overload that takes the source value first and the view second.
        Common.Glide(item.getPicture(), imageView);
        TextView textView = helper.getView(R.id.tv);
        // TextUtils.isEmpty treats both null and "" as empty, so either one hides the title with
        // GONE, which also frees its space in the layout. Both branches set visibility explicitly
        // because rows are reused: a row hidden for one partner must become visible again for the
        // next.
        if (TextUtils.isEmpty(item.getTitle())) {
            textView.setVisibility(View.GONE);
        } else {
            textView.setVisibility(View.VISIBLE);
            textView.setText(item.getTitle());
        }
    }
}
