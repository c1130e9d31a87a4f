/*
 * Category record of id, flag, title, style and url, each exposed only through a getter, with
 * style and url kept as plain strings.
 */
package com.smart.domain.entity.pojo;

public class Categories extends Base {
    private long id;
    private String flag;
    private String title;
    private String style;
    private String url;

    public long getId() {
        return id;
    }

    public String getFlag() {
        return flag;
    }

    public String getTitle() {
        return title;
    }

    public String getStyle() {
        return style;
    }

    public String getUrl() {
        return url;
    }
}
