/*
 * Reply carrying two lists side by side: the articles under data and the banners under banners,
 * each with its own getter.
 */
package com.smart.domain.entity;

import com.smart.domain.entity.pojo.Banners;
import com.smart.domain.entity.pojo.CategoryArticles;
import java.util.List;

public class CategoryArticlesEntity extends Entity {
    private List<CategoryArticles> data;
    private List<Banners> banners;

    public List<CategoryArticles> getData() {
        return data;
    }

    public List<Banners> getBanners() {
        return banners;
    }
}
