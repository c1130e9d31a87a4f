/*
 * Extends Entity with one Page of CategoryArticles as data, the same payload type that
 * PageCategoryArticlesEntity holds.
 */
package com.smart.domain.entity;

import com.smart.domain.entity.pojo.CategoryArticles;
import com.smart.domain.entity.pojo.Page;

public class SearchNewsEntity extends Entity {

    private Page<CategoryArticles> data;

    public Page<CategoryArticles> getData() {
        return data;
    }

    public void setData(Page<CategoryArticles> data) {
        this.data = data;
    }
}
