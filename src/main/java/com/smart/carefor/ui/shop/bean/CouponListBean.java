/*
 * A holding record wraps one CouponBean: the outer fields (uuid, end time, flags) belong to the
 * member's holding, the inner ones to the coupon. Both are Serializable, so the pair travels
 * together.
 */
package com.smart.carefor.ui.shop.bean;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * A coupon the member holds: the holding (uuid, end time, new and selected marks) and the coupon it is.
 */
public class CouponListBean implements Serializable {
    /**
     * couponUuid identifies the holding; CouponBean has no id of its own.
     */
    private String couponUuid;
    /**
     * The end time is text; nothing here checks expiry.
     */
    private String endTime;
    /**
     * Starts false; nothing here keeps only one coupon selected at a time.
     */
    private boolean select;
    /**
     * The field is isNew but the accessors are isNew and setNew, so JavaBeans introspection sees a
     * boolean property named new.
     */
    private boolean isNew;
    private CouponBean coupon;

    public static class CouponBean implements Serializable {
        private String name;
        private String title;
        /**
         * Two amounts held as BigDecimal; nothing here compares an order total against them.
         */
        private BigDecimal fullPriceValue;
        private BigDecimal lowestPriceValue;
        /**
         * An int whose values are not fixed here; 0 when unset.
         */
        private int definition;
        /**
         * Starts false and is set only through setShow.
         */
        private boolean show;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public BigDecimal getFullPriceValue() {
            return fullPriceValue;
        }

        public void setFullPriceValue(BigDecimal fullPriceValue) {
            this.fullPriceValue = fullPriceValue;
        }

        public BigDecimal getLowestPriceValue() {
            return lowestPriceValue;
        }

        public void setLowestPriceValue(BigDecimal lowestPriceValue) {
            this.lowestPriceValue = lowestPriceValue;
        }

        public int getDefinition() {
            return definition;
        }

        public void setDefinition(int definition) {
            this.definition = definition;
        }

        public boolean isShow() {
            return show;
        }

        public void setShow(boolean show) {
            this.show = show;
        }
    }

    public String getCouponUuid() {
        return couponUuid;
    }

    public void setCouponUuid(String couponUuid) {
        this.couponUuid = couponUuid;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public boolean isNew() {
        return isNew;
    }

    public void setNew(boolean isNew) {
        this.isNew = isNew;
    }

    public CouponBean getCoupon() {
        return coupon;
    }

    public void setCoupon(CouponBean coupon) {
        this.coupon = coupon;
    }
}
