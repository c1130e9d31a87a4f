/*
 * Toggles the article's like flag and zan icon on any server response, without reading the body; a
 * failed call changes nothing. The zan button in ArticleViewActivity creates it for each click.
 */
package com.smart.carefor.presentation.ui.article;

import com.smart.carefor.R;
import com.smart.domain.entity.Entity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class ZanCallback implements Callback<Entity> {
    final ArticleViewActivity activity;
    ZanCallback(ArticleViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<Entity> call, Response<Entity> response) {
        activity.article.setZan(!activity.article.isZan());
        activity.zan.setImageResource(activity.article.isZan() ? R.mipmap.zan_focus : R.mipmap.zan);
    }

    @Override
    public void onFailure(Call<Entity> call, Throwable t) {
    }
}
