/*
 * One entry with an id, a url, a thumbnail and a title, all read-only here.
 */
package com.smart.domain.entity.pojo;

public class TreeInfo extends Base {
    private long id;
    private String url;
    private String thumbnail;
    private String title;

    public long getId() {
        return id;
    }

    public String getUrl() {
        return url;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getTitle() {
        return title;
    }
}
