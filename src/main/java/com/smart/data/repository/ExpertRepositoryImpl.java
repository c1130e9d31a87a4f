/*
 * Keeps expert data from the API in memory and hands out ids rather than objects. Each Observable
 * method emits a list of ids, and callers then get full objects from the same maps with getBanner
 * or getDoctor, so a lookup only works after the matching list has loaded. Network calls subscribe
 * on the io scheduler, and their map step runs on the Android main thread, so the maps are written
 * there. The filter is fetched once and then kept, while filtered doctors are fetched on every
 * call.
 */
package com.smart.data.repository;

import com.smart.domain.entity.pojo.Doctor;
import com.smart.domain.entity.pojo.ExpertBanner;
import com.smart.domain.entity.pojo.Filter;
import com.smart.domain.entity.pojo.Page;
import com.smart.domain.repository.ExpertRepository;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

public class ExpertRepositoryImpl extends BaseRepository implements ExpertRepository {
    /**
     * LinkedHashMap keeps the server's order for the emitted id lists; a repeated id keeps its
     * first position but takes the later object.
     */
    private LinkedHashMap<Long, ExpertBanner> bannerLongSparseArray = new LinkedHashMap<>();
    private LinkedHashMap<Long, Doctor> recommend = new LinkedHashMap<>();
    private LinkedHashMap<Long, Doctor> all = new LinkedHashMap<>();
    /**
     * Holds only the latest filter query's results; each successful call replaces them.
     */
    private LinkedHashMap<Long, Doctor> filter = new LinkedHashMap<>();
    private Filter expertFilter;

    @Override
    public Observable<Filter> getFilter() {
        // Once a filter has loaded, it is reused for the life of this object; nothing here fetches
        // it again.
        if (expertFilter != null) {
            return Observable.create(new ObservableOnSubscribe<Filter>() {
                @Override
                public void subscribe(ObservableEmitter<Filter> emitter) throws Exception {
                    emitter.onNext(expertFilter);
                }
            }).observeOn(AndroidSchedulers.mainThread());
        } else {
            return getCarefor().getAllFilter()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .map( entity -> {
                        if (entity.isSuccessful()){
                            expertFilter = entity.getData();
                        }
                        // On a failed response the previous filter is returned. If none was loaded
                        // it is null, which RxJava 2 rejects from map, so subscribers get onError.
                        return expertFilter;
                    });
        }
    }

    @Override
    public Observable<List<Long>> getBanners(boolean refresh) {
        // The network is called when refresh is true or the cache is empty. Otherwise the
        // cached ids are emitted without completing.
        if (!refresh && bannerLongSparseArray.size() > 0) {
            return Observable.create(new ObservableOnSubscribe<List<Long>>() {
                @Override
                public void subscribe(ObservableEmitter<List<Long>> emitter) throws Exception {
                    emitter.onNext(getBannerLongSparseArrayKeys(bannerLongSparseArray));
                }
            }).observeOn(AndroidSchedulers.mainThread());
        } else {
            return getCarefor().getDisplaytree("ZHUANJIA_BANNER")
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .map( entity -> {
                        if (entity.isSuccessful()) {
                            Page<ExpertBanner> page = entity.getData();
                            // A successful response without a list leaves the cache as it was,
                            // while an empty list clears it, so an empty id list is emitted.
                            if (page != null && page.getList() != null) {
                                bannerLongSparseArray.clear();
                                for (ExpertBanner item : page.getList()) {
                                    bannerLongSparseArray.put(item.getId(), item);
                                }
                            }
                        }
                        // A failed response still emits the current ids, which may be stale or
                        // empty.
                        return getBannerLongSparseArrayKeys(bannerLongSparseArray);
                    });
        }
    }

    @Override
    public ExpertBanner getBanner(long displayId) {
        return bannerLongSparseArray.get(displayId);
    }

    @Override
    public Observable<List<Long>> getRecommendDoctor(boolean refresh) {
        // Recommended doctors follow the same cache rule as getBanners.
        if (!refresh && recommend.size() > 0) {
            return Observable.create(new ObservableOnSubscribe<List<Long>>() {
                @Override
                public void subscribe(ObservableEmitter<List<Long>> emitter) throws Exception {
                    emitter.onNext(getBannerLongSparseArrayKeys(recommend));
                }
            }).observeOn(AndroidSchedulers.mainThread());
        } else {
            return getCarefor().getRecommendDoctor()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .map( entity -> {
                        if (entity.isSuccessful()) {
                            List<Doctor> page = entity.getData();
                            if (page != null) {
                                recommend.clear();
                                for (Doctor item : page) {
                                    recommend.put(item.getId(), item);
                                }
                            }
                        }
                        return getBannerLongSparseArrayKeys(recommend);
                    });
        }
    }

    @Override
    public Observable<List<Long>> getAllDoctor(boolean refresh) {
        // The full doctor list follows the same pattern; getDoctor checks this map last.
        if (!refresh && all.size() > 0) {
            return Observable.create(new ObservableOnSubscribe<List<Long>>() {
                @Override
                public void subscribe(ObservableEmitter<List<Long>> emitter) throws Exception {
                    emitter.onNext(getBannerLongSparseArrayKeys(all));
                }
            }).observeOn(AndroidSchedulers.mainThread());
        } else {
            return getCarefor().getAllDoctor()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .map( entity -> {
                        if (entity.isSuccessful()) {
                            List<Doctor> page = entity.getData();
                            if (page != null) {
                                all.clear();
                                for (Doctor item : page) {
                                    all.put(item.getId(), item);
                                }
                            }
                        }
                        return getBannerLongSparseArrayKeys(all);
                    });
        }
    }

    @Override
    public Observable<List<Long>> getFilterDoctor(HashMap<String, String> param) {

        // Never served from cache: param goes straight to the API, and a successful non-null list
        // replaces the filter map before its ids are emitted.
        return getCarefor().getAllDoctorWithFilter(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map( entity -> {
                    if (entity.isSuccessful()) {
                        List<Doctor> page = entity.getData();
                        if (page != null) {
                            filter.clear();
                            for (Doctor item : page) {
                                filter.put(item.getId(), item);
                            }
                        }
                    }
                    return getBannerLongSparseArrayKeys(filter);
                });
    }

    @Override
    public Doctor getDoctor(long id) {
        // Looks in recommended, then the latest filter results, then all doctors. The first map
        // holding the id wins, and null comes back when none has it.
        if (recommend.containsKey(id)) {
            return recommend.get(id);
        }
        if (filter.containsKey(id)) {
            return filter.get(id);
        }
        return all.get(id);
    }

    /**
     * Copies the keys into a new list in insertion order, so a later clear or reload of the map
     * does not change a list already emitted.
     */
    private List<Long> getBannerLongSparseArrayKeys(LinkedHashMap map) {
        List<Long> keys = new ArrayList<>();
        for (Object key : map.keySet()) {
            keys.add((Long)key);
        }
        return keys;
    }
}
