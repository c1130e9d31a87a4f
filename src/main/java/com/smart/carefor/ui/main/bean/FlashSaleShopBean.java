/*
 * Describes one flash sale: a background image, start and end times kept as strings, a url, and
 * the products in it. ProdcutBean carries each product's name, thumbnail, price and link. Both
 * types are Serializable, so the whole object can be put in a Bundle, provided the List
 * implementation is serializable too.
 */
package com.smart.carefor.ui.main.bean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * Bean of the server's answer; fields as the callers read them.
 */
public class FlashSaleShopBean implements Serializable {
    private String backImage;
    /**
     * Start and end stay raw strings, so a countdown or a check of whether the sale is active
     * needs parsing in the caller; comparing the strings directly gives time order only when the
     * format is fixed-width.
     */
    private String startTime;
    private String endTime;
    /**
     * Sale-level link, separate from the url field each product carries.
     */
    private String url;
    /**
     * Null when the answer omits it and empty when the sale has no items, so check both before
     * indexing.
     */
    private List<ProdcutBean> prodcut;

    public String getBackImage() {
        return backImage;
    }

    public void setBackImage(String backImage) {
        this.backImage = backImage;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public List<ProdcutBean> getProdcut() {
        return prodcut;
    }

    public void setProdcut(List<ProdcutBean> prodcut) {
        this.prodcut = prodcut;
    }

    /**
     * One product in the sale; every field is null when absent, including the price, since
     * BigDecimal is an object.
     */
    public static class ProdcutBean implements Serializable {
        private String productName;
        private String thumbUrl;
        /**
         * BigDecimal keeps the price exact, e.g. 19.90 stays 19.90 instead of picking up binary
         * rounding as a double would. Compare prices with compareTo, not equals, because equals
         * also compares scale (19.9 is not equal to 19.90).
         */
        private BigDecimal instantPriceValue;
        private String url;

        public String getProductName() {
            return productName;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public String getThumbUrl() {
            return thumbUrl;
        }

        public void setThumbUrl(String thumbUrl) {
            this.thumbUrl = thumbUrl;
        }

        public BigDecimal getInstantPriceValue() {
            return instantPriceValue;
        }

        public void setInstantPriceValue(BigDecimal instantPriceValue) {
            this.instantPriceValue = instantPriceValue;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
