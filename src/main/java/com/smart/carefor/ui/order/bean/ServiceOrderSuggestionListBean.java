/*
 * A page of entries under content, each a short summary of one sheet. No page number or total is
 * held here, only the list.
 */
package com.smart.carefor.ui.order.bean;

import java.util.List;

/**
 * One page of the member's suggestion sheets.
 */
public class ServiceOrderSuggestionListBean {
    /**
     * Null until set; null and empty are distinct states that a reader must handle.
     */
    private List<ContentBean> content;

    public static class ContentBean {
        /**
         * orderSn is the only key an entry carries; there is no numeric id.
         */
        private String orderSn;
        private String name;
        /**
         * gender and age are ints that are 0 when unset, as in the full sheet.
         */
        private int gender;
        private int age;
        private String healthProblemDesc;
        /**
         * createTime is text, not a parsed date.
         */
        private String createTime;

        public String getOrderSn() {
            return orderSn;
        }

        public void setOrderSn(String orderSn) {
            this.orderSn = orderSn;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getGender() {
            return gender;
        }

        public void setGender(int gender) {
            this.gender = gender;
        }

        public int getAge() {
            return age;
        }

        public void setAge(int age) {
            this.age = age;
        }

        public String getHealthProblemDesc() {
            return healthProblemDesc;
        }

        public void setHealthProblemDesc(String healthProblemDesc) {
            this.healthProblemDesc = healthProblemDesc;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }
    }

    public List<ContentBean> getContent() {
        return content;
    }

    public void setContent(List<ContentBean> content) {
        this.content = content;
    }
}
