/*
 * Banner record with an id, itemtype, item_id, url, thumbnail and title. It exposes only getters,
 * so its values come from parsing and this class offers no way to change them.
 */
package com.smart.domain.entity.pojo;

public class Banners extends Base {
    private long id;
    private int itemtype;
    private long item_id;
    private String url;
    private String thumbnail;
    private String title;

    public long getId() {
        return id;
    }

    public int getItemtype() {
        return itemtype;
    }

    public long getItem_id() {
        return item_id;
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
