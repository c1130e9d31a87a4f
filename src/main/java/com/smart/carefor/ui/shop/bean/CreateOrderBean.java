/*
 * Holds the booked order as one Serializable tree: two addresses and a family flag, a list of
 * OrderUsersBean (one per receiver, each with freight, remarks and its goods), the chosen
 * couponCode with the offered coupons, and eight BigDecimal money fields plus a vip flag. Nothing
 * is computed here; every amount is stored as given, so payPrice and the discounts are never
 * checked against each other or against the goods. Getters return stored references, so lists read
 * from here are the ones held.
 */
package com.smart.carefor.ui.shop.bean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;
import com.smart.carefor.ui.me.bean.AddressBean;

/**
 * What the server books for an order before it is placed: addresses, goods per receiver, coupons and the sums.
 */
public class CreateOrderBean implements Serializable {
    /**
     * Starts false; nothing here ties it to which address is set.
     */
    private boolean family;
    /**
     * Either address may be null; serializing this bean also serializes any address that is set,
     * so that succeeds only if AddressBean is Serializable.
     */
    private AddressBean address;
    private AddressBean addressFamily;
    /**
     * One entry per receiver; the list may be null or empty.
     */
    private List<OrderUsersBean> orderUsers;
    /**
     * A list of strings kept as given; nothing here checks it against the goodsUuid values inside
     * orderUsers.
     */
    private List<String> productUuids;
    /**
     * A single string; nothing here checks that it matches one of coupons.
     */
    private String couponCode;
    /**
     * Holds the nested CouponListBean form, not the flat CouponListBean2.
     */
    private List<CouponListBean> coupons;
    /**
     * The money fields are independent BigDecimal values and any may be null; nothing here relates
     * them to one another, so a change to one does not update the rest.
     */
    private BigDecimal couponDiscount;
    private BigDecimal fullPrice;
    private BigDecimal sum;
    private BigDecimal activityGoodsPrice;
    private BigDecimal activityDiscount;
    private BigDecimal vipDiscount;
    /**
     * Starts false and is stored apart from vipDiscount; nothing ties the two together.
     */
    private boolean vip;
    private BigDecimal payPrice;
    /**
     * A separate stored amount, not derived here from payPrice or from any freight.
     */
    private BigDecimal removeFreightPayPrice;

    /**
     * One receiver's share of the order. Freight sits on each receiver, so an order with two
     * receivers carries two freight values.
     */
    public static class OrderUsersBean implements Serializable {
        private String consignee;
        /**
         * A BigDecimal that may be null; passing a null one to add when summing throws
         * NullPointerException.
         */
        private BigDecimal freight;
        private String remarks;
        /**
         * Each receiver holds its own goods list, so the same goodsUuid may appear under two
         * receivers.
         */
        private List<GoodsBean> goods;

        /**
         * One goods line carrying its own price, activity price and quantity; it has no id of its
         * own besides goodsUuid.
         */
        public static class GoodsBean implements Serializable {
            private String goodsUuid;
            private String productName;
            private String name;
            private String thumbUrl;
            /**
             * An int that is 0 when unset; no bound is checked.
             */
            private int quantity;
            /**
             * Both price and activityPriceValue are stored; which one applies is not decided here,
             * and activity being true does not replace price.
             */
            private BigDecimal price;
            private boolean activity;
            private BigDecimal activityPriceValue;
            /**
             * Starts false; tips beside it is free text that is null when absent.
             */
            private boolean nutritionPlan;
            private String tips;

            public String getGoodsUuid() {
                return goodsUuid;
            }

            public void setGoodsUuid(String goodsUuid) {
                this.goodsUuid = goodsUuid;
            }

            public String getProductName() {
                return productName;
            }

            public void setProductName(String productName) {
                this.productName = productName;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getThumbUrl() {
                return thumbUrl;
            }

            public void setThumbUrl(String thumbUrl) {
                this.thumbUrl = thumbUrl;
            }

            public int getQuantity() {
                return quantity;
            }

            public void setQuantity(int quantity) {
                this.quantity = quantity;
            }

            public BigDecimal getPrice() {
                return price;
            }

            public void setPrice(BigDecimal price) {
                this.price = price;
            }

            public boolean isActivity() {
                return activity;
            }

            public void setActivity(boolean activity) {
                this.activity = activity;
            }

            public BigDecimal getActivityPriceValue() {
                return activityPriceValue;
            }

            public void setActivityPriceValue(BigDecimal activityPriceValue) {
                this.activityPriceValue = activityPriceValue;
            }

            public boolean isNutritionPlan() {
                return nutritionPlan;
            }

            public void setNutritionPlan(boolean nutritionPlan) {
                this.nutritionPlan = nutritionPlan;
            }

            public String getTips() {
                return tips;
            }

            public void setTips(String tips) {
                this.tips = tips;
            }
        }

        public String getConsignee() {
            return consignee;
        }

        public void setConsignee(String consignee) {
            this.consignee = consignee;
        }

        public BigDecimal getFreight() {
            return freight;
        }

        public void setFreight(BigDecimal freight) {
            this.freight = freight;
        }

        public String getRemarks() {
            return remarks;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }

        public List<GoodsBean> getGoods() {
            return goods;
        }

        public void setGoods(List<GoodsBean> goods) {
            this.goods = goods;
        }
    }

    public boolean isFamily() {
        return family;
    }

    public void setFamily(boolean family) {
        this.family = family;
    }

    public AddressBean getAddress() {
        return address;
    }

    public void setAddress(AddressBean address) {
        this.address = address;
    }

    public AddressBean getAddressFamily() {
        return addressFamily;
    }

    public void setAddressFamily(AddressBean addressFamily) {
        this.addressFamily = addressFamily;
    }

    public List<OrderUsersBean> getOrderUsers() {
        return orderUsers;
    }

    public void setOrderUsers(List<OrderUsersBean> orderUsers) {
        this.orderUsers = orderUsers;
    }

    public List<String> getProductUuids() {
        return productUuids;
    }

    public void setProductUuids(List<String> productUuids) {
        this.productUuids = productUuids;
    }

    public String getCouponCode() {
        return couponCode;
    }

    public void setCouponCode(String couponCode) {
        this.couponCode = couponCode;
    }

    public List<CouponListBean> getCoupons() {
        return coupons;
    }

    public void setCoupons(List<CouponListBean> coupons) {
        this.coupons = coupons;
    }

    public BigDecimal getCouponDiscount() {
        return couponDiscount;
    }

    public void setCouponDiscount(BigDecimal couponDiscount) {
        this.couponDiscount = couponDiscount;
    }

    public BigDecimal getFullPrice() {
        return fullPrice;
    }

    public void setFullPrice(BigDecimal fullPrice) {
        this.fullPrice = fullPrice;
    }

    public BigDecimal getSum() {
        return sum;
    }

    public void setSum(BigDecimal sum) {
        this.sum = sum;
    }

    public BigDecimal getActivityGoodsPrice() {
        return activityGoodsPrice;
    }

    public void setActivityGoodsPrice(BigDecimal activityGoodsPrice) {
        this.activityGoodsPrice = activityGoodsPrice;
    }

    public BigDecimal getActivityDiscount() {
        return activityDiscount;
    }

    public void setActivityDiscount(BigDecimal activityDiscount) {
        this.activityDiscount = activityDiscount;
    }

    public BigDecimal getVipDiscount() {
        return vipDiscount;
    }

    public void setVipDiscount(BigDecimal vipDiscount) {
        this.vipDiscount = vipDiscount;
    }

    public boolean isVip() {
        return vip;
    }

    public void setVip(boolean vip) {
        this.vip = vip;
    }

    public BigDecimal getPayPrice() {
        return payPrice;
    }

    public void setPayPrice(BigDecimal payPrice) {
        this.payPrice = payPrice;
    }

    /**
     * Returns the stored amount as is, or null if the answer gave none.
     */
    public BigDecimal getRemoveFreightPayPrice() {
        return removeFreightPayPrice;
    }

    public void setRemoveFreightPayPrice(BigDecimal removeFreightPayPrice) {
        this.removeFreightPayPrice = removeFreightPayPrice;
    }
}
