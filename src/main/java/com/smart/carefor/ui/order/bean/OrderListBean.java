/*
 * Models one order as received for an order list: top-level fields hold identifiers, status codes,
 * String timestamps, money amounts and the delivery address, and orderGoods holds one
 * OrderGoodsBean per ordered item, each wrapping a GoodsBean with product details. The three
 * classes are plain holders: getters return fields as stored and setters overwrite them, with no
 * computation or checks. All three implement Serializable, so a whole order with its items can be
 * written as one object graph, provided every value in the Object-typed fields is serializable
 * too. OrderGoodsBean also carries evaluation fields with preset defaults.
 */
package com.smart.carefor.ui.order.bean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * No serialVersionUID is declared in this class or its nested ones, so Java derives one from each
 * class's shape; adding, removing or retyping a field changes it, and reading back an instance
 * serialized before the change fails with InvalidClassException.
 */
public class OrderListBean implements Serializable {

    private int type;//0普通订单/1特价订单/2专家订单

    /**
     * The amounts at this level are BigDecimal so decimal fractions stay exact; compare them with
     * compareTo, not equals, because equals also checks scale, so 1.0 and 1.00 are unequal. Each
     * is null until set, and arithmetic on a null one throws NullPointerException.
     */
    private BigDecimal activityGoodsPriceValue;
    private BigDecimal activityDiscountsValue;
    /**
     * Timestamps here, such as autoConfirmTime, createTime and limitPayTime, are kept as unparsed
     * Strings, so whatever format the source supplies passes through and callers parse it
     * themselves.
     */
    private String autoConfirmTime;


    /**
     * int fields such as id read 0 when never set, so a 0 id cannot be told apart from a missing
     * one.
     */
    private int id;
    private String orderSn;
    /**
     * Fields typed Object, such as psn, receiptId, totalPrice, deliveryId, areaId, zipcode, tips
     * and evaluationTime, hold a value of any runtime type; check the type before casting. When
     * the order is serialized each held value must itself be Serializable, or writing the order
     * throws NotSerializableException.
     */
    private Object psn;
    private String userUuid;
    private Object receiptId;
    /**
     * totalPrice and totalPriceValue are separate fields; neither getter derives one from the
     * other, so setting one leaves the other as it was.
     */
    private Object totalPrice;
    private BigDecimal totalPriceValue;
    private BigDecimal freightValue;
    private Object deliveryId;
    private String deliveryTime;
    /**
     * refundStatus, orderStatus and goodsReadyStatus are raw ints with no constants or range
     * checks here; unset, each reads 0.
     */
    private int refundStatus;
    private String refundSn;
    private int orderStatus;
    private int goodsReadyStatus;
    private String createTime;
    private String updateTime;
    private String limitPayTime;
    /**
     * freight is a second BigDecimal beside freightValue, with its own getter and setter; setting
     * one does not change the other.
     */
    private BigDecimal freight;
    private BigDecimal payPriceValue;
    private BigDecimal discountsPriceValue;
    private BigDecimal vipDiscountsValue;
    private BigDecimal couponDiscountsValue;
    private BigDecimal goodsPriceValue;

    private Object areaId;
    private String province;
    private String city;
    private String county;
    private String address;
    private String mobilePhone;
    private String consignee;

    /**
     * isPsn is distinct from the Object field psn: isPsn() returns this boolean, getPsn() returns
     * psn, and the two are never synchronised.
     */
    private boolean isPsn;  //专家单
    private String content;//备注

    private Object zipcode;
    private Object tips;
    private String remarks;
    private String paymentTime;
    private String receiptTime;
    private Object evaluationTime;
    private String cancellationTime;

    /**
     * Null until setOrderGoods is called. The setter keeps the given list by reference, and
     * serializing the order needs that list's concrete class to be Serializable, as ArrayList is;
     * a non-serializable list type would make writing fail.
     */
    private List<OrderGoodsBean> orderGoods;

    public String getAutoConfirmTime() {
        return autoConfirmTime;
    }

    public void setAutoConfirmTime(String autoConfirmTime) {
        this.autoConfirmTime = autoConfirmTime;
    }

    /**
     * Returns whatever int was stored; nothing restricts it to the values noted on the field, and
     * an unset type reads 0.
     */
    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public BigDecimal getActivityGoodsPriceValue() {
        return activityGoodsPriceValue;
    }

    public void setActivityGoodsPriceValue(BigDecimal activityGoodsPriceValue) {
        this.activityGoodsPriceValue = activityGoodsPriceValue;
    }

    public BigDecimal getActivityDiscountsValue() {
        return activityDiscountsValue;
    }

    public void setActivityDiscountsValue(BigDecimal activityDiscountsValue) {
        this.activityDiscountsValue = activityDiscountsValue;
    }

    public boolean isPsn() {
        return isPsn;
    }

    /**
     * setPsn is overloaded: a primitive argument, as in setPsn(true), picks this version and sets
     * isPsn, but a Boolean object, as in setPsn(Boolean.TRUE), matches setPsn(Object) without
     * unboxing and so is preferred, setting psn and leaving isPsn unchanged.
     */
    public void setPsn(boolean psn) {
        isPsn = psn;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public BigDecimal getVipDiscountsValue() {
        return vipDiscountsValue;
    }

    public void setVipDiscountsValue(BigDecimal vipDiscountsValue) {
        this.vipDiscountsValue = vipDiscountsValue;
    }

    public BigDecimal getCouponDiscountsValue() {
        return couponDiscountsValue;
    }

    public void setCouponDiscountsValue(BigDecimal couponDiscountsValue) {
        this.couponDiscountsValue = couponDiscountsValue;
    }

    public BigDecimal getFreight() {
        return freight;
    }

    public BigDecimal getFreightValue() {
        return freightValue;
    }

    public void setFreightValue(BigDecimal freightValue) {
        this.freightValue = freightValue;
    }

    public void setFreight(BigDecimal freight) {
        this.freight = freight;
    }

    /**
     * Returns the stored amount only; it is not computed from goodsPriceValue, freightValue or the
     * discount fields, so goods 100, freight 10 and discounts 20 alongside a pay value of 50 are
     * all returned exactly as set.
     */
    public BigDecimal getPayPriceValue() {
        return payPriceValue;
    }

    public void setPayPriceValue(BigDecimal payPriceValue) {
        this.payPriceValue = payPriceValue;
    }

    public BigDecimal getDiscountsPriceValue() {
        return discountsPriceValue;
    }

    public void setDiscountsPriceValue(BigDecimal discountsPriceValue) {
        this.discountsPriceValue = discountsPriceValue;
    }

    public BigDecimal getGoodsPriceValue() {
        return goodsPriceValue;
    }

    public void setGoodsPriceValue(BigDecimal goodsPriceValue) {
        this.goodsPriceValue = goodsPriceValue;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getRefundSn() {
        return refundSn;
    }

    public void setRefundSn(String refundSn) {
        this.refundSn = refundSn;
    }

    public String getOrderSn() {
        return orderSn;
    }

    /**
     * Each OrderGoodsBean has its own orderSn; this setter does not copy the value into the items,
     * so the two are set independently.
     */
    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    /**
     * Returns the Object field psn, not the boolean read by isPsn(); it stays null unless
     * setPsn(Object) was called.
     */
    public Object getPsn() {
        return psn;
    }

    public void setPsn(Object psn) {
        this.psn = psn;
    }

    public String getUserUuid() {
        return userUuid;
    }

    public void setUserUuid(String userUuid) {
        this.userUuid = userUuid;
    }

    public Object getReceiptId() {
        return receiptId;
    }

    public void setReceiptId(Object receiptId) {
        this.receiptId = receiptId;
    }

    public Object getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(Object totalPrice) {
        this.totalPrice = totalPrice;
    }

    public BigDecimal getTotalPriceValue() {
        return totalPriceValue;
    }

    public void setTotalPriceValue(BigDecimal totalPriceValue) {
        this.totalPriceValue = totalPriceValue;
    }

    public Object getDeliveryId() {
        return deliveryId;
    }

    public void setDeliveryId(Object deliveryId) {
        this.deliveryId = deliveryId;
    }

    public String getDeliveryTime() {
        return deliveryTime;
    }

    public void setDeliveryTime(String deliveryTime) {
        this.deliveryTime = deliveryTime;
    }

    public int getRefundStatus() {
        return refundStatus;
    }

    public void setRefundStatus(int refundStatus) {
        this.refundStatus = refundStatus;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public int getGoodsReadyStatus() {
        return goodsReadyStatus;
    }

    public void setGoodsReadyStatus(int goodsReadyStatus) {
        this.goodsReadyStatus = goodsReadyStatus;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getLimitPayTime() {
        return limitPayTime;
    }

    public void setLimitPayTime(String limitPayTime) {
        this.limitPayTime = limitPayTime;
    }

    public Object getAreaId() {
        return areaId;
    }

    public void setAreaId(Object areaId) {
        this.areaId = areaId;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCounty() {
        return county;
    }

    public void setCounty(String county) {
        this.county = county;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public String getConsignee() {
        return consignee;
    }

    public void setConsignee(String consignee) {
        this.consignee = consignee;
    }

    public Object getZipcode() {
        return zipcode;
    }

    public void setZipcode(Object zipcode) {
        this.zipcode = zipcode;
    }

    public Object getTips() {
        return tips;
    }

    public void setTips(Object tips) {
        this.tips = tips;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getPaymentTime() {
        return paymentTime;
    }

    public void setPaymentTime(String paymentTime) {
        this.paymentTime = paymentTime;
    }

    public String getReceiptTime() {
        return receiptTime;
    }

    public void setReceiptTime(String receiptTime) {
        this.receiptTime = receiptTime;
    }

    public Object getEvaluationTime() {
        return evaluationTime;
    }

    public void setEvaluationTime(Object evaluationTime) {
        this.evaluationTime = evaluationTime;
    }

    public String getCancellationTime() {
        return cancellationTime;
    }

    public void setCancellationTime(String cancellationTime) {
        this.cancellationTime = cancellationTime;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it alter this order;
     * returns null if no list was set.
     */
    public List<OrderGoodsBean> getOrderGoods() {
        return orderGoods;
    }

    public void setOrderGoods(List<OrderGoodsBean> orderGoods) {
        this.orderGoods = orderGoods;
    }


    /**
     * One ordered item within orderGoods: its own orderSn and goodsUuid, the quantity, the item's
     * amounts, the nested product as GoodsBean, and evaluation state. Field initializers preset
     * the picture list, score and score label, so these defaults hold for any instance built
     * through its constructor.
     */
    public static class OrderGoodsBean implements Serializable {

        private int id;
        private String orderSn;
        private String merchantUuid;
        private String goodsUuid;
        private int quantity;
        private Object saleTime;
        /**
         * payPriceValue and totalPriceValue are int here, unlike the BigDecimal amounts of the
         * enclosing order, so they hold whole numbers only; an amount such as 12.5 cannot be
         * stored, and neither value is checked against quantity.
         */
        private int payPriceValue;
        private int totalPriceValue;
        private Object remarks;
        private GoodsBean goods;
        /**
         * Starts as an empty ArrayList, so a fresh item never returns null from getmPicList;
         * setmPicList can still replace it with null. The ArrayList type with String elements also
         * keeps the item serializable.
         */
        private ArrayList<String> mPicList = new ArrayList<>();
        /**
         * evaluateScore starts at 5 and evaluateScoreString at the label matching that score, but
         * they are independent fields: setEvaluateScore does not update the label, so code that
         * changes one must set the other to keep them in step.
         */
        private int evaluateScore = 5;
        private String evaluateScoreString = "非常好";
        /**
         * An unset evaluateStatus reads 0, the first of the two states noted.
         */
        private int evaluateStatus;//0 去评价 1 已评价
        /**
         * evaluateString has no preset, unlike the score and its label, so it is null until set.
         */
        private String evaluateString;

        public String getEvaluateScoreString() {
            return evaluateScoreString;
        }

        public void setEvaluateScoreString(String evaluateScoreString) {
            this.evaluateScoreString = evaluateScoreString;
        }

        public int getEvaluateStatus() {
            return evaluateStatus;
        }

        public void setEvaluateStatus(int evaluateStatus) {
            this.evaluateStatus = evaluateStatus;
        }

        public String getEvaluateString() {
            return evaluateString;
        }

        public void setEvaluateString(String evaluateString) {
            this.evaluateString = evaluateString;
        }

        public int getEvaluateScore() {
            return evaluateScore;
        }

        /**
         * Stores any int; no range is enforced, so the default of 5 is not a bound the setter
         * checks.
         */
        public void setEvaluateScore(int evaluateScore) {
            this.evaluateScore = evaluateScore;
        }

        /**
         * Returns the live list rather than a copy, so adding an entry through it changes this
         * item directly, with no setter call needed.
         */
        public ArrayList<String> getmPicList() {
            return mPicList;
        }

        public void setmPicList(ArrayList<String> mPicList) {
            this.mPicList = mPicList;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getOrderSn() {
            return orderSn;
        }

        public void setOrderSn(String orderSn) {
            this.orderSn = orderSn;
        }

        public String getMerchantUuid() {
            return merchantUuid;
        }

        public void setMerchantUuid(String merchantUuid) {
            this.merchantUuid = merchantUuid;
        }

        public String getGoodsUuid() {
            return goodsUuid;
        }

        public void setGoodsUuid(String goodsUuid) {
            this.goodsUuid = goodsUuid;
        }

        public int getQuantity() {
            return quantity;
        }

        public void setQuantity(int quantity) {
            this.quantity = quantity;
        }

        public Object getSaleTime() {
            return saleTime;
        }

        public void setSaleTime(Object saleTime) {
            this.saleTime = saleTime;
        }

        public int getPayPriceValue() {
            return payPriceValue;
        }

        public void setPayPriceValue(int payPriceValue) {
            this.payPriceValue = payPriceValue;
        }

        public int getTotalPriceValue() {
            return totalPriceValue;
        }

        public void setTotalPriceValue(int totalPriceValue) {
            this.totalPriceValue = totalPriceValue;
        }

        public Object getRemarks() {
            return remarks;
        }

        public void setRemarks(Object remarks) {
            this.remarks = remarks;
        }

        public GoodsBean getGoods() {
            return goods;
        }

        public void setGoods(GoodsBean goods) {
            this.goods = goods;
        }

        /**
         * Product details of one ordered item, Serializable so it travels with its OrderGoodsBean.
         * Prices are BigDecimal and null when unset, while stockNum, onSaleNum, soldNum, id and
         * status are ints that read 0 when unset.
         */
        public static class GoodsBean implements Serializable {

            /**
             * The boolean field isActivity is read by isActivity() and written by setActivity(),
             * so tools that derive property names from accessors see a property named activity;
             * the order-level isPsn follows the same pattern.
             */
            private boolean isActivity;
            private BigDecimal activityPriceValue;
            private String productName;
            private int id;
            private String name;
            private String goodsUuid;
            private String productUuid;
            /**
             * goodsSpec is an untyped Object like the order-level Object fields: check its runtime
             * type before casting, and keep it serializable.
             */
            private Object goodsSpec;
            private BigDecimal guidePriceValue;
            private BigDecimal salePriceValue;
            private int stockNum;
            private int onSaleNum;
            private int soldNum;
            private String thumbUrl;
            private int status;
            private String jumpUrl;

            public String getJumpUrl() {
                return jumpUrl;
            }

            public void setJumpUrl(String jumpUrl) {
                this.jumpUrl = jumpUrl;
            }

            public boolean isActivity() {
                return isActivity;
            }

            public void setActivity(boolean activity) {
                isActivity = activity;
            }

            /**
             * Returns null unless set; nothing here falls back to salePriceValue when isActivity
             * is false, so the choice of price rests with the caller.
             */
            public BigDecimal getActivityPriceValue() {
                return activityPriceValue;
            }

            public void setActivityPriceValue(BigDecimal activityPriceValue) {
                this.activityPriceValue = activityPriceValue;
            }

            public String getProductName() {
                return productName;
            }

            public void setProductName(String productName) {
                this.productName = productName;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getGoodsUuid() {
                return goodsUuid;
            }

            public void setGoodsUuid(String goodsUuid) {
                this.goodsUuid = goodsUuid;
            }

            public String getProductUuid() {
                return productUuid;
            }

            public void setProductUuid(String productUuid) {
                this.productUuid = productUuid;
            }

            public Object getGoodsSpec() {
                return goodsSpec;
            }

            public void setGoodsSpec(Object goodsSpec) {
                this.goodsSpec = goodsSpec;
            }

            public BigDecimal getGuidePriceValue() {
                return guidePriceValue;
            }

            public void setGuidePriceValue(BigDecimal guidePriceValue) {
                this.guidePriceValue = guidePriceValue;
            }

            public BigDecimal getSalePriceValue() {
                return salePriceValue;
            }

            public void setSalePriceValue(BigDecimal salePriceValue) {
                this.salePriceValue = salePriceValue;
            }

            public int getStockNum() {
                return stockNum;
            }

            public void setStockNum(int stockNum) {
                this.stockNum = stockNum;
            }

            public int getOnSaleNum() {
                return onSaleNum;
            }

            public void setOnSaleNum(int onSaleNum) {
                this.onSaleNum = onSaleNum;
            }

            public int getSoldNum() {
                return soldNum;
            }

            public void setSoldNum(int soldNum) {
                this.soldNum = soldNum;
            }

            public String getThumbUrl() {
                return thumbUrl;
            }

            public void setThumbUrl(String thumbUrl) {
                this.thumbUrl = thumbUrl;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }


        }
    }
}
