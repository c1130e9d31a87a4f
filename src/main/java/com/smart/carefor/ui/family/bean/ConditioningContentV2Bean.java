/*
 * Holds a health tips string and a list of name and content pairs. Both are left null until set,
 * so a reader must check for null before iterating homeImprove.
 */
package com.smart.carefor.ui.family.bean;

import java.io.Serializable;
import java.util.List;

public class ConditioningContentV2Bean implements Serializable {
    private List<HomeImproveBean> homeImprove;
    private String healthTips;

    public List<HomeImproveBean> getHomeImprove() {
        return homeImprove;
    }

    public void setHomeImprove(List<HomeImproveBean> homeImprove) {
        this.homeImprove = homeImprove;
    }

    public String getHealthTips() {
        return healthTips;
    }

    public void setHealthTips(String healthTips) {
        this.healthTips = healthTips;
    }

    /**
     * Serializable like its outer class, because serializing a ConditioningContentV2Bean also
     * writes every element of homeImprove.
     */
    public static class HomeImproveBean implements Serializable {
        private String name;
        private String content;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
