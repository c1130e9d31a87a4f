/*
 * Serves the news detail screen. Each action method sends one Retrofit call and publishes the
 * response body to its own LiveData for the fragment to observe. Follow, article, post-comment and
 * comment-list failures show the error message as a toast, while praise and favourite failures do
 * nothing. Favourites are published only for a successful HTTP status. The other calls publish
 * whatever body arrives, which is null for an error status.
 */
package com.smart.carefor.presentation.ui.newsdetail;

import androidx.lifecycle.MutableLiveData;

import com.smart.carefor.presentation.ui.comm.BaseViewModel;
import com.smart.carefor.presentation.utilities.AndroidKit;
import com.smart.domain.Source;
import com.smart.domain.entity.ArticleEntity;
import com.smart.domain.entity.CommentPaginateEntity;
import com.smart.domain.entity.Entity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NewsDetailViewModel extends BaseViewModel {
    /**
     * NewsDetailFragment observes only articleEntity, postComment and commentPaginate; the other
     * results are exposed through getters.
     */
    private MutableLiveData<Entity> followUser = new MutableLiveData<>();
    private MutableLiveData<ArticleEntity> articleEntity = new MutableLiveData<>();
    private MutableLiveData<Entity> postComment = new MutableLiveData<>();
    private MutableLiveData<CommentPaginateEntity> commentPaginate = new MutableLiveData<>();
    private MutableLiveData<Entity> praise = new MutableLiveData<>();
    private MutableLiveData<Entity> addFavorite = new MutableLiveData<>();

    public MutableLiveData<Entity> getAddFavorite() {
        return addFavorite;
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

    public MutableLiveData<Entity> getPraise() {
        return praise;
    }

    public void followUser(long sourceId){
        Source.api.followUser(sourceId).enqueue(new Callback<Entity>() {
            @Override
            public void onResponse(Call<Entity> call, Response<Entity> response) {
                // For a non-2xx status body() is null, so observers get null and no toast is
                // shown.
                followUser.setValue(response.body());
            }

            @Override
            public void onFailure(Call<Entity> call, Throwable t) {
                AndroidKit.toast(t.getMessage());
            }
        });
    }

    /**
     * The fragment calls this first, and its result drives the whole screen setup.
     */
    public void articleIndex(long id){
        Source.api.articleIndex(id).enqueue(new Callback<ArticleEntity>() {
            @Override
            public void onResponse(Call<ArticleEntity> call, Response<ArticleEntity> response) {
                // A null body from an error status fails the fragment's null check, so the screen
                // stays unloaded.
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
        // Always sends the fixed arguments 1 and 100, so every call fetches the same slice of
        // comments.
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

    public void praise(long id){
        // Always passes 1 as the second argument whatever the local like state; results go to
        // praise and failures are silent.
        Source.api.praise(id,1).enqueue(new Callback<Entity>() {
            @Override
            public void onResponse(Call<Entity> call, Response<Entity> response) {
                praise.setValue(response.body());
            }

            @Override
            public void onFailure(Call<Entity> call, Throwable t) {

            }
        });
    }

    public void doAddFavorite(long id){
        // The one-argument form uses "smallvideo" as the favourite type; the fragment uses the
        // two-argument form with "article".
        doAddFavorite(id,"smallvideo");
    }

    public void doAddFavorite(long id,String type){
        Source.api.doAddFavorite(id,type).enqueue(new Callback<Entity>() {
            @Override
            public void onResponse(Call<Entity> call, Response<Entity> response) {
                // A non-2xx status leaves addFavorite unchanged instead of publishing a null body.
                if(response.isSuccessful()){
                    addFavorite.setValue(response.body());
                }
            }

            @Override
            public void onFailure(Call<Entity> call, Throwable t) {

            }
        });
    }
}
