/*
 * Extends Entity with one Filter held in data, set and read through plain accessors.
 */
package com.smart.domain.entity;

import com.smart.domain.entity.pojo.Filter;

public class FilterEntity extends Entity {

    private Filter data;

    public Filter getData() {
        return data;
    }

    public void setData(Filter data) {
        this.data = data;
    }
}
