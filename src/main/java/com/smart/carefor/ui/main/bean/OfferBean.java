/*
 * Describes an offer block: a background image, a text icon, an end time, a URL and a list of
 * goods, each good with a name, a thumbnail, two prices and its own URL. The outer and nested
 * classes are plain Serializable holders whose accessors store and return values unchanged.
 */
package com.smart.carefor.ui.main.bean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * Bean of the server's answer; fields as the callers read them.
 */
public class OfferBean implements Serializable {
    private String backImage;
    private String textIcon;
    private String endTime;
    private String url;
    /**
     * Null until set; a null list and an empty list are different states here, so code iterating
     * the goods must check for null first.
     */
    private List<GoodsBean> goods;

    public String getBackImage() {
        return backImage;
    }

    public void setBackImage(String backImage) {
        this.backImage = backImage;
    }

    public String getTextIcon() {
        return textIcon;
    }

    public void setTextIcon(String textIcon) {
        this.textIcon = textIcon;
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

    public List<GoodsBean> getGoods() {
        return goods;
    }

    public void setGoods(List<GoodsBean> goods) {
        this.goods = goods;
    }

    public static class GoodsBean implements Serializable {
        private String productName;
        private String thumbUrl;
        /**
         * Prices are BigDecimal so decimal amounts stay exact; compare them with compareTo, since
         * BigDecimal.equals also compares scale and treats 9.9 and 9.90 as different.
         */
        private BigDecimal salePrice;
        private BigDecimal discountPrice;
        /**
         * Separate from the offer's own url, so each good and the whole offer can each carry their
         * own link.
         */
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

        public BigDecimal getSalePrice() {
            return salePrice;
        }

        public void setSalePrice(BigDecimal salePrice) {
            this.salePrice = salePrice;
        }

        public BigDecimal getDiscountPrice() {
            return discountPrice;
        }

        public void setDiscountPrice(BigDecimal discountPrice) {
            this.discountPrice = discountPrice;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
