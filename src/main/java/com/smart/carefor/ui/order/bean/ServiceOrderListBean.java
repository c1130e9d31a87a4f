/*
 * Holds one order record as plain mutable state. Order-level fields sit on ServiceOrderListBean,
 * each line item is an OrderGoodsBean in the orderGoods list, and each line item may carry a
 * GoodsBean with product and stock figures. No method computes or checks anything: every accessor
 * reads or writes a single field, so values are only what a caller or deserializer put there. All
 * three classes implement Serializable, so an order, its list and its nested goods can be
 * serialized together. Calls may come in any order, and unset fields keep Java defaults: null for
 * objects, 0 or false for primitives.
 */
package com.smart.carefor.ui.order.bean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;


/**
 * No serialVersionUID is declared, so Java serialization derives one from the class's fields and
 * signatures. Adding, removing or retyping a field here or in the nested classes changes that
 * identifier, and a stream carrying a different identifier fails to deserialize with
 * InvalidClassException.
 */
public class ServiceOrderListBean implements Serializable{


    /**
     * Order-level fields use String for text and timestamps, BigDecimal for most money amounts,
     * int for ids and status codes, and Object where the type is left open. An Object field stores
     * whatever was assigned, so readers must check its runtime type before casting.
     */
    private String nickName;
    private String avatar;
    private int id;
    private String orderSn;
    /**
     * isPsn and psn are two separate fields that share the setter name setPsn, and the argument's
     * static type decides which one a call writes. For example, setPsn(true) resolves to
     * setPsn(boolean) and sets isPsn. setPsn(Boolean.TRUE) resolves to setPsn(Object), because
     * Java prefers a match that needs no unboxing, so psn is set and isPsn stays false.
     */
    private boolean isPsn;
    private Object psn;
    private String userUuid;
    private Object receiptId;
    /**
     * totalPrice (Object) and totalPriceValue (BigDecimal) are independent: setting one never
     * updates the other, and only totalPriceValue is typed for arithmetic.
     */
    private Object totalPrice;
    private BigDecimal totalPriceValue;
    private Object deliveryId;
    private String deliveryTime;
    /**
     * Status codes are stored as raw ints with no range check. An unset code reads as 0, which
     * callers cannot tell apart from a code that was really set to 0.
     */
    private int refundStatus;
    private int orderStatus;
    private int goodsReadyStatus;
    /**
     * Times are kept as unparsed Strings, so any ordering or date arithmetic needs parsing
     * elsewhere. A plain String comparison orders them correctly only when every value uses the
     * same fixed-width, most-significant-first format.
     */
    private String createTime;
    private String updateTime;
    private String limitPayTime;
    private Object areaId;
    private String province;
    private String city;
    private String county;
    private String address;
    private String mobilePhone;
    private String consignee;
    private Object zipcode;
    private Object tips;
    private String remarks;
    private String paymentTime;
    private String receiptTime;
    private Object evaluationTime;
    private String cancellationTime;
    /**
     * freightValue and freight are both BigDecimal but separate. Each has its own accessor pair,
     * and neither falls back to the other when null.
     */
    private BigDecimal freightValue;
    private BigDecimal freight;
    /**
     * Money amounts default to null, not zero, so
     * getPayPriceValue().subtract(getDiscountsPriceValue()) throws NullPointerException unless
     * both were set. No sum here ties payPriceValue to goods price, freight and the discount
     * fields; each holds only the value assigned to it.
     */
    private BigDecimal payPriceValue;
    private BigDecimal discountsPriceValue;
    private BigDecimal goodsPriceValue;
    private BigDecimal activityDiscountsValue;
    private BigDecimal activityGoodsPriceValue;
    private BigDecimal couponDiscountsValue;
    private BigDecimal vipDiscountsValue;
    /**
     * Null until setOrderGoods runs. After that, getOrderGoods hands back the same list object, so
     * adding or removing items through it changes this order.
     */
    private List<OrderGoodsBean> orderGoods;
    private int type;
    private String applyRefundTime;
    private String refundTime;

    private String consultingStartTime;//问诊开始时间
    private String consultingEndTime;//问诊结束时间

    private String expertName;//专家name
    private String expertAvatar;//专家头像

    private String content;//问诊内容
    private String refundSn;//售后退款编号
    /**
     * Kept as a String like the other times, with no unit or format fixed by this class.
     */
    private String expertVideoTime;

    private String expectWaitRefundTime;//预计等待退款时间
    /**
     * Kept apart from expectWaitRefundTime, and neither setter updates the other. A caller that
     * sets one and displays the other sees its default, 0 or null.
     */
    private int expectWaitMinute;


    public int getExpectWaitMinute() {
        return expectWaitMinute;
    }

    public void setExpectWaitMinute(int expectWaitMinute) {
        this.expectWaitMinute = expectWaitMinute;
    }

    public String getExpectWaitRefundTime() {
        return expectWaitRefundTime;
    }

    public void setExpectWaitRefundTime(String expectWaitRefundTime) {
        this.expectWaitRefundTime = expectWaitRefundTime;
    }

    public String getRefundSn() {
        return refundSn;
    }

    public void setRefundSn(String refundSn) {
        this.refundSn = refundSn;
    }

    public String getExpertVideoTime() {
        return expertVideoTime;
    }

    public void setExpertVideoTime(String expertVideoTime) {
        this.expertVideoTime = expertVideoTime;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getExpertName() {
        return expertName;
    }

    public void setExpertName(String expertName) {
        this.expertName = expertName;
    }

    public String getExpertAvatar() {
        return expertAvatar;
    }

    public void setExpertAvatar(String expertAvatar) {
        this.expertAvatar = expertAvatar;
    }

    public String getConsultingStartTime() {
        return consultingStartTime;
    }

    public void setConsultingStartTime(String consultingStartTime) {
        this.consultingStartTime = consultingStartTime;
    }

    public String getConsultingEndTime() {
        return consultingEndTime;
    }

    public void setConsultingEndTime(String consultingEndTime) {
        this.consultingEndTime = consultingEndTime;
    }


    public String getRefundTime() {
        return refundTime;
    }

    public void setRefundTime(String refundTime) {
        this.refundTime = refundTime;
    }

    public String getApplyRefundTime() {
        return applyRefundTime;
    }

    public void setApplyRefundTime(String applyRefundTime) {
        this.applyRefundTime = applyRefundTime;
    }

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

    /**
     * Reads the boolean isPsn, not the Object psn that getPsn returns.
     */
    public boolean isPsn() {
        return isPsn;
    }

    /**
     * Writes isPsn only when the argument's static type is the primitive boolean; see the field
     * comment for calls that land in setPsn(Object) instead.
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

    /**
     * Returns freight, not freightValue; the two getters read different fields.
     */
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

    public String getOrderSn() {
        return orderSn;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    public Object getPsn() {
        return psn;
    }

    /**
     * Chosen for any argument whose static type is a reference type, including a boxed Boolean, so
     * such calls leave isPsn unchanged.
     */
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
     * Returns the stored reference without copying, and returns null when nothing was set.
     */
    public List<OrderGoodsBean> getOrderGoods() {
        return orderGoods;
    }

    /**
     * Stores the caller's list itself, so later changes to that list show through this bean.
     * Passing null makes getOrderGoods return null.
     */
    public void setOrderGoods(List<OrderGoodsBean> orderGoods) {
        this.orderGoods = orderGoods;
    }

    /**
     * Declared static, so it holds no reference to an enclosing order and can be created, passed
     * and serialized alone. It relates to an order only through its own orderSn string.
     */
    public static class OrderGoodsBean implements Serializable {
        private String evaluateString;
        /**
         * Preset to 5 along with a preset label in evaluateScoreString. The two are set
         * separately: changing the score through setEvaluateScore leaves the label unchanged
         * unless setEvaluateScoreString is also called.
         */
        private int evaluateScore = 5;
        private String evaluateScoreString = "非常好";
        /**
         * Defaults to 0 until set; its codes are not interpreted in this class.
         */
        private int evaluateStatus;

        /**
         * Starts as an empty list, so getmPicList returns a non-null list unless setmPicList(null)
         * is called. The getter returns this same list, so callers can add pictures by mutating it
         * directly.
         */
        private ArrayList<String> mPicList = new ArrayList<>();
        private int id;
        private String orderSn;
        private String merchantUuid;
        private String goodsUuid;
        private int quantity;
        private Object saleTime;
        /**
         * Both amounts are ints here, unlike the BigDecimal fields with the same names on the
         * order. They hold whole numbers only, and moving a value between the two types needs an
         * explicit conversion.
         */
        private int payPriceValue;
        private int totalPriceValue;
        private Object remarks;
        /**
         * Null until setGoods runs, so callers must check it before reading product fields.
         */
        private GoodsBean goods;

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

        public void setEvaluateScore(int evaluateScore) {
            this.evaluateScore = evaluateScore;
        }

        public ArrayList<String> getmPicList() {
            return mPicList;
        }

        /**
         * Replaces the list with the caller's ArrayList object itself, not a copy; passing null
         * makes getmPicList return null.
         */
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
         * Static and nested inside OrderGoodsBean, so outside code names it
         * OrderGoodsBean.GoodsBean. It carries product identity, stock counts, a status code and
         * three price figures.
         */
        public static class GoodsBean implements Serializable {

            private int id;
            private String name;
            private String goodsUuid;
            private String productUuid;
            /**
             * Stock counts are plain ints, 0 if never set, and no relation between them is
             * enforced; each holds only what was assigned.
             */
            private int stockNum;
            private int onSaleNum;
            private int soldNum;
            private String thumbUrl;
            private int status;
            /**
             * The three prices are separate, and none is derived from another. isActivity does not
             * choose among them in this class, so code that displays a price must pick one itself.
             */
            private BigDecimal guidePriceValue;
            private BigDecimal salePriceValue;
            private BigDecimal activityPriceValue;
            /**
             * Its accessors are isActivity() and setActivity(boolean), so java.beans introspection
             * reports a boolean property named activity rather than isActivity.
             */
            private boolean isActivity;
            private String productName;
            /**
             * Typed as Object and returned exactly as stored, so its shape depends on whatever set
             * it.
             */
            private Object goodsSpec;

            public boolean isActivity() {
                return isActivity;
            }

            public void setActivity(boolean activity) {
                isActivity = activity;
            }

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

            /**
             * A raw int status, 0 if unset; no meaning for its values is encoded here.
             */
            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }


        }


    }
}
