/*
 * Wraps a single doctor record in the shared Entity base class and holds it in the data field.
 */
package com.smart.domain.entity;

/**
 * 专家信息
 */
public class DoctorInfoEntity extends Entity {
    /**
     * Fully qualified because the simple name DoctorInfo would resolve to the same-package class,
     * which is a different type.
     */
    private com.smart.domain.entity.pojo.DoctorInfo data;

    public com.smart.domain.entity.pojo.DoctorInfo getData() {
        return data;
    }

    public void setData(com.smart.domain.entity.pojo.DoctorInfo data) {
        this.data = data;
    }
}
