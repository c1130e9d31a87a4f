/*
 * Extends Entity with a plain list of PatientReviews as data, not a Page. The list is stored and
 * returned as is.
 */
package com.smart.domain.entity;

import com.smart.domain.entity.pojo.PatientReviews;

import java.util.List;

public class PatientReviewsEntity extends Entity {
    private List<PatientReviews> data;

    public List<PatientReviews> getData() {
        return data;
    }

    public void setData(List<PatientReviews> data) {
        this.data = data;
    }
}
