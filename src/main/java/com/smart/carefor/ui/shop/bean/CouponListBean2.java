/*
 * The coupon's fields sit directly on the object, keyed by couponCode rather than a uuid, with
 * valid and cause added for one order. Serializable like CouponListBean.
 */
package com.smart.carefor.ui.shop.bean;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * A coupon offered for one order (flat form): whether it is valid for the order, and why not.
 */
public class CouponListBean2 implements Serializable {
    /**
     * couponCode is the string key; there is no nested coupon object.
     */
    private String couponCode;
    private String name;
    private String endTime;
    private BigDecimal fullPriceValue;
    private BigDecimal lowestPriceValue;
    private int definition;
    /**
     * Starts false, so a coupon the answer does not mark stays invalid; cause is only text and is
     * null when not given.
     */
    private boolean valid;
    private String cause;
    /**
     * select and valid are set separately; this class keeps no link between them.
     */
    private boolean select;

    public String getCouponCode() {
        return couponCode;
    }

    public void setCouponCode(String couponCode) {
        this.couponCode = couponCode;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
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

    public boolean isValid() {
        return valid;
    }

    public void setValid(boolean valid) {
        this.valid = valid;
    }

    public String getCause() {
        return cause;
    }

    public void setCause(String cause) {
        this.cause = cause;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
