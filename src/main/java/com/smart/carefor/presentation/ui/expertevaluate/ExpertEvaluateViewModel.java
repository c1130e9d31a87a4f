/*
 * Adds rating submission to the doctor view model. getDoctorInfo and doInfo, which the fragment
 * uses, come from ExpertDetailViewModel. addDoctorEvaluate sends the score, doctor id and text
 * through Retrofit in the background and reports the outcome only as a toast, returning nothing to
 * the caller.
 */
package com.smart.carefor.presentation.ui.expertevaluate;

import com.smart.carefor.presentation.ui.expertdetail.ExpertDetailViewModel;
import com.smart.carefor.presentation.utilities.AndroidKit;
import com.smart.domain.Source;
import com.smart.domain.entity.Entity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ExpertEvaluateViewModel extends ExpertDetailViewModel {
    public void addDoctorEvaluate(int score, long doctor, String content) {
        Call<Entity> entityCall = Source.api.addDoctorEvaluate(score, doctor, content);
        entityCall.enqueue(new Callback<Entity>() {
            @Override
            public void onResponse(Call<Entity> call, Response<Entity> response) {
                // Retrofit calls this for any HTTP response, including error codes, so the status
                // and the body's code are checked before reporting success.
                if (!response.isSuccessful() || response.body() == null || !response.body().isSuccessful()) {
                    AndroidKit.toast("评价失败");
                    return;
                }
                AndroidKit.toast("评价完成");
            }

            @Override
            public void onFailure(Call<Entity> call, Throwable t) {
                // Reached when the request could not complete, for example a network error; the
                // exception's message is shown as is.
                AndroidKit.toast(t.getMessage());
            }
        });
    }
}
