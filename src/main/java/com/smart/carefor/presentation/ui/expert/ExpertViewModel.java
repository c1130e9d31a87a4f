/*
 * Holds the state of the expert screen: three list values filled from the expert repository, and
 * five navigation values that the go2 methods set and the fragment observes, acts on and clears
 * back to null. Every list value carries Long ids rather than full objects, banners included. The
 * getters hand out the mutable holders themselves, which is how the fragment resets a navigation
 * value.
 */
package com.smart.carefor.presentation.ui.expert;

import androidx.lifecycle.MutableLiveData;

import com.smart.carefor.presentation.ui.comm.BaseViewModel;
import com.smart.carefor.presentation.utilities.AndroidKit;
import com.smart.domain.Source;
import com.smart.domain.entity.pojo.ExpertBanner;

import java.util.List;

public class ExpertViewModel extends BaseViewModel {

    private MutableLiveData<List<Long>> expertBanner = new MutableLiveData<>();

    private MutableLiveData<List<Long>> recommendDoctors = new MutableLiveData<>();

    private MutableLiveData<List<Long>> allDoctors = new MutableLiveData<>();

    private MutableLiveData<Long> doctorId = new MutableLiveData<>();

    private MutableLiveData<Long> searchId = new MutableLiveData<>();

    private MutableLiveData<String> jumpUrl = new MutableLiveData<>();

    private MutableLiveData<Boolean> more = new MutableLiveData<>();

    private MutableLiveData<ExpertBanner> selectBanner = new MutableLiveData<>();

    public MutableLiveData<List<Long>> getExpertBanner() {
        return expertBanner;
    }

    public MutableLiveData<List<Long>> getRecommendDoctors() {
        return recommendDoctors;
    }

    public MutableLiveData<List<Long>> getAllDoctors() {
        return allDoctors;
    }

    public MutableLiveData<String> getJumpUrl() {
        return jumpUrl;
    }

    public MutableLiveData<Long> getSearchId() {
        return searchId;
    }

    public MutableLiveData<Long> getDoctorId() {
        return doctorId;
    }

    public MutableLiveData<Boolean> getMore() {
        return more;
    }

    public MutableLiveData<ExpertBanner> getSelectBanner() {
        return selectBanner;
    }

    /**
     * On success the list is stored, and on failure the error message is shown as a toast. Because
     * setValue is used, the repository stream must deliver on the main thread, or LiveData throws.
     */
    public void getBanner() {
        Source.expertRepository.getBanners(false)
                .subscribe(
                        expertBanners -> expertBanner.setValue(expertBanners),
                        error -> {
                            AndroidKit.toast(error.getMessage());
                        }).isDisposed();
    }

    public void getRecommend() {
        Source.expertRepository.getRecommendDoctor(false)
                .subscribe(
                        doctorIds -> recommendDoctors.setValue(doctorIds),
                        error -> {
                            AndroidKit.toast(error.getMessage());
                        }).isDisposed();
    }

    public void getAll() {
        Source.expertRepository.getAllDoctor(false)
                .subscribe(
                        doctorIds -> allDoctors.setValue(doctorIds),
                        error -> {
                            AndroidKit.toast(error.getMessage());
                        }).isDisposed();
    }

    public void go2ExpertDetail(Long id) {
        this.doctorId.setValue(id);
    }

    /**
     * The fragment only checks that the id is non-null before opening search, so a null id opens
     * nothing and the id value itself is never passed on.
     */
    public void go2ExpertSearch(Long id) {
        this.searchId.setValue(id);
    }

    public void go2Url(String url){
        jumpUrl.setValue(url);
    }

    /**
     * The value is always true; the fragment only tests it for null before opening the search
     * screen.
     */
    public void go2More() {
        this.more.setValue(true);
    }

    public void go2Banner(ExpertBanner banner) {
        this.selectBanner.setValue(banner);
    }
}
