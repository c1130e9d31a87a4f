/*
 * A tag with an id and a name, both read-only.
 */
package com.smart.domain.entity.pojo;

public class Tags extends Base {
    private long id;
    private String name;

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
