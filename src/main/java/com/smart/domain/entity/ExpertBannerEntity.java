/*
 * Extends Entity with a data field that holds one page of ExpertBanner items, read and written
 * through plain accessors.
 */
package com.smart.domain.entity;

import com.smart.domain.entity.pojo.ExpertBanner;
import com.smart.domain.entity.pojo.Page;

public class ExpertBannerEntity extends Entity {
    private Page<ExpertBanner> data;

    public Page<ExpertBanner> getData() {
        return data;
    }

    public void setData(Page<ExpertBanner> data) {
        this.data = data;
    }
}
