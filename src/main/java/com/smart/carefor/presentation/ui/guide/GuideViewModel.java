/*
 * Sends three independent Retrofit requests through Source.api and publishes each result to its
 * own LiveData for the start screen to observe. me also writes the user into the shared Source.me
 * before publishing, so observers of userEntity already see Source.me set after a success. Results
 * are published with setValue, which relies on Retrofit's Android callbacks arriving on the main
 * thread, as they do by default.
 */
package com.smart.carefor.presentation.ui.guide;

import androidx.lifecycle.MutableLiveData;

import com.smart.carefor.presentation.ui.comm.BaseViewModel;
import com.smart.domain.Source;
import com.smart.domain.entity.TreeInfoEntity;
import com.smart.domain.entity.UserEntity;
import com.smart.domain.entity.WxEntity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Start-up requests: the signed-in user (which also tells whether the session still holds), the
 * WeChat app settings and the splash ad.
 */
public class GuideViewModel extends BaseViewModel {

    /** The display-tree tag of the splash ad. */
    static final String SPLASH_TAG = "splash";

    /**
     * Null after a network failure or an HTTP error. A body that reports failure is still
     * published, so observers check its success flag.
     */
    private final MutableLiveData<UserEntity> userEntity = new MutableLiveData<>();
    private final MutableLiveData<TreeInfoEntity> treeInfoEntity = new MutableLiveData<>();
    private final MutableLiveData<WxEntity> wxEntity = new MutableLiveData<>();

    public interface MeCallback {
        void onSuccess();
    }

    public MutableLiveData<UserEntity> getUserEntity() {
        return userEntity;
    }

    public MutableLiveData<TreeInfoEntity> getTreeInfoEntity() {
        return treeInfoEntity;
    }

    public MutableLiveData<WxEntity> getWxEntity() {
        return wxEntity;
    }

    public void me() {
        me(null);
    }

    /** Loads the signed-in user into Source.me; the callback runs when that worked. */
    public void me(MeCallback callback) {
        Source.api.me(0L).enqueue(new Callback<UserEntity>() {
            @Override
            public void onResponse(Call<UserEntity> call, Response<UserEntity> response) {
                UserEntity body = response.body();
                // Source.me is updated and the callback is run only when the body, its success
                // flag and its user are all present; otherwise Source.me keeps its previous value.
                if (body != null && body.isSuccessful() && body.getUser() != null) {
                    Source.me = body.getUser();
                    if (callback != null) {
                        callback.onSuccess();
                    }
                }
                // Published on every response, including a null body, so observers get an answer
                // even when the session is not usable.
                userEntity.setValue(body);
            }

            @Override
            public void onFailure(Call<UserEntity> call, Throwable t) {
                // A network failure publishes null, the same as a null body.
                userEntity.setValue(null);
            }
        });
    }

    public void wx() {
        Source.api.getWx().enqueue(new Callback<WxEntity>() {
            @Override
            public void onResponse(Call<WxEntity> call, Response<WxEntity> response) {
                wxEntity.setValue(response.body());
            }

            // On failure wxEntity keeps its last value and observers get no update.
            @Override
            public void onFailure(Call<WxEntity> call, Throwable t) {
            }
        });
    }

    public void splash() {
        Source.api.treeInfo(SPLASH_TAG).enqueue(new Callback<TreeInfoEntity>() {
            @Override
            public void onResponse(Call<TreeInfoEntity> call, Response<TreeInfoEntity> response) {
                // A null body here and the null from onFailure look the same, so null covers both
                // an error response and a failed request.
                treeInfoEntity.setValue(response.body());
            }

            @Override
            public void onFailure(Call<TreeInfoEntity> call, Throwable t) {
                treeInfoEntity.setValue(null);
            }
        });
    }
}
