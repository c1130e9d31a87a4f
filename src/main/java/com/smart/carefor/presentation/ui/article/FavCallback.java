/*
 * Toggles the article's favourite flag and star icon on any server response, without reading the
 * body; a failed call changes nothing. The star button in ArticleViewActivity creates it for each
 * click.
 */
package com.smart.carefor.presentation.ui.article;

import com.smart.carefor.R;
import com.smart.domain.entity.Entity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class FavCallback implements Callback<Entity> {
    final ArticleViewActivity activity;

    FavCallback(ArticleViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<Entity> call, Response<Entity> response) {
        activity.article.setFav(!activity.article.isFav());
        activity.star.setImageResource(activity.article.isFav() ? R.mipmap.star_focus : R.mipmap.star);
    }

    @Override
    public void onFailure(Call<Entity> call, Throwable t) {
    }
}
