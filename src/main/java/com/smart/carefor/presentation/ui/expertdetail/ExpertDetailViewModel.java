/*
 * ExpertDetailViewModel holds the state of an expert's detail screen in three LiveData values that
 * fragments observe. doInfo and doPatientReviews make RxJava requests through Source.api. Each
 * does its work on the io scheduler and delivers on the main thread. The result goes into
 * doctorInfo or patientReviews, and null stands for any failure. doZixun sends a consult request
 * through a Retrofit Call. It reports success or failure into zixun, and messages go to the user
 * through AndroidKit.toast.
 */
package com.smart.carefor.presentation.ui.expertdetail;

import androidx.lifecycle.MutableLiveData;

import com.smart.carefor.presentation.ui.expert.ExpertViewModel;
import com.smart.carefor.presentation.utilities.AndroidKit;
import com.smart.domain.Source;
import com.smart.domain.entity.Entity;
import com.smart.domain.entity.pojo.DoctorInfo;
import com.smart.domain.entity.pojo.PatientReviews;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ExpertDetailViewModel extends ExpertViewModel {

    /**
     * Null here means the request errored or the response was not successful, and observers cannot
     * tell the two apart.
     */
    private MutableLiveData<DoctorInfo> doctorInfo =new MutableLiveData<>();
    private MutableLiveData<List<PatientReviews>> patientReviews =new MutableLiveData<>();
    /**
     * Set only when a consult response has a body. A network failure or an empty body leaves the
     * previous value in place.
     */
    private MutableLiveData<Boolean> zixun =new MutableLiveData<>();

    public MutableLiveData<Boolean> getZixun() {
        return zixun;
    }

    public MutableLiveData<DoctorInfo> getDoctorInfo() {
        return doctorInfo;
    }

    public MutableLiveData<List<PatientReviews>> getPatientReviews() {
        return patientReviews;
    }

    /**
     * observeOn(mainThread) is needed because LiveData.setValue must be called on the main thread.
     */
    public void doInfo(long doctorId){
        Source.api.getDoctorInfo(doctorId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(doctorInfoEntity -> {
                    // An unsuccessful entity is reported as null, the same as an error. For
                    // example, isSuccessful() false gives doctorInfo null.
                    doctorInfo.setValue(doctorInfoEntity.isSuccessful()?doctorInfoEntity.getData():null);
                }, throwable -> {
                    AndroidKit.toast(throwable.getMessage());
                    doctorInfo.setValue(null);
                })
                .isDisposed();
    }

    public void doPatientReviews(long doctorId){
        Source.api.getDoctorEvaluate(doctorId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(patientReviewsEntity -> {
                    // Follows the same rule as doctorInfo: a reviews list on success, otherwise
                    // null.
                    patientReviews.setValue(patientReviewsEntity.isSuccessful()?patientReviewsEntity.getData():null);
                }, throwable -> {
                    AndroidKit.toast(throwable.getMessage());
                    patientReviews.setValue(null);
                })
                .isDisposed();
    }

    /**
     * Retrofit on Android delivers enqueue callbacks on the main thread, which lets onResponse
     * call setValue directly.
     */
    public void doZixun(String content){
        Source.api.startZixun(content)
                .enqueue(new Callback<Entity>() {
                    @Override
                    public void onResponse(Call<Entity> call, Response<Entity> response) {
                        Entity rsp = response.body();
                        if (rsp != null) {
                            // The body's own success flag is published. The server message is
                            // shown only on failure and only when it is non-null.
                            zixun.setValue(rsp.isSuccessful());
                            if (!rsp.isSuccessful() && rsp.getMessage()!=null){
                                AndroidKit.toast(rsp.getMessage());
                            }
                        } else {
                            // With no body, the HTTP status message is toasted and zixun keeps its
                            // old value.
                            AndroidKit.toast(response.message());
                        }
                    }

                    @Override
                    public void onFailure(Call<Entity> call, Throwable throwable) {
                        // A transport or parsing failure only shows a toast. zixun is not updated,
                        // so its observers receive nothing for this attempt.
                        AndroidKit.toast(throwable.getMessage());
                    }
                });
    }
}
