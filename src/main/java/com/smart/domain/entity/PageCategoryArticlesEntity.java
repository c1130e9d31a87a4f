/*
 * Extends Entity with data holding one Page of CategoryArticles. SearchNewsEntity in this package
 * has the same shape.
 */
package com.smart.domain.entity;

import com.smart.domain.entity.pojo.CategoryArticles;
import com.smart.domain.entity.pojo.Page;

public class PageCategoryArticlesEntity extends Entity {
    private Page<CategoryArticles> data;

    public Page<CategoryArticles> getData() {
        return data;
    }

    public void setData(Page<CategoryArticles> data) {
        this.data = data;
    }
}
