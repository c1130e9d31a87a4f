/*
 * Holds a note string and a list of related orders, each a flat OrdersBean record. getOrders hands
 * back the very list that is stored, so adding to or removing from it changes this bean. The two
 * status codes in each entry are plain ints whose meaning is not fixed here.
 */
package com.smart.carefor.ui.order.bean;

import java.math.BigDecimal;
import java.util.List;

/**
 * The orders placed together with one order (one per receiver), and the note shown above them.
 */
public class AssociationOrderBean {
    private String content;
    /**
     * Null until set; a null list and an empty list are separate states that a reader must handle
     * apart.
     */
    private List<OrdersBean> orders;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public static class OrdersBean {
        private int id;
        private String orderSn;
        /**
         * orderStatus and refundStatus are bare ints with no check here, and both are 0 when the
         * answer omits them.
         */
        private int orderStatus;
        private int refundStatus;
        private int quantity;
        /**
         * A BigDecimal keeps the scale it arrived with, so 9.9 and 9.90 are unequal under equals,
         * while compareTo returns 0 for them.
         */
        private BigDecimal price;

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

        public int getOrderStatus() {
            return orderStatus;
        }

        public void setOrderStatus(int orderStatus) {
            this.orderStatus = orderStatus;
        }

        public int getRefundStatus() {
            return refundStatus;
        }

        public void setRefundStatus(int refundStatus) {
            this.refundStatus = refundStatus;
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
    }

    public List<OrdersBean> getOrders() {
        return orders;
    }

    public void setOrders(List<OrdersBean> orders) {
        this.orders = orders;
    }
}
