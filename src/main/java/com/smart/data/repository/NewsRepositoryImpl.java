/*
 * Caches news categories, per-category banners and articles, and keyword search results in memory,
 * and hands callers lists of ids rather than objects. Each Observable method either replays ids
 * from its cache or fetches from the service returned by getCarefor(), refills the cache, then
 * emits the ids. Callers are expected to resolve each id through the matching getter, such as
 * getCategories, getArticles, getBanner or getSearchArticles. A getter only finds an entry after
 * its list method has filled the cache. Reports are sent asynchronously, and their outcome is not
 * passed back.
 */
package com.smart.data.repository;

import com.smart.domain.entity.Entity;
import com.smart.domain.entity.pojo.Banners;
import com.smart.domain.entity.pojo.Categories;
import com.smart.domain.entity.pojo.CategoryArticles;
import com.smart.domain.entity.pojo.Page;
import com.smart.domain.repository.NewsRepository;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 该类实现了获取分类,banner,文章的接口
 */
public class NewsRepositoryImpl extends BaseRepository implements NewsRepository {
    /**
     * Search results keyed by article id; a new search replaces them, and load-more pages are
     * added to them.
     */
    private LinkedHashMap<Long, CategoryArticles> searchArticles = new LinkedHashMap<>();
    private LinkedHashMap<Long, Categories> categoriesLongSparseArray = new LinkedHashMap<>();
    /**
     * Per-category caches keyed by the categoryId string, created on demand by getArticlesArray
     * and getBannersArray.
     */
    private HashMap<String, LinkedHashMap<Long, CategoryArticles>> articlesMap = new HashMap<>();
    private HashMap<String, LinkedHashMap<Long, Banners>> bannersMap = new HashMap<>();

    @Override
    public Observable<List<Long>> categories() {
        // Categories are fetched only while the cache is empty; after one successful load every
        // call replays the cached ids.
        if (categoriesLongSparseArray.size() > 0) {
            return Observable.create((ObservableEmitter<List<Long>> emitter) -> {
                emitter.onNext(getLinkedHashMapKeys(categoriesLongSparseArray));
            }).observeOn(AndroidSchedulers.mainThread());
        }
        // Because observeOn precedes map, the map step and its cache writes run on the Android
        // main thread, not on the io thread.
        return getCarefor().categories().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .map(entity -> {
                    if (entity.isSuccessful()) {
                        List<Categories> listData = entity.getCategories();
                        // The cache is cleared only when a list actually arrived, so a failed or
                        // empty response keeps the previous categories.
                        if (listData != null) {
                            categoriesLongSparseArray.clear();
                            for (Categories categories : listData) {
                                categoriesLongSparseArray.put(categories.getId(), categories);
                            }
                        }
                    }
                    // Ids are emitted even when the request failed, giving the old cache contents
                    // or an empty list.
                    return getLinkedHashMapKeys(categoriesLongSparseArray);
                });
    }

    @Override
    public Categories getCategories(long id) {
        return categoriesLongSparseArray.get(id);
    }

    /**
     * Creates an empty map for an unseen category, so callers never receive null and later lookups
     * for that category simply miss.
     */
    private LinkedHashMap<Long, CategoryArticles> getArticlesArray(String categoryId) {
        if (!articlesMap.containsKey(categoryId)) {
            articlesMap.put(categoryId, new LinkedHashMap<>());
        }
        return articlesMap.get(categoryId);
    }

    private LinkedHashMap<Long, Banners> getBannersArray(String categoryId) {
        if (!bannersMap.containsKey(categoryId)) {
            bannersMap.put(categoryId, new LinkedHashMap<>());
        }
        return bannersMap.get(categoryId);
    }

    @Override
    public Observable<List<List<Long>>> articles(String categoryId, boolean isLoadMore) {
        LinkedHashMap<Long, CategoryArticles> articlesArray = getArticlesArray(categoryId);
        LinkedHashMap<Long, Banners> bannersArray = getBannersArray(categoryId);
        // Load-more always refetches; otherwise the network is used only when nothing is cached
        // for this category.
        if (isLoadMore || articlesArray == null || articlesArray.size() <= 0) {
            return getCarefor().categoryArticles(categoryId, 30).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .map(entity -> {
                        if (entity.isSuccessful()) {
                            List<Banners> listBannersData = entity.getBanners();
                            List<CategoryArticles> listArticlesData = entity.getData();
                            // Articles and banners are replaced independently, so a response with
                            // banners but no article list keeps the old articles.
                            if (listArticlesData != null) {
                                articlesArray.clear();
                                for (CategoryArticles categories : listArticlesData) {
                                    articlesArray.put(categories.getId(), categories);
                                }
                            }
                            if (listBannersData != null) {
                                bannersArray.clear();
                                for (Banners banners : listBannersData) {
                                    bannersArray.put(banners.getId(), banners);
                                }
                            }
                        }
                        // Result shape: index 0 holds banner ids and index 1 holds article ids,
                        // for example [[5, 6], [101, 102, 103]].
                        List<List<Long>> list = new ArrayList<>();
                        list.add(getLinkedHashMapKeys(bannersArray));
                        list.add(getLinkedHashMapKeys(articlesArray));
                        return list;
                    });
        } else {
            // Cache hit: emits the same two-list shape built from the stored maps without a
            // request.
            return Observable.create((ObservableEmitter<List<List<Long>>> emitter) -> {
                List<List<Long>> list = new ArrayList<>();
                list.add(getLinkedHashMapKeys(bannersArray));
                list.add(getLinkedHashMapKeys(articlesArray));
                emitter.onNext(list);
            }).observeOn(AndroidSchedulers.mainThread());
        }
    }

    @Override
    public CategoryArticles getArticles(String categoryId, long id) {
        LinkedHashMap<Long, CategoryArticles> articlesArray = getArticlesArray(categoryId);
        return articlesArray.get(id);
    }

    @Override
    public Banners getBanner(String categoryId, long id) {
        return getBannersArray(categoryId).get(id);
    }

    @Override
    public Observable<List<List<Long>>> searchArticles(String keyword, boolean isLoadMore) {
        // Search never uses the cache; isLoadMore only decides whether earlier results are kept.
        return getCarefor().articleSearch(keyword).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .map(entity -> {
                    List<List<Long>> list = new ArrayList<>();
                    if (entity.isSuccessful()) {
                        Page<CategoryArticles> data = entity.getData();
                        List<Long> longs = new ArrayList<>();
                        // Index 0 is a one-element flag list: 1 when this is the last page, 0 when
                        // more pages exist.
                        longs.add(data.isLastPage() ? 1L : 0L);
                        list.add(longs);
                        List<CategoryArticles> banners = data.getList();
                        if (banners != null) {
                            // A fresh search clears earlier results; a load-more appends, so two
                            // pages of 20 yield 40 ids in list index 1.
                            if (!isLoadMore) {
                                searchArticles.clear();
                            }
                            // An id already present keeps its original position and gets the new
                            // object, so overlapping pages do not duplicate ids.
                            for (CategoryArticles categories : banners) {
                                searchArticles.put(categories.getId(), categories);
                            }
                            list.add(getLinkedHashMapKeys(searchArticles));
                        } else {
                            list.add(new ArrayList<>());
                        }
                    } else {
                        // On failure the flag is 1, as if on the last page, and the id list is
                        // empty, so callers stop paging.
                        List<Long> longs = new ArrayList<>();
                        longs.add(1L);
                        list.add(longs);
                        list.add(new ArrayList<>());
                    }
                    return list;
                });
    }

    @Override
    public CategoryArticles getSearchArticles(long id) {
        return searchArticles.get(id);
    }

    @Override
    public void report(String type, String resourceId, String content) {
        // The call is queued asynchronously and both callbacks are empty, so the caller learns
        // nothing about success or failure.
        getCarefor().report(type, resourceId, content).enqueue(new Callback<Entity>() {
            @Override
            public void onResponse(Call<Entity> call, Response<Entity> response) {

            }

            @Override
            public void onFailure(Call<Entity> call, Throwable t) {

            }
        });
    }
}
