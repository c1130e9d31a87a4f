/*
 * Adds profile saving and user reloading to PublishVideoViewModel. save posts the field map,
 * reports the outcome through postModel and keeps the server message for getMessage. me fetches
 * the current user and replaces Source.me when the response carries one.
 */
package com.smart.carefor.presentation.ui.mineedit;

import androidx.lifecycle.MutableLiveData;

import com.smart.carefor.presentation.ui.publishvideo.PublishVideoViewModel;
import com.smart.carefor.presentation.utilities.AndroidKit;
import com.smart.domain.Source;
import com.smart.domain.entity.Entity;
import com.smart.domain.entity.UserEntity;

import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MineEditViewModel extends PublishVideoViewModel {

    private MutableLiveData<Boolean> postModel = new MutableLiveData<>();
    private String message;

    public MutableLiveData<Boolean> getPostModel() {
        return postModel;
    }

    public void setPostModel(MutableLiveData<Boolean> postModel) {
        this.postModel = postModel;
    }

    public void save(Map<String, String> param) {

        // Retrofit on Android delivers callbacks on the main thread, which lets setValue be used
        // in both callbacks.
        final Call<Entity> loginCall = Source.api.save(param);
        loginCall.enqueue(new Callback<Entity>() {
            @Override
            public void onResponse(Call<Entity> call, Response<Entity> response) {
                Entity entity = response.body();
                // observers read the message synchronously in setValue
                message = entity != null ? entity.getMessage() : null;
                // A missing body and an unsuccessful entity both count as failure.
                postModel.setValue((entity != null && entity.isSuccessful()));
            }

            @Override
            public void onFailure(Call<Entity> call, Throwable t) {
                AndroidKit.toast(t.getMessage());
                // Transport errors are toasted here directly and then reported as false.
                postModel.setValue(false);
            }
        });
    }

    public void me() {
        final Call<UserEntity> call = Source.api.me(0L);
        call.enqueue(new Callback<UserEntity>() {
            @Override
            public void onResponse(Call<UserEntity> call, Response<UserEntity> response) {
                final UserEntity body = response.body();
                // A null body or null user keeps the existing Source.me, and failures are ignored.
                if (body != null && body.getUser() != null) {
                    Source.me = body.getUser();
                }
            }

            @Override
            public void onFailure(Call<UserEntity> call, Throwable throwable) {

            }
        });
    }

    public String getMessage() {
        return message;
    }
}
