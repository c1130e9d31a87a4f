/*
 * Fetches one user's profile and a page of that user's articles over Retrofit, and publishes each
 * result in its own LiveData next to what NewsViewModel provides. A screen observes getUser() and
 * getPageCategoryArticles(), then calls getUser(uid) or articlesWithUser(...) to start a load.
 * Each response replaces the previous value. Null stands for both an unsuccessful HTTP response
 * and a network failure, so observers must handle null and cannot tell the two apart.
 */
package com.smart.carefor.presentation.ui.media;

import androidx.lifecycle.MutableLiveData;

import com.smart.carefor.presentation.ui.news.NewsViewModel;
import com.smart.carefor.presentation.utilities.AndroidKit;
import com.smart.domain.Source;
import com.smart.domain.entity.PageCategoryArticlesEntity;
import com.smart.domain.entity.UserEntity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MediaViewModel extends NewsViewModel {

    private MutableLiveData<UserEntity> user = new MutableLiveData<>();
    private MutableLiveData<PageCategoryArticlesEntity> pageCategoryArticles = new MutableLiveData<>();

    public MutableLiveData<PageCategoryArticlesEntity> getPageCategoryArticles() {
        return pageCategoryArticles;
    }

    public MutableLiveData<UserEntity> getUser() {
        return user;
    }

    /**
     * Shares the getter's name but returns nothing; the result arrives later through the user
     * LiveData. setValue is used, so these callbacks must be delivered on the main thread.
     */
    public void getUser(long uid) {
        Call<UserEntity> call = Source.api.user(uid);
        call.enqueue(new Callback<UserEntity>() {
            @Override
            public void onResponse(Call<UserEntity> call, Response<UserEntity> response) {
                if (response.isSuccessful()) {
                    user.setValue(response.body());
                } else {
                    user.setValue(null);
                }
            }

            @Override
            public void onFailure(Call<UserEntity> call, Throwable t) {
                user.setValue(null);
            }
        });
    }

    public void articlesWithUser(long uid, int pageNumber, int pageSize) {

        Call<PageCategoryArticlesEntity> call =
                Source.api.getArticlesWithUser(uid, pageNumber, pageSize);
        call.enqueue(new Callback<PageCategoryArticlesEntity>() {
            @Override
            public void onResponse(Call<PageCategoryArticlesEntity> call, Response<PageCategoryArticlesEntity> response) {
                if(response.isSuccessful()) {
                    pageCategoryArticles.setValue(response.body());

                } else {

                    pageCategoryArticles.setValue(null);
                }
            }

            @Override
            public void onFailure(Call<PageCategoryArticlesEntity> call, Throwable t) {
                // Only this failure path shows a toast; an unsuccessful HTTP response just clears
                // the value.
                AndroidKit.toast(t.getMessage());

                pageCategoryArticles.setValue(null);
            }
        });
    }
}
