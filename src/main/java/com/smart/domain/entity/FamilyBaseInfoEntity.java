/*
 * Extends Entity with one FamilyBaseInfo as its data, stored and returned as given and null until
 * set.
 */
package com.smart.domain.entity;

import com.smart.domain.entity.pojo.FamilyBaseInfo;

/**
 * 家人档案基本信息
 */
public class FamilyBaseInfoEntity extends Entity {

    private FamilyBaseInfo data;

    public FamilyBaseInfo getData() {
        return data;
    }

    public void setData(FamilyBaseInfo data) {
        this.data = data;
    }
}
