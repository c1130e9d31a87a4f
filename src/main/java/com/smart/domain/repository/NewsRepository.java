/*
 * Declares the news source. Categories, articles and search results arrive as ids through
 * Observables, articles and searches as lists of id lists. Synchronous getters map an id to its
 * object, and report takes a source, type and value.
 */
package com.smart.domain.repository;

import com.smart.domain.entity.pojo.Banners;
import com.smart.domain.entity.pojo.Categories;
import com.smart.domain.entity.pojo.CategoryArticles;

import io.reactivex.Observable;

import java.util.List;

public interface NewsRepository {

    Observable<List<Long>> categories();

    Categories getCategories(long id);

    Observable<List<List<Long>>> articles(String category, boolean fresh);

    CategoryArticles getArticles(String category, long id);

    Observable<List<List<Long>>> searchArticles(String keyword, boolean fresh);

    CategoryArticles getSearchArticles(long id);

    Banners getBanner(String source, long id);

    void report(String source, String type, String value);

}
