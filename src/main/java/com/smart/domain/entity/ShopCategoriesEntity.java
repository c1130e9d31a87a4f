/*
 * Extends Entity with a list of ShopCategories held in a field named categories rather than data,
 * stored and returned as given.
 */
package com.smart.domain.entity;

import com.smart.domain.entity.pojo.ShopCategories;

import java.util.List;

/**
 * 商品分类
 */
public class ShopCategoriesEntity extends Entity {

    private List<ShopCategories> categories;

    public List<ShopCategories> getCategories() {
        return categories;
    }

    public void setCategories(List<ShopCategories> categories) {
        this.categories = categories;
    }
}
