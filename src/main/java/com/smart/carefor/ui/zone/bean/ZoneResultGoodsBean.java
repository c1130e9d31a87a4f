/*
 * Holds a goods result in three levels. The result has a title, content text, thumbnail and a list
 * of product groups. Each group has its own title, a describe text and a list of products, and
 * each product has a picture, title, jump URL and a goods record of prices. Data only moves
 * through setters and getters, so callers walk the levels top-down: getProductItems, then
 * getProducts on each group, then getGoods.
 */
package com.smart.carefor.ui.zone.bean;

import java.math.BigDecimal;
import java.io.Serializable;
import java.util.List;

public class ZoneResultGoodsBean implements Serializable {
    private String title;
    private String content;
    private List<ProductItemsBean> productItems;
    private String thumbnail;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public List<ProductItemsBean> getProductItems() {
        return productItems;
    }

    public void setProductItems(List<ProductItemsBean> productItems) {
        this.productItems = productItems;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    /**
     * A titled group of products inside the result; its products list is null until setProducts is
     * called.
     */
    public static class ProductItemsBean implements Serializable {
        private String title;
        private String describe;
        private List<ProductsBean> products;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getDescribe() {
            return describe;
        }

        public void setDescribe(String describe) {
            this.describe = describe;
        }

        public List<ProductsBean> getProducts() {
            return products;
        }

        public void setProducts(List<ProductsBean> products) {
            this.products = products;
        }

        /**
         * Shares its simple name with ZoneRecommendGoodBean.ProductsBean but is a different type
         * with no recommend field, so a value of one can't be assigned to the other.
         */
        public static class ProductsBean implements Serializable {
            private String mainPic;
            private String title;
            /**
             * May be null; check it before reading prices through it.
             */
            private GoodsBean goods;
            private String jumpUrl;

            public String getMainPic() {
                return mainPic;
            }

            public void setMainPic(String mainPic) {
                this.mainPic = mainPic;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public GoodsBean getGoods() {
                return goods;
            }

            public void setGoods(GoodsBean goods) {
                this.goods = goods;
            }

            public String getJumpUrl() {
                return jumpUrl;
            }

            public void setJumpUrl(String jumpUrl) {
                this.jumpUrl = jumpUrl;
            }

            /**
             * Has the same four fields as the recommend block's GoodsBean yet is a separate class;
             * its BigDecimal prices stay null and the activity flag false until set.
             */
            public static class GoodsBean implements Serializable {
                private BigDecimal salePriceValue;
                private BigDecimal activityPriceValue;
                private BigDecimal vipPrice;
                private boolean activity;

                public BigDecimal getSalePriceValue() {
                    return salePriceValue;
                }

                public void setSalePriceValue(BigDecimal salePriceValue) {
                    this.salePriceValue = salePriceValue;
                }

                public BigDecimal getActivityPriceValue() {
                    return activityPriceValue;
                }

                public void setActivityPriceValue(BigDecimal activityPriceValue) {
                    this.activityPriceValue = activityPriceValue;
                }

                public BigDecimal getVipPrice() {
                    return vipPrice;
                }

                public void setVipPrice(BigDecimal vipPrice) {
                    this.vipPrice = vipPrice;
                }

                public boolean isActivity() {
                    return activity;
                }

                public void setActivity(boolean activity) {
                    this.activity = activity;
                }
            }
        }
    }
}
