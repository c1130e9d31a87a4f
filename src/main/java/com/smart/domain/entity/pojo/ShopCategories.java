/*
 * One shop category: an id, a title and a flag string, all read-only here.
 */
package com.smart.domain.entity.pojo;

public class ShopCategories extends Base {
    private long id;
    private String title;
    private String flag;

    public long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getFlag() {
        return flag;
    }
}
