/*
 * One entry with an id, a url and an enable flag, all read-only here.
 */
package com.smart.domain.entity.pojo;

public class White extends Base {
    private long id;
    private String url;
    private boolean enable;

    public long getId() {
        return id;
    }

    public String getUrl() {
        return url;
    }

    public boolean isEnable() {
        return enable;
    }
}
