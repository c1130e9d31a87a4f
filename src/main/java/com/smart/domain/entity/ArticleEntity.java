/*
 * Reply whose "data" key is read into one Article through the SerializedName mapping.
 */
package com.smart.domain.entity;

import com.google.gson.annotations.SerializedName;
import com.smart.domain.entity.pojo.Article;

public class ArticleEntity extends Entity {
    @SerializedName("data")
    private Article article;

    public Article getArticle() {
        return article;
    }
}
