/*
 * Declares the expert data source. List calls emit only ids through Observables, mostly with a
 * canCache flag, and the synchronous getBanner and getDoctor turn one id into its object.
 */
package com.smart.domain.repository;

import com.smart.domain.entity.pojo.Doctor;
import com.smart.domain.entity.pojo.ExpertBanner;
import com.smart.domain.entity.pojo.Filter;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

public interface ExpertRepository {

    Observable<List<Long>> getBanners(boolean canCache);

    ExpertBanner getBanner(long id);

    Observable<List<Long>> getRecommendDoctor(boolean canCache);

    Observable<List<Long>> getAllDoctor(boolean canCache);

    //用户自定义筛选医生
    Observable<Filter> getFilter();

    Observable<List<Long>> getFilterDoctor(HashMap<String, String> options);

    Doctor getDoctor(long id);
}
