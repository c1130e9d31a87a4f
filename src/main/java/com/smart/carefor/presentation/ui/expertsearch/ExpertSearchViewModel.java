/*
 * Holds the search screen's state as LiveData: the filter options, the matching doctor ids, and
 * the last picked department, location and tag ids. getFilter and dofilter call the expert
 * repository and publish its results. The department adapter calls setDepartmentId on a tap, and
 * the fragment re-runs the search whenever any of the three ids changes.
 */
package com.smart.carefor.presentation.ui.expertsearch;

import androidx.lifecycle.MutableLiveData;

import com.smart.carefor.presentation.ui.expert.ExpertViewModel;
import com.smart.carefor.presentation.utilities.AndroidKit;
import com.smart.domain.Source;
import com.smart.domain.entity.pojo.Filter;

import java.util.HashMap;
import java.util.List;

public class ExpertSearchViewModel extends ExpertViewModel {

    private MutableLiveData<Filter> expertFilter=new MutableLiveData<>();
    private MutableLiveData<List<Long>>  filterDoctors=new MutableLiveData<>();

    private MutableLiveData<Long> tagId=new MutableLiveData<>();
    private MutableLiveData<Long> departmentId=new MutableLiveData<>();
    private MutableLiveData<Long> locationId=new MutableLiveData<>();

    public MutableLiveData<Long> getTagId() {
        return tagId;
    }
    public MutableLiveData<Long> getDepartmentId() {
        return departmentId;
    }
    public MutableLiveData<Long> getLocationId() {
        return locationId;
    }

    public MutableLiveData<Filter> getExpertFilter() {
        return expertFilter;
    }
    public MutableLiveData<List<Long>> getFilterDoctors() {
        return filterDoctors;
    }

    /**
     * On failure the error message is shown as a toast and null is published, which the fragment's
     * observer skips.
     */
    public void getFilter(){
        Source.expertRepository.getFilter().subscribe(filter -> {
            expertFilter.setValue(filter);
        },throwable -> {
            AndroidKit.toast(throwable.getMessage());
            expertFilter.setValue(null);
        }).isDisposed();
    }

    /**
     * Only positive ids become query options, so 0 puts no constraint on that field. For example,
     * dofilter(5, 0, 2) sends department=5 and tagId=2 plus the fixed maxCount of 500.
     */
    public void dofilter(long department, long location, long tagId){
        HashMap<String,String> options=new HashMap<>();
        if(0<department) options.put("department",String.valueOf(department));
        if(0<location) options.put("location",String.valueOf(location));
        if(0<tagId) options.put("tagId",String.valueOf(tagId));
        options.put("maxCount",String.valueOf(500));

        Source.expertRepository.getFilterDoctor(options).subscribe(ids -> {
            filterDoctors.setValue(ids);
        },throwable -> {
            AndroidKit.toast(throwable.getMessage());
            expertFilter.setValue(null);
        }).isDisposed();

    }

    /**
     * setValue notifies observers even when the id equals the current one, so tapping the already
     * chosen department still re-runs the search.
     */
    public void setDepartmentId(Long departmentId) {
        this.departmentId.setValue(departmentId);
    }
    public void setTagId(Long tagId) {
        this.tagId.setValue(tagId);
    }
    public void setLocationId(Long locationId) {
        this.locationId.setValue(locationId);
    }
}
