/*
 * A cart line is an outer record, with its own id, quantity and checked flag, wrapping one
 * GoodsBean. The cart line's id and the goods' id are separate fields and must not be mixed up.
 * GoodsBean carries three prices as BigDecimal plus an activity flag, and nothing here decides
 * which price applies. Both classes are Serializable, so a line can be passed on whole.
 */
package com.smart.carefor.ui.shop.bean;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * One row of the cart: the cart entry's id, quantity and tick, and the goods it holds.
 */
public class CartProductBean implements Serializable {
    /**
     * The cart line's id, distinct from goods.id and from goods.goodsUuid.
     */
    private int id;
    /**
     * No lower or upper bound is checked here; the value is 0 when unset.
     */
    private int quantity;
    /**
     * Starts false; setting it changes only this line.
     */
    private boolean checked;
    /**
     * Null when absent, so reading any goods field needs a check first.
     */
    private GoodsBean goods;

    public static class GoodsBean implements Serializable {
        /**
         * The goods carry two keys: this int id and the goodsUuid string.
         */
        private int id;
        private String goodsUuid;
        private String name;
        private String productName;
        private String thumbUrl;
        private String jumpUrl;
        /**
         * Starts false; this class never weighs it against the prices.
         */
        private boolean activity;
        /**
         * Each of the three prices may be null, and none is derived from another here; passing a
         * null one to BigDecimal.add throws NullPointerException.
         */
        private BigDecimal salePriceValue;
        private BigDecimal activityPriceValue;
        private BigDecimal vipPrice;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getGoodsUuid() {
            return goodsUuid;
        }

        public void setGoodsUuid(String goodsUuid) {
            this.goodsUuid = goodsUuid;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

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

        public String getJumpUrl() {
            return jumpUrl;
        }

        public void setJumpUrl(String jumpUrl) {
            this.jumpUrl = jumpUrl;
        }

        public boolean isActivity() {
            return activity;
        }

        public void setActivity(boolean activity) {
            this.activity = activity;
        }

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
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public GoodsBean getGoods() {
        return goods;
    }

    public void setGoods(GoodsBean goods) {
        this.goods = goods;
    }
}
