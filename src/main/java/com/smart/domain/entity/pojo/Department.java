/*
 * A department with an id and a title, both read-only here.
 */
package com.smart.domain.entity.pojo;

public class Department extends Base {
    private long id;
    private String title;

    public long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
