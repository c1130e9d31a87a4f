/*
 * Extends Entity with a single TreeInfo as data, stored and returned through plain accessors
 * without checks.
 */
package com.smart.domain.entity;

import com.smart.domain.entity.pojo.TreeInfo;

/**
 *签名页全部权限
 */
public class TreeInfoEntity extends Entity {

    private TreeInfo data;

    public TreeInfo getData() {
        return data;
    }

    public void setData(TreeInfo data) {
        this.data = data;
    }
}
