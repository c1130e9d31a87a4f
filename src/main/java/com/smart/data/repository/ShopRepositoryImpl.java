/*
 * Caches shop banners, shop categories and recommended products in memory and exposes them as
 * ordered id lists. Each Observable method replays cached ids or fetches from the service returned
 * by getCarefor(), fills its map, and emits that map's keys. The single-item getters getBanner,
 * getShopCategorie and getProduct look ids up in those maps, so they only find entries after the
 * matching list call has loaded them.
 */
package com.smart.data.repository;

import com.smart.domain.entity.pojo.ExpertBanner;
import com.smart.domain.entity.pojo.Page;
import com.smart.domain.entity.pojo.Product;
import com.smart.domain.entity.pojo.ShopCategories;
import com.smart.domain.repository.ShopRepository;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.LinkedHashMap;
import java.util.List;

/**
 *  商城 banner,商品分类,商品列表实现
 */
public class ShopRepositoryImpl extends BaseRepository implements ShopRepository {

    /**
     * Banner cache keyed by id, filled from the page list of the "SHOP_BANNER" display tree
     * request.
     */
    private LinkedHashMap<Long, ExpertBanner> banners = new LinkedHashMap<>();
    private LinkedHashMap<Long, ShopCategories> shopCategorieMap = new LinkedHashMap<>();
    private LinkedHashMap<Long, Product> productMap = new LinkedHashMap<>();

    @Override
    public Observable<List<Long>> banners(boolean isLoadMore) {
        // Unlike the news articles, load-more here never fetches: a request is made only on a
        // first load while the cache is empty. Every other call replays the cached ids.
        if (!isLoadMore && banners.size() <= 0) {
            return getCarefor().getDisplaytree("SHOP_BANNER").subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .map(entity -> {
                        if (entity.isSuccessful()) {
                            Page<ExpertBanner> data = entity.getData();
                            // Both the page and its list must be non-null before the cache is
                            // replaced; otherwise the existing banners stay.
                            if (data != null && data.getList() != null) {
                                banners.clear();
                                for (ExpertBanner expertBanner : data.getList()) {
                                    banners.put(expertBanner.getId(), expertBanner);
                                }
                            }
                        }
                        // Ids are emitted even on failure, which is an empty list if nothing was
                        // cached before.
                        return getLinkedHashMapKeys(banners);
                    });
        } else {
            return Observable.create((ObservableEmitter<List<Long>> emitter) -> {
                emitter.onNext(getLinkedHashMapKeys(banners));
            }).observeOn(AndroidSchedulers.mainThread());
        }
    }

    @Override
    public ExpertBanner getBanner(long id) {
        return banners.get(id);
    }

    @Override
    public Observable<List<Long>> shopCategories() {
        // After categories are cached once, they are never refetched by this class.
        if (shopCategorieMap.size() > 0) {
            return Observable.create((ObservableEmitter<List<Long>> emitter) -> {
                emitter.onNext(getLinkedHashMapKeys(shopCategorieMap));
            }).observeOn(AndroidSchedulers.mainThread());
        }
        return getCarefor().getShopCategoriesEntity().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .map(entity -> {
                    if (entity.isSuccessful()) {
                        List<ShopCategories> banners = entity.getCategories();
                        // An empty category list does not clear the cache, so only a non-empty
                        // success replaces it.
                        if (banners != null && banners.size() > 0) {
                            shopCategorieMap.clear();
                            for (ShopCategories categories : banners) {
                                shopCategorieMap.put(categories.getId(), categories);
                            }
                        }
                    }
                    return getLinkedHashMapKeys(shopCategorieMap);
                });
    }

    @Override
    public ShopCategories getShopCategorie(long id) {
        return shopCategorieMap.get(id);
    }

    @Override
    public Observable<List<Long>> products() {
        if (productMap.size() > 0) {
            return Observable.create((ObservableEmitter<List<Long>> emitter) -> {
                emitter.onNext(getLinkedHashMapKeys(productMap));
            }).observeOn(AndroidSchedulers.mainThread());
        }
        // Products come from the "pd_recommend" list and, like categories, are fetched only while
        // the cache is empty.
        return getCarefor().getProductList("pd_recommend").subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .map(entity -> {
                    if (entity.isSuccessful()) {
                        List<Product> products = entity.getProducts();
                        // Only a non-empty product list replaces the cache; a failed or empty
                        // response leaves the previous products in place.
                        if (products != null && products.size() > 0) {
                            productMap.clear();
                            for (Product product : products) {
                                productMap.put(product.getId(), product);
                            }
                        }
                    }
                    return getLinkedHashMapKeys(productMap);
                });
    }

    @Override
    public Product getProduct(long id) {
        return productMap.get(id);
    }
}
