/*
 * Holds one int and hands it to the banner library as an Integer path.
 */
package com.smart.carefor.ui.healthy.self_inspection.bean;

import java.io.Serializable;
import com.geek.banner.loader.BannerEntry;

/**
 * One page of a banner that shows a bundled drawable: url holds its resource id.
 */
public class LbBean implements Serializable, BannerEntry<Integer> {

    @Override
    public Integer getBannerPath() {
        // The int is boxed to Integer here; a bean whose url was never set yields 0.
        return url;
    }
    private int url;

    public int getUrl() {
        return url;
    }

    public void setUrl(int url) {
        this.url = url;
    }
}
