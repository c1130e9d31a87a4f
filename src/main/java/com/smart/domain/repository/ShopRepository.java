/*
 * Declares the shop data source in the same id-first style. Banners, categories and products
 * stream as id lists, and one synchronous getter per kind returns an object by id.
 */
package com.smart.domain.repository;

import com.smart.domain.entity.pojo.ExpertBanner;
import com.smart.domain.entity.pojo.Product;
import com.smart.domain.entity.pojo.ShopCategories;

import io.reactivex.Observable;

import java.util.List;

public interface ShopRepository {
    Observable<List<Long>> banners(boolean canCache);

    ExpertBanner getBanner(long id);

    Observable<List<Long>> shopCategories();

    ShopCategories getShopCategorie(long id);

    Observable<List<Long>> products();

    Product getProduct(long id);
}
