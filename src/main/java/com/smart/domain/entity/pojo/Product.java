/*
 * A product with an id, a title, a thumbnail and a price held as a String rather than a number,
 * all read-only.
 */
package com.smart.domain.entity.pojo;

public class Product extends Base {
    private long id;
    private String title;
    private String thumbnail;
    private String price;

    public long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getPrice() {
        return price;
    }
}
