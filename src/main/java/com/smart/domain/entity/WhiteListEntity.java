/*
 * Extends Entity with one Page of White items as data, stored and returned as given.
 */
package com.smart.domain.entity;

import com.smart.domain.entity.pojo.Page;
import com.smart.domain.entity.pojo.White;

public class WhiteListEntity extends Entity{
    private Page<White> data;

    public Page<White> getData() {
        return data;
    }

    public void setData(Page<White> data) {
        this.data = data;
    }
}
