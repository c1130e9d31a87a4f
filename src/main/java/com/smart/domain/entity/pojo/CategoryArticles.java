/*
 * One article row in a category list: id, title, thumbnail, a list of Covers, articlestyle,
 * articlesource, comment and view counts, the created string and the smallVideo flag. Every field
 * has only a getter, so the values come from parsing.
 */
package com.smart.domain.entity.pojo;

import java.util.List;

public class CategoryArticles extends Base {
    private long id;
    private String title;
    private String thumbnail;
    /**
     * Stays null when the reply carries no covers, so check it before iterating.
     */
    private List<Covers> covers;
    private int articlestyle;
    private String articlesource;
    private int comment_count;
    private int view_count;
    /**
     * Kept as the string received; nothing here parses it into a date.
     */
    private String created;
    private boolean smallVideo;

    public long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public List<Covers> getCovers() {
        return covers;
    }

    public int getArticlestyle() {
        return articlestyle;
    }

    public String getArticlesource() {
        return articlesource;
    }

    public int getComment_count() {
        return comment_count;
    }

    public int getView_count() {
        return view_count;
    }

    public String getCreated() {
        return created;
    }

    public boolean isSmallVideo() {
        return smallVideo;
    }
}
