/*
 * Clears the local user at once and then asks the server to log out, ignoring the reply in both
 * callbacks. The app counts as signed out even if the request fails.
 */
package com.smart.carefor.presentation.ui.mine;

import androidx.lifecycle.ViewModel;

import com.smart.domain.Source;
import com.smart.domain.entity.Entity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The Mine tab's requests.
 */
public class MineViewModel extends ViewModel {

    /** Ends the session on the server and forgets the user here. */
    public void logout() {
        // Cleared before the request, so App.huanxinLogin and other readers of Source.me stop
        // seeing the user straight away.
        Source.me = null;
        Source.api.logout().enqueue(new Callback<Entity>() {
            @Override
            public void onResponse(Call<Entity> call, Response<Entity> response) {
            }

            @Override
            public void onFailure(Call<Entity> call, Throwable t) {
            }
        });
    }
}
