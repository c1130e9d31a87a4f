/*
 * Pairs one background image with a list of products, each holding an image and a link target.
 */
package com.smart.carefor.smart_devices.ecological_cabin.bean;

import java.util.List;

/**
 * What the server returns for this device data, as Gson fills it.
 */
public class BamaProductBean {
    private String backImage;
    private List<ProductsBean> products;

    public String getBackImage() {
        return backImage;
    }

    public List<ProductsBean> getProducts() {
        return products;
    }

    /**
     * Both fields are plain strings and stay null when the reply omits them.
     */
    public static class ProductsBean {
        private String image;
        private String url;

        public String getImage() {
            return image;
        }

        public String getUrl() {
            return url;
        }
    }
}
