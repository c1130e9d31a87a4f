/*
 * Holds the data of one refund as a tree of plain beans. The top-level object carries refund
 * state, time strings, reasons, price totals and timeline records, and it links to an order
 * snapshot, the goods being refunded and the money-return entries. Every method here either
 * returns one field or stores one argument into one field, so nothing is computed, checked or kept
 * in step with another field. There is no required call order, and no state is shared between
 * instances except list or object references that a caller passes to a setter. Every class
 * implements Serializable, so the whole tree can be written as one object graph.
 */
package com.smart.carefor.ui.order.bean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * Top-level refund record, with its fields declared between its accessors; Java lets a method use
 * a field declared further down, so the order is free. No serialVersionUID is declared, so the JVM
 * derives one from the class shape, and adding or removing a field makes bytes serialized before
 * the change fail to read back with InvalidClassException.
 */
public class RefundOrderListBean implements Serializable {
    /**
     * On a new instance this int starts at 0, and the getter returns 0 until setType runs. No
     * range is checked, and the values it may take are not defined in this class.
     */
    private int type;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * This refund status is a separate int from OrderBean.refundStatus and from each
     * RefundRecordsBean.refundStatus. Setting one of the three never changes the others, so a
     * screen reading more than one of them can see different values.
     */
    public int getRefundStatus() {
        return refundStatus;
    }

    public void setRefundStatus(int refundStatus) {
        this.refundStatus = refundStatus;
    }

    private int refundStatus;
    /**
     * Returns null until setAuditCause is called, so callers that show the text must handle null
     * themselves.
     */
    public String getAuditCause() {
        return auditCause;
    }

    public void setAuditCause(String auditCause) {
        this.auditCause = auditCause;
    }

    private String auditCause;

    /**
     * Returns the stored list reference itself rather than a copy, so adding to or clearing the
     * returned list changes this bean. It is null, not empty, when the setter was never called.
     */
    public List<ReturnInfoListBean> getReturnInfoList() {
        return returnInfoList;
    }

    public void setReturnInfoList(List<ReturnInfoListBean> returnInfoList) {
        this.returnInfoList = returnInfoList;
    }

    private List<ReturnInfoListBean> returnInfoList;
    /**
     * time : 格式“年-月-日：时：分：秒”
     * title : 退款标题
     * remark : 退款备注
     */

    private List<RefundRecordsBean> refundRecords;
    /**
     * The refund times are kept as raw strings and never parsed here, so a malformed value passes
     * through unchanged. Comparing two of them as text only orders them correctly when both use
     * the same zero-padded layout, because "9" sorts after "10" as text.
     */
    private String refundTime;

    public List<RefundRecordsBean> getRefundRecords() {
        return refundRecords;
    }

    public void setRefundRecords(List<RefundRecordsBean> refundRecords) {
        this.refundRecords = refundRecords;
    }

    /**
     * Independent of OrderBean.getRefundTime(); the two are never synchronised by this code.
     */
    public String getRefundTime() {
        return refundTime;
    }

    public void setRefundTime(String refundTime) {
        this.refundTime = refundTime;
    }

    /**
     * Returns the string exactly as it was stored, including null when nothing was set.
     */
    public String getApplyRefundTime() {
        return applyRefundTime;
    }

    public void setApplyRefundTime(String applyRefundTime) {
        this.applyRefundTime = applyRefundTime;
    }

    /**
     * Plain pass-through string; callers that need a duration or a deadline must parse it
     * themselves and handle a parse failure.
     */
    public String getExpectWaitRefundTime() {
        return expectWaitRefundTime;
    }

    public void setExpectWaitRefundTime(String expectWaitRefundTime) {
        this.expectWaitRefundTime = expectWaitRefundTime;
    }

    /**
     * These two fields back the accessors above; they are declared after those accessors, which
     * Java allows.
     */
    private String applyRefundTime;
    private String expectWaitRefundTime;
            /**
     * cause : 退款原因
     */

    private List<String> causeList;

    /**
     * Returns the stored list itself, which may be null or empty. Callers that iterate should
     * guard against null, and edits through the returned reference change this bean.
     */
    public List<String> getCauseList() {
        return causeList;
    }

    public void setCauseList(List<String> causeList) {
        this.causeList = causeList;
    }

    /**
     * The same refund number can also appear in each RefundRecordsBean.refundSn, but nothing here
     * checks that the two match.
     */
    private String refundSn;

    public String getRefundSn() {
        return refundSn;
    }

    public void setRefundSn(String refundSn) {
        this.refundSn = refundSn;
    }

    /**
     * Separate from OrderBean.orderStatus; a nested order can carry a different code from this
     * top-level value.
     */
    public int getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    private int orderStatus;

    /**
     * id : id
     * refund : 提交价格（废除）
     * refundValue : 提交价格
     * orderSn : 订单NO
     * totalPriceValue : 商品总价价格
     * discountsPriceValue : 商品优惠价格
     * payPriceValue : 实际支付价格
     * orderGoods : []
     */

    private int id;
    /**
     * The int refund and the BigDecimal refundValue are independent fields: setting refundValue to
     * 12.50 leaves refund at whatever it held, 0 on a new instance.
     */
    private int refund;
    /**
     * Compare BigDecimal amounts with compareTo rather than equals, because equals also compares
     * scale: 1.0 and 1.00 are not equal by equals, while compareTo returns 0.
     */
    private BigDecimal refundValue;
    private String orderSn;
    /**
     * The three price totals are stored as given, and no relation between them is enforced. For
     * example, total 100.00 and discount 20.00 do not make payPriceValue 80.00; it holds only what
     * setPayPriceValue received.
     */
    private BigDecimal totalPriceValue;
    private BigDecimal discountsPriceValue;
    private BigDecimal payPriceValue;
    /**
     * order : 订单对象
     * orderGoods : [] 申请退款对象（区别于订单商品对象）
     */

    private OrderBean order;
    /**
     * This list holds the top-level RefundOrderListBean.OrderGoodsBean, which has BigDecimal
     * prices and a GoodsBean. It is a different type from the same-named class nested in
     * OrderBean, so elements of the two lists cannot be swapped.
     */
    private List<OrderGoodsBean> orderGoods;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getRefund() {
        return refund;
    }

    public void setRefund(int refund) {
        this.refund = refund;
    }

    /**
     * Null until set; arithmetic such as getRefundValue().add(x) then throws NullPointerException,
     * so check for null first.
     */
    public BigDecimal getRefundValue() {
        return refundValue;
    }

    public void setRefundValue(BigDecimal refundValue) {
        this.refundValue = refundValue;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    public BigDecimal getTotalPriceValue() {
        return totalPriceValue;
    }

    public void setTotalPriceValue(BigDecimal totalPriceValue) {
        this.totalPriceValue = totalPriceValue;
    }

    public BigDecimal getDiscountsPriceValue() {
        return discountsPriceValue;
    }

    public void setDiscountsPriceValue(BigDecimal discountsPriceValue) {
        this.discountsPriceValue = discountsPriceValue;
    }

    public BigDecimal getPayPriceValue() {
        return payPriceValue;
    }

    public void setPayPriceValue(BigDecimal payPriceValue) {
        this.payPriceValue = payPriceValue;
    }

    /**
     * Returns the live list reference; callers must not assume it is non-null or that a change to
     * it stays local.
     */
    public List<OrderGoodsBean> getOrderGoods() {
        return orderGoods;
    }

    public void setOrderGoods(List<OrderGoodsBean> orderGoods) {
        this.orderGoods = orderGoods;
    }

    /**
     * Null unless setOrder was called, so chained reads like getOrder().getOrderSn() throw
     * NullPointerException on a record without an order.
     */
    public OrderBean getOrder() {
        return order;
    }

    public void setOrder(OrderBean order) {
        this.order = order;
    }

    /**
     * Snapshot of the order behind the refund. Many amounts appear twice, as an int and as a
     * BigDecimal (or double) with a Value suffix, and the pairs are never converted into each
     * other. Several fields are typed Object, so their runtime type is whatever was assigned.
     */
    public static class OrderBean implements Serializable {

        /**
         * id : 订单id
         * orderSn : 订单编号
         * psn : 处方编号
         * userUuid : 用户Uuid
         * receiptId : 发票id
         * totalPriceValue : 总金额
         * goodsPrice : 商品总数金额（废除）
         * goodsPriceValue : 用户应付金额
         * discountsPrice : 总体商家优惠（废除）
         * discountsPriceValue : 总体商家优惠
         * payPrice : 实付x0.01 元（废除）
         * payPriceValue : 实付
         * deliveryId : 物流id
         * deliveryTime : 发货时间
         *  订单状态,10=待付款,20=待发货，30=待收货，40=待评价，50=退款售后，60=已取消 70已开处方
         * orderStatus : 订单状态(微信平台识读)
         * goodsReadyStatus : (未用,废弃)
         * createTime : 创建时间
         * updateTime :
         * limitPayTime : 最晚支付时间
         * areaId : 地址id
         * province : 省
         * city : 市
         * county : 县
         * address : 详细地址
         * mobilePhone : 手机号
         * consignee : 收件人
         * zipcode : 邮编
         * tips : 物流提示
         * remarks : 备注
         * paymentTime : 支付时间
         * receiptTime : 收货时间
         * evaluationTime : 评价时间
         * freight : 运费（废除）
         * freightValue : 运费
         * cancellationTime : 取消时间
         * showOn : false(已删除,固定false)
         * vipDiscounts : VIP优惠（废除）
         * vipDiscountsValue : VIP优惠
         * isPsn : 是否有处方 true为有(已删除,固定false)
         * content : 附加到微信的信息(已删除,固定null)
         * couponDiscounts : 优惠券优惠总金额
         * couponDiscountsValue : 优惠券优惠总金额(废除，无推荐)
         * isSeckill : 是否秒杀订单(已删除,固定false)
         * seckillId : 秒杀id(已删除,固定null)
         * payStatus : 支付状态
         * activityDiscounts : (未用,废弃)
         * activityDiscountsValue : (未用,废弃)
         * activityGoodsPrice : (未用,废弃)
         * activityGoodsPriceValue : (未用,废弃)
         * isOffline : 是否线下支付(已删除,固定false)
         * type : 订单类型 0是普通订单(已删除)
         * payPhone : 付款手机号(已删除)
         * applyRefundTime : 申请退款时间(已删除)
         * refundTime : 退款时间(已删除)
         * expertVideoTime : 专家咨询视频时间(已删除)
         * note : 备注(已删除)
         * refundStatus : 退款状态(已删除)
         * orderGoods : [] 所有申请退款订单
         */

        private int id;
        private String orderSn;
        /**
         * Typed Object, so callers must check instanceof before casting or risk
         * ClassCastException. Java serialization of the bean throws NotSerializableException if a
         * value that is not Serializable is stored here; the same holds for every Object field in
         * this class.
         */
        private Object psn;
        private String userUuid;
        private Object receiptId;
        private BigDecimal totalPriceValue;
        /**
         * goodsPrice (int) and goodsPriceValue (BigDecimal) are stored separately. Setting one
         * never updates the other, so readers must choose a field explicitly.
         */
        private int goodsPrice;
        private BigDecimal goodsPriceValue;
        private int discountsPrice;
        private BigDecimal discountsPriceValue;
        private int payPrice;
        private BigDecimal payPriceValue;
        private Object deliveryId;
        private Object deliveryTime;
        /**
         * The documented codes run from 10 to 70, and no check restricts the field to them. A new
         * instance holds 0, which is not one of the listed codes.
         */
        private int orderStatus;
        private int goodsReadyStatus;
        private String createTime;
        private String updateTime;
        private String limitPayTime;
        /**
         * Primitive int, so an absent area reads as 0, not null; 0 cannot be told apart from a
         * real id of 0.
         */
        private int areaId;
        private String province;
        private String city;
        private String county;
        private String address;
        private String mobilePhone;
        private String consignee;
        private Object zipcode;
        private Object tips;
        private Object remarks;
        private String paymentTime;
        private Object receiptTime;
        private Object evaluationTime;
        private int freight;
        private BigDecimal freightValue;
        private Object cancellationTime;
        /**
         * Primitive boolean, which starts false on a new instance.
         */
        private boolean showOn;
        private int vipDiscounts;
        private BigDecimal vipDiscountsValue;
        /**
         * This boolean is distinct from the Object field psn above, even though both accessors are
         * named after psn.
         */
        private boolean isPsn;
        private Object content;
        private int couponDiscounts;
        private BigDecimal couponDiscountsValue;
        private boolean isSeckill;
        private Object seckillId;
        private int payStatus;
        private int activityDiscounts;
        /**
         * Stored as double while most neighbouring amounts are BigDecimal. Binary doubles cannot
         * hold most decimal fractions exactly, for example 0.1 + 0.2 evaluates to
         * 0.30000000000000004.
         */
        private double activityDiscountsValue;
        private int activityGoodsPrice;
        private BigDecimal activityGoodsPriceValue;
        private boolean isOffline;
        private int type;
        private String payPhone;
        private String applyRefundTime;
        private String refundTime;
        private Object expertVideoTime;
        private Object note;
        private int refundStatus;
        /**
         * Inside OrderBean, the simple name OrderGoodsBean resolves to OrderBean.OrderGoodsBean,
         * the member class declared below, which shadows the outer class of the same name. This
         * list therefore holds the double-priced line type, not the top-level one.
         */
        private List<OrderGoodsBean> orderGoods;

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

        /**
         * Returns the Object field psn; the boolean isPsn is read through isPsn() instead.
         */
        public Object getPsn() {
            return psn;
        }

        /**
         * setPsn is overloaded. setPsn(true) and setPsn(false) pick the boolean version because an
         * exact primitive match wins before boxing. setPsn(Boolean.TRUE) and setPsn(null) pick
         * this Object version and write psn, not isPsn.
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

        public BigDecimal getTotalPriceValue() {
            return totalPriceValue;
        }

        public void setTotalPriceValue(BigDecimal totalPriceValue) {
            this.totalPriceValue = totalPriceValue;
        }

        public int getGoodsPrice() {
            return goodsPrice;
        }

        public void setGoodsPrice(int goodsPrice) {
            this.goodsPrice = goodsPrice;
        }

        public BigDecimal getGoodsPriceValue() {
            return goodsPriceValue;
        }

        public void setGoodsPriceValue(BigDecimal goodsPriceValue) {
            this.goodsPriceValue = goodsPriceValue;
        }

        public int getDiscountsPrice() {
            return discountsPrice;
        }

        public void setDiscountsPrice(int discountsPrice) {
            this.discountsPrice = discountsPrice;
        }

        public BigDecimal getDiscountsPriceValue() {
            return discountsPriceValue;
        }

        public void setDiscountsPriceValue(BigDecimal discountsPriceValue) {
            this.discountsPriceValue = discountsPriceValue;
        }

        public int getPayPrice() {
            return payPrice;
        }

        public void setPayPrice(int payPrice) {
            this.payPrice = payPrice;
        }

        public BigDecimal getPayPriceValue() {
            return payPriceValue;
        }

        public void setPayPriceValue(BigDecimal payPriceValue) {
            this.payPriceValue = payPriceValue;
        }

        public Object getDeliveryId() {
            return deliveryId;
        }

        public void setDeliveryId(Object deliveryId) {
            this.deliveryId = deliveryId;
        }

        public Object getDeliveryTime() {
            return deliveryTime;
        }

        public void setDeliveryTime(Object deliveryTime) {
            this.deliveryTime = deliveryTime;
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

        public int getAreaId() {
            return areaId;
        }

        public void setAreaId(int areaId) {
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

        public Object getRemarks() {
            return remarks;
        }

        public void setRemarks(Object remarks) {
            this.remarks = remarks;
        }

        public String getPaymentTime() {
            return paymentTime;
        }

        public void setPaymentTime(String paymentTime) {
            this.paymentTime = paymentTime;
        }

        public Object getReceiptTime() {
            return receiptTime;
        }

        public void setReceiptTime(Object receiptTime) {
            this.receiptTime = receiptTime;
        }

        public Object getEvaluationTime() {
            return evaluationTime;
        }

        public void setEvaluationTime(Object evaluationTime) {
            this.evaluationTime = evaluationTime;
        }

        public int getFreight() {
            return freight;
        }

        public void setFreight(int freight) {
            this.freight = freight;
        }

        public BigDecimal getFreightValue() {
            return freightValue;
        }

        public void setFreightValue(BigDecimal freightValue) {
            this.freightValue = freightValue;
        }

        public Object getCancellationTime() {
            return cancellationTime;
        }

        public void setCancellationTime(Object cancellationTime) {
            this.cancellationTime = cancellationTime;
        }

        public boolean isShowOn() {
            return showOn;
        }

        public void setShowOn(boolean showOn) {
            this.showOn = showOn;
        }

        public int getVipDiscounts() {
            return vipDiscounts;
        }

        public void setVipDiscounts(int vipDiscounts) {
            this.vipDiscounts = vipDiscounts;
        }

        public BigDecimal getVipDiscountsValue() {
            return vipDiscountsValue;
        }

        public void setVipDiscountsValue(BigDecimal vipDiscountsValue) {
            this.vipDiscountsValue = vipDiscountsValue;
        }

        /**
         * Reads the boolean field isPsn; the Object-typed psn stays reachable only through
         * getPsn().
         */
        public boolean isPsn() {
            return isPsn;
        }

        /**
         * The parameter psn shadows the Object field psn, so this assignment writes the boolean
         * field isPsn and leaves the Object field untouched.
         */
        public void setPsn(boolean psn) {
            isPsn = psn;
        }

        public Object getContent() {
            return content;
        }

        public void setContent(Object content) {
            this.content = content;
        }

        public int getCouponDiscounts() {
            return couponDiscounts;
        }

        public void setCouponDiscounts(int couponDiscounts) {
            this.couponDiscounts = couponDiscounts;
        }

        public BigDecimal getCouponDiscountsValue() {
            return couponDiscountsValue;
        }

        public void setCouponDiscountsValue(BigDecimal couponDiscountsValue) {
            this.couponDiscountsValue = couponDiscountsValue;
        }

        /**
         * By JavaBeans naming, isSeckill/setSeckill expose a property called seckill, while the
         * field is named isSeckill. Mapping done by field name and mapping done by accessor name
         * therefore see different keys.
         */
        public boolean isSeckill() {
            return isSeckill;
        }

        public void setSeckill(boolean seckill) {
            isSeckill = seckill;
        }

        public Object getSeckillId() {
            return seckillId;
        }

        public void setSeckillId(Object seckillId) {
            this.seckillId = seckillId;
        }

        public int getPayStatus() {
            return payStatus;
        }

        public void setPayStatus(int payStatus) {
            this.payStatus = payStatus;
        }

        public int getActivityDiscounts() {
            return activityDiscounts;
        }

        public void setActivityDiscounts(int activityDiscounts) {
            this.activityDiscounts = activityDiscounts;
        }

        /**
         * Returns a primitive double, never null; an unset value reads as 0.0.
         */
        public double getActivityDiscountsValue() {
            return activityDiscountsValue;
        }

        public void setActivityDiscountsValue(double activityDiscountsValue) {
            this.activityDiscountsValue = activityDiscountsValue;
        }

        public int getActivityGoodsPrice() {
            return activityGoodsPrice;
        }

        public void setActivityGoodsPrice(int activityGoodsPrice) {
            this.activityGoodsPrice = activityGoodsPrice;
        }

        public BigDecimal getActivityGoodsPriceValue() {
            return activityGoodsPriceValue;
        }

        public void setActivityGoodsPriceValue(BigDecimal activityGoodsPriceValue) {
            this.activityGoodsPriceValue = activityGoodsPriceValue;
        }

        /**
         * The method and the field share the name isOffline, which Java allows because fields and
         * methods live in separate namespaces.
         */
        public boolean isOffline() {
            return isOffline;
        }

        public void setOffline(boolean offline) {
            isOffline = offline;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getPayPhone() {
            return payPhone;
        }

        public void setPayPhone(String payPhone) {
            this.payPhone = payPhone;
        }

        public String getApplyRefundTime() {
            return applyRefundTime;
        }

        public void setApplyRefundTime(String applyRefundTime) {
            this.applyRefundTime = applyRefundTime;
        }

        public String getRefundTime() {
            return refundTime;
        }

        public void setRefundTime(String refundTime) {
            this.refundTime = refundTime;
        }

        public Object getExpertVideoTime() {
            return expertVideoTime;
        }

        public void setExpertVideoTime(Object expertVideoTime) {
            this.expertVideoTime = expertVideoTime;
        }

        public Object getNote() {
            return note;
        }

        public void setNote(Object note) {
            this.note = note;
        }

        /**
         * Independent of the top-level getRefundStatus(); no code here copies one into the other.
         */
        public int getRefundStatus() {
            return refundStatus;
        }

        public void setRefundStatus(int refundStatus) {
            this.refundStatus = refundStatus;
        }

        /**
         * Returns the stored list of OrderBean.OrderGoodsBean by reference, or null if none was
         * set.
         */
        public List<OrderGoodsBean> getOrderGoods() {
            return orderGoods;
        }

        public void setOrderGoods(List<OrderGoodsBean> orderGoods) {
            this.orderGoods = orderGoods;
        }

        /**
         * Per-line data inside the order snapshot. Unlike the top-level OrderGoodsBean, it stores
         * prices as double, saleTime and remarks as Object, and paymentAmount as int. Converting a
         * price with BigDecimal.valueOf(0.1) yields 0.1, while new BigDecimal(0.1) yields the long
         * exact binary expansion.
         */
        public static class OrderGoodsBean implements Serializable {
            /**
             * id : id
             * orderSn : 订单编号
             * merchantUuid : 商家uuid
             * goodsUuid : 商品uuid
             * quantity : 提交数量
             * saleTime : 日销售时间
             * payPriceValue : 实际支付价格
             * totalPriceValue : 商品总价价格
             * remarks : 备注
             * evaluateStatus : 评价状态(未用,废弃)
             * deliveryStatus : 发货状态(未用,废弃)
             * paymentAmount : 支付金额(未用,废弃)
             */

            private int id;
            private String orderSn;
            private String merchantUuid;
            private String goodsUuid;
            private int quantity;
            /**
             * Typed Object here but String in the top-level OrderGoodsBean, so code copying
             * between the two must convert explicitly.
             */
            private Object saleTime;
            /**
             * Both line prices are primitive doubles, reading 0.0 when unset; sums over many lines
             * can drift in the last digits.
             */
            private double payPriceValue;
            private double totalPriceValue;
            private Object remarks;
            private int evaluateStatus;
            private int deliveryStatus;
            /**
             * An int here, but a BigDecimal in the top-level OrderGoodsBean.
             */
            private int paymentAmount;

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

            public double getPayPriceValue() {
                return payPriceValue;
            }

            public void setPayPriceValue(double payPriceValue) {
                this.payPriceValue = payPriceValue;
            }

            public double getTotalPriceValue() {
                return totalPriceValue;
            }

            public void setTotalPriceValue(double totalPriceValue) {
                this.totalPriceValue = totalPriceValue;
            }

            public Object getRemarks() {
                return remarks;
            }

            public void setRemarks(Object remarks) {
                this.remarks = remarks;
            }

            public int getEvaluateStatus() {
                return evaluateStatus;
            }

            public void setEvaluateStatus(int evaluateStatus) {
                this.evaluateStatus = evaluateStatus;
            }

            public int getDeliveryStatus() {
                return deliveryStatus;
            }

            public void setDeliveryStatus(int deliveryStatus) {
                this.deliveryStatus = deliveryStatus;
            }

            public int getPaymentAmount() {
                return paymentAmount;
            }

            public void setPaymentAmount(int paymentAmount) {
                this.paymentAmount = paymentAmount;
            }
        }
    }

    /**
     * One goods line of the refund request. It carries both a raw goodsJson string and a
     * structured GoodsBean, and the two are not linked: setting goodsJson does not fill goods, and
     * setting goods does not rewrite goodsJson.
     */
    public static class OrderGoodsBean implements Serializable{
        /**
         * id : id
         * goodsJson : 商家数据(JSON格式)
         * paymentAmount : 使用积分支付钱（废除）
         * deliveryStatus : 物流状态（发货） 0=未发、1=已发
         */

        private int id;
        /**
         * Kept as an unparsed string; reading it as JSON is left to callers, who must handle null
         * or malformed text.
         */
        private String goodsJson;
        private BigDecimal paymentAmount;
        /**
         * Primitive int, so a line that was never set reads 0.
         */
        private int deliveryStatus;
        /**
         * Null unless setGoods was called, so getGoods().getName() throws NullPointerException on
         * a line without goods.
         */
        private GoodsBean goods;
        private String orderSn;
        private String merchantUuid;
        private String goodsUuid;
        private int quantity;
        /**
         * Kept as a String here, unlike the Object-typed saleTime in OrderBean.OrderGoodsBean.
         */
        private String saleTime;
        private BigDecimal payPriceValue;
        private BigDecimal totalPriceValue;
        private String remarks;
        private int evaluateStatus;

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

        public String getSaleTime() {
            return saleTime;
        }

        public void setSaleTime(String saleTime) {
            this.saleTime = saleTime;
        }

        public BigDecimal getPayPriceValue() {
            return payPriceValue;
        }

        public void setPayPriceValue(BigDecimal payPriceValue) {
            this.payPriceValue = payPriceValue;
        }

        public BigDecimal getTotalPriceValue() {
            return totalPriceValue;
        }

        public void setTotalPriceValue(BigDecimal totalPriceValue) {
            this.totalPriceValue = totalPriceValue;
        }

        public String getRemarks() {
            return remarks;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }

        public int getEvaluateStatus() {
            return evaluateStatus;
        }

        public void setEvaluateStatus(int evaluateStatus) {
            this.evaluateStatus = evaluateStatus;
        }

        public String getGoodsJson() {
            return goodsJson;
        }

        public void setGoodsJson(String goodsJson) {
            this.goodsJson = goodsJson;
        }

        public BigDecimal getPaymentAmount() {
            return paymentAmount;
        }

        public void setPaymentAmount(BigDecimal paymentAmount) {
            this.paymentAmount = paymentAmount;
        }

        public int getDeliveryStatus() {
            return deliveryStatus;
        }

        public void setDeliveryStatus(int deliveryStatus) {
            this.deliveryStatus = deliveryStatus;
        }

        /**
         * Returns the stored GoodsBean reference; changes made through it are seen by every holder
         * of this line.
         */
        public GoodsBean getGoods() {
            return goods;
        }

        public void setGoods(GoodsBean goods) {
            this.goods = goods;
        }

        /**
         * Product data attached to a refund line. Prices are mostly BigDecimal, but
         * activityPriceValue is a double, and counts are primitive ints that start at 0.
         */
        public static class GoodsBean implements Serializable{
            /**
             * id : id
             * name : 商品名
             * productUuid : 产品UUUID
             * productName : 产品别名
             * goodsSpec : 商品规格(废弃，)
             * guidePriceValue : 指导价
             * salePriceValue : 销售价
             * stockNum : 库存
             * vipPrice : vip价格（废弃）
             * onSaleNum : 上架数量(废弃)
             * soldNum : 销量（废弃）
             * thumbUrl : 图片
             *  状态：1=上架，2=下架，4=拒绝待审核，10=待审核
             * status : 状态
             * createdTime : 创建时间(废弃)
             * goodsUuid : uuid
             * planDay : 服用天数(废弃)
             * planDayCount : 服用天数(废弃)
             * isActivity : 是否活动(废弃)
             * activityPriceValue : 活动价格(废弃)
             * isSeckill : 是否秒杀(废弃)
             */

            private int id;
            private String name;
            private String goodsUuid;
            private String productUuid;
            private String productName;
            private Object goodsSpec;
            /**
             * Guide price and sale price are stored independently; nothing checks that the sale
             * price stays at or below the guide price.
             */
            private BigDecimal guidePriceValue;
            private BigDecimal salePriceValue;
            /**
             * No bounds are checked, so a negative stock count is stored as given.
             */
            private int stockNum;
            private BigDecimal vipPrice;
            private int onSaleNum;
            private int soldNum;
            private String thumbUrl;
            /**
             * The listed status codes are 1, 2, 4 and 10; a new instance holds 0, which is not
             * among them, and no check restricts the value.
             */
            private int status;
            private String createdTime;
            private int planDay;
            private int planDayCount;
            /**
             * The field isActivity is read through isActivity() and written through
             * setActivity(boolean), whose parameter name differs, so the assignment needs no
             * this-qualifier.
             */
            private boolean isActivity;
            /**
             * A double, unlike the BigDecimal prices beside it; convert with BigDecimal.valueOf
             * when it must be combined exactly with them.
             */
            private double activityPriceValue;
            private boolean isSeckill;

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

            public String getProductName() {
                return productName;
            }

            public void setProductName(String productName) {
                this.productName = productName;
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

            public BigDecimal getVipPrice() {
                return vipPrice;
            }

            public void setVipPrice(BigDecimal vipPrice) {
                this.vipPrice = vipPrice;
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

            public String getCreatedTime() {
                return createdTime;
            }

            public void setCreatedTime(String createdTime) {
                this.createdTime = createdTime;
            }

            public int getPlanDay() {
                return planDay;
            }

            public void setPlanDay(int planDay) {
                this.planDay = planDay;
            }

            public int getPlanDayCount() {
                return planDayCount;
            }

            public void setPlanDayCount(int planDayCount) {
                this.planDayCount = planDayCount;
            }

            public boolean isActivity() {
                return isActivity;
            }

            public void setActivity(boolean activity) {
                isActivity = activity;
            }

            public double getActivityPriceValue() {
                return activityPriceValue;
            }

            public void setActivityPriceValue(double activityPriceValue) {
                this.activityPriceValue = activityPriceValue;
            }

            public boolean isSeckill() {
                return isSeckill;
            }

            public void setSeckill(boolean seckill) {
                isSeckill = seckill;
            }
        }
    }


    /**
     * One entry of the refund timeline held in the top-level refundRecords list. Each entry has
     * its own id, refundSn, orderStatus and refundStatus, none of which is checked against the
     * parent record.
     */
    public static class RefundRecordsBean implements Serializable{
        private int id;
        private String refundSn;
        private int orderStatus;
        /**
         * Kept as the raw string the field description above gives; it is never parsed or
         * validated here.
         */
        private String time;
        private String title;
        private String remark;
        /**
         * Per-entry status, independent of the parent's refundStatus.
         */
        private int refundStatus;



        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public int getRefundStatus() {
            return refundStatus;
        }

        public void setRefundStatus(int refundStatus) {
            this.refundStatus = refundStatus;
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

        public int getOrderStatus() {
            return orderStatus;
        }

        public void setOrderStatus(int orderStatus) {
            this.orderStatus = orderStatus;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }




    }

    /**
     * One money-return entry of the refund, with an amount, the channel name and an optional
     * coupon. The entries sit in the top-level returnInfoList.
     */
    public static class ReturnInfoListBean implements Serializable {

        /**
         * The amount is a String, not a BigDecimal. new BigDecimal(amount) throws
         * NumberFormatException for "" or non-numeric text and NullPointerException for null, so
         * parse defensively before doing arithmetic.
         */
        private String amount;
        private String fundChannelName;
        /**
         * Null unless setCoupon was called; check before reading coupon fields.
         */
        private CouponBean coupon;

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getFundChannelName() {
            return fundChannelName;
        }

        public void setFundChannelName(String fundChannelName) {
            this.fundChannelName = fundChannelName;
        }

        /**
         * Returns the stored CouponBean reference itself, not a copy.
         */
        public CouponBean getCoupon() {
            return coupon;
        }

        public void setCoupon(CouponBean coupon) {
            this.coupon = coupon;
        }

        /**
         * Coupon details attached to a return entry. The ints status, type, definition and useType
         * are stored with no range checks, and their meanings are not defined in this class.
         */
        public static class CouponBean implements Serializable {
            private int id;
            private String name;
            private String code;
            private String title;
            /**
             * Both thresholds are BigDecimal and can be null; no relation between lowestPriceValue
             * and fullPriceValue is enforced.
             */
            private BigDecimal lowestPriceValue;
            private BigDecimal fullPriceValue;
            private int status;
            private int type;
            /**
             * Primitive boolean, so an unset coupon reads as not enabled.
             */
            private boolean enabled;
            private String remark;
            /**
             * Field isActivity, with accessors isActivity() and setActivity(); under JavaBeans
             * naming the property name is activity.
             */
            private boolean isActivity;
            /**
             * Both ints start at 0 on a new instance, with no check on the values stored.
             */
            private int definition;
            private int useType;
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

            public String getCode() {
                return code;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public BigDecimal getLowestPriceValue() {
                return lowestPriceValue;
            }

            public void setLowestPriceValue(BigDecimal lowestPriceValue) {
                this.lowestPriceValue = lowestPriceValue;
            }

            public BigDecimal getFullPriceValue() {
                return fullPriceValue;
            }

            public void setFullPriceValue(BigDecimal fullPriceValue) {
                this.fullPriceValue = fullPriceValue;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public boolean isEnabled() {
                return enabled;
            }

            public void setEnabled(boolean enabled) {
                this.enabled = enabled;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public boolean isActivity() {
                return isActivity;
            }

            public void setActivity(boolean activity) {
                isActivity = activity;
            }

            public int getDefinition() {
                return definition;
            }

            public void setDefinition(int definition) {
                this.definition = definition;
            }

            public int getUseType() {
                return useType;
            }

            public void setUseType(int useType) {
                this.useType = useType;
            }

        }

    }
}
