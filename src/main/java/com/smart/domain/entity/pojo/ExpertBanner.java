/*
 * One banner item: a thumbnail, a title, a jump_type code, and the item_id and url it may point
 * at. Every field is read-only here.
 */
package com.smart.domain.entity.pojo;

public class ExpertBanner extends Base {
    private long id;
    private String thumbnail;
    private int jump_type;
    private long item_id;
    private String url;
    private String title;

    public long getId() {
        return id;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public int getJump_type() {
        return jump_type;
    }

    public long getItem_id() {
        return item_id;
    }

    public String getUrl() {
        return url;
    }

    public String getTitle() {
        return title;
    }
}
