/*
 * Extends Entity with a single FamilyGroup in data, stored and returned without checks or copying.
 */
package com.smart.domain.entity;

import com.smart.domain.entity.pojo.FamilyGroup;

/**
 * 家人分组实体
 */
public class FamilyGroupEntity extends Entity {

    private FamilyGroup data;
    public FamilyGroup getData() {
        return data;
    }

    public void setData(FamilyGroup data) {
        this.data = data;
    }
}
