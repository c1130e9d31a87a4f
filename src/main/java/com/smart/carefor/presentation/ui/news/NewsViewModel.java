/*
 * Holds LiveData for a news list screen and for an article's detail actions, and fills each one
 * from a repository stream or a network call. Each public action method starts one asynchronous
 * request. On success, the matching LiveData gets the result. On failure, the error message is
 * shown as a toast and the LiveData keeps its old value. A screen reads results through the
 * getters, so it must observe a LiveData before, or while, calling the action that fills it.
 */
package com.smart.carefor.presentation.ui.news;

import androidx.lifecycle.MutableLiveData;

import com.smart.carefor.presentation.ui.comm.BaseViewModel;
import com.smart.carefor.presentation.utilities.AndroidKit;
import com.smart.domain.Source;
import com.smart.domain.entity.ArticleEntity;
import com.smart.domain.entity.CommentPaginateEntity;
import com.smart.domain.entity.Entity;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NewsViewModel extends BaseViewModel{

    /**
     * Each LiveData keeps only the latest result of its request; a new result replaces the old one
     * and is redelivered to observers that attach later.
     */
    private MutableLiveData<Entity> followUser = new MutableLiveData<>();
    private MutableLiveData<ArticleEntity> articleEntity = new MutableLiveData<>();
    private MutableLiveData<Entity> postComment = new MutableLiveData<>();
    private MutableLiveData<CommentPaginateEntity> commentPaginate = new MutableLiveData<>();
    /**
     * Categories, articles and banners are held as lists of ids, not as full entities.
     */
    private MutableLiveData<List<Long>> categories = new MutableLiveData<>();
    private MutableLiveData<List<Long>> articles = new MutableLiveData<>();
    private MutableLiveData<List<Long>> banners = new MutableLiveData<>();

    public MutableLiveData<List<Long>> getArticles() {
        return articles;
    }

    public MutableLiveData<List<Long>> getBanners() {
        return banners;
    }

    public MutableLiveData<CommentPaginateEntity> getCommentPaginate() {
        return commentPaginate;
    }

    public MutableLiveData<Entity> getPostComment() {
        return postComment;
    }

    public MutableLiveData<Entity> getFollowUser() {
        return followUser;
    }

    public MutableLiveData<ArticleEntity> getArticleEntity() {
        return articleEntity;
    }

    public MutableLiveData<List<Long>> getCategories() {
        return categories;
    }

    /**
     * Emits the repository's category ids into categories; an error only toasts its message, so
     * the previous list stays in place.
     */
    public void categories(){
        Source.newsRepository.categories()
                .subscribe(entries->{
                    categories.setValue(entries);
                },throwable -> {
                    AndroidKit.toast(throwable.getMessage());
                }).isDisposed();
    }

    /**
     * isRefresh is passed straight to the repository; the ViewModel keeps no paging state of its
     * own.
     */
    public void articles(String category,boolean isRefresh){
        Source.newsRepository.articles(category,isRefresh)
                .subscribe(objs->{
                    // The repository emits a list of lists: index 0 is banners and index 1 is
                    // articles, so an emission with fewer than two lists throws here. Banners are
                    // set first, so an articles observer sees the banners already updated.
                    List<Long> banner = objs.get(0);
                    List<Long> article = objs.get(1);
                    banners.setValue(banner);
                    articles.setValue(article);
                },throwable -> {
                    AndroidKit.toast(throwable.getMessage());
                }).isDisposed();
    }

    public void followUser(long sourceId){
        // Retrofit runs the call off the main thread and delivers the callback on the Android main
        // thread, which is where setValue must be called.
        Source.api.followUser(sourceId).enqueue(new Callback<Entity>() {
            @Override
            public void onResponse(Call<Entity> call, Response<Entity> response) {
                // For a non-2xx HTTP status Retrofit's body() is null, so observers receive null
                // rather than a toast; only network or conversion errors reach onFailure.
                followUser.setValue(response.body());
            }

            @Override
            public void onFailure(Call<Entity> call, Throwable t) {
                AndroidKit.toast(t.getMessage());
            }
        });
    }

    public void articleIndex(long id){
        Source.api.articleIndex(id).enqueue(new Callback<ArticleEntity>() {
            @Override
            public void onResponse(Call<ArticleEntity> call, Response<ArticleEntity> response) {
                articleEntity.setValue(response.body());
            }

            @Override
            public void onFailure(Call<ArticleEntity> call, Throwable t) {
                AndroidKit.toast(t.getMessage());
            }
        });
    }

    public void postComment(long id,String text){
        Source.api.postComment(id,text).enqueue(new Callback<Entity>() {
            @Override
            public void onResponse(Call<Entity> call, Response<Entity> response) {
                postComment.setValue(response.body());
            }

            @Override
            public void onFailure(Call<Entity> call, Throwable t) {
                AndroidKit.toast(t.getMessage());
            }
        });
    }

    public void commentPaginate(long id){
        // Always sends the fixed arguments 1 and 100, so repeated calls fetch the same slice of
        // comments rather than moving on to the next one.
        Source.api.commentPaginate(id,1,100).enqueue(new Callback<CommentPaginateEntity>() {
            @Override
            public void onResponse(Call<CommentPaginateEntity> call, Response<CommentPaginateEntity> response) {
                commentPaginate.setValue(response.body());
            }

            @Override
            public void onFailure(Call<CommentPaginateEntity> call, Throwable t) {
                AndroidKit.toast(t.getMessage());
            }
        });
    }

}
