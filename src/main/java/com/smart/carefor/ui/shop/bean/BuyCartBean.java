/*
 * Holds the cart contents split into two CartProductBean lists, valid and failure. Both lists are
 * null until they are set, so callers need a null check before iterating either one.
 */
package com.smart.carefor.ui.shop.bean;

import java.io.Serializable;
import java.util.List;

public class BuyCartBean implements Serializable {

    private List<CartProductBean> valid;

    private List<CartProductBean> failure;

    public List<CartProductBean> getValid() {
        return valid;
    }

    public void setValid(List<CartProductBean> valid) {
        this.valid = valid;
    }

    public List<CartProductBean> getFailure() {
        return failure;
    }

    public void setFailure(List<CartProductBean> failure) {
        this.failure = failure;
    }
}
