/*
 * Runs article searches through the news repository and publishes the results as LiveData that the
 * search fragment observes. articleSearch splits each reply into a last-page flag and a list of
 * article ids.
 */
package com.smart.carefor.presentation.ui.newssearch;

import androidx.lifecycle.MutableLiveData;

import com.smart.carefor.presentation.ui.news.NewsViewModel;
import com.smart.carefor.presentation.utilities.AndroidKit;
import com.smart.domain.Source;
import com.smart.domain.entity.SearchNewsEntity;

import java.util.List;

public class NewsSearchViewModel extends NewsViewModel
{
    private MutableLiveData<SearchNewsEntity> articleSearch = new MutableLiveData<>();
    private MutableLiveData<Boolean>      lastPage   = new MutableLiveData<>();
    private MutableLiveData<List<Long>> articles = new MutableLiveData<>();

    public MutableLiveData<SearchNewsEntity> getArticleSearch()
    {
        return articleSearch;
    }

    public MutableLiveData<Boolean> getLastPage()
    {
        return lastPage;
    }

    @Override
    public MutableLiveData<List<Long>> getArticles()
    {
        return articles;
    }

    /**
     * The reply holds two lists. Element 0 carries the page flag in its first value, and element 1
     * holds the ids. For example, [[1],[5,9]] sets lastPage to true and articles to [5,9]. A
     * failure only shows a toast; neither LiveData is updated.
     */
    void articleSearch(String word, boolean isRefresh)
    {
        Source.newsRepository.searchArticles( word, isRefresh).subscribe(idList -> {
            List<Long> data = idList.get(0);
            List<Long> articleIds = idList.get(1);
            // The flag is compared numerically, so only a value of 1 marks the last page.
            lastPage.setValue(1 == data.get(0));
            articles.setValue(articleIds);

        }, error -> AndroidKit.toast(error.getMessage())).isDisposed();
    }
}
