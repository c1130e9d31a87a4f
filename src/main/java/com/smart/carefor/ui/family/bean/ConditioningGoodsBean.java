/*
 * Holds a name, a symptom string and a list of ModuleBean entries. Each entry has display strings,
 * an id, a jumpUrl, an activity flag and a nested GoodsBean with three BigDecimal prices. The
 * whole graph is Serializable, so every nested type implements it too. Prices sit one level deeper
 * here than in FamilyGoodGoodsBean, so code that reads one bean cannot read the other unchanged.
 */
package com.smart.carefor.ui.family.bean;

import java.math.BigDecimal;
import java.io.Serializable;
import java.util.List;

public class ConditioningGoodsBean implements Serializable {
    /**
     * Stays null until set; an empty list and a missing one are different states here.
     */
    private List<ModuleBean> module;
    private String symptom;
    private String name;

    public List<ModuleBean> getModule() {
        return module;
    }

    public void setModule(List<ModuleBean> module) {
        this.module = module;
    }

    public String getSymptom() {
        return symptom;
    }

    public void setSymptom(String symptom) {
        this.symptom = symptom;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Holds the display data for one entry; goods is a separate object and may be null when it was
     * never set.
     */
    public static class ModuleBean implements Serializable {
        private GoodsBean goods;
        private String mainPic;
        private String recommend;
        private String name;
        /**
         * This flag is independent of GoodsBean's own activity flag; nothing keeps the two in
         * agreement.
         */
        private boolean activity;
        private String title;
        private String id;
        private String jumpUrl;

        public GoodsBean getGoods() {
            return goods;
        }

        public void setGoods(GoodsBean goods) {
            this.goods = goods;
        }

        public String getMainPic() {
            return mainPic;
        }

        public void setMainPic(String mainPic) {
            this.mainPic = mainPic;
        }

        public String getRecommend() {
            return recommend;
        }

        public void setRecommend(String recommend) {
            this.recommend = recommend;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public boolean isActivity() {
            return activity;
        }

        public void setActivity(boolean activity) {
            this.activity = activity;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getJumpUrl() {
            return jumpUrl;
        }

        public void setJumpUrl(String jumpUrl) {
            this.jumpUrl = jumpUrl;
        }

        /**
         * Groups the price values of one module entry.
         */
        public static class GoodsBean implements Serializable {
            /**
             * BigDecimal keeps decimal prices exact. For example, 0.10 plus 0.20 gives exactly
             * 0.30, which double arithmetic would not. Compare with compareTo rather than equals,
             * because equals treats 1.0 and 1.00 as different.
             */
            private BigDecimal salePriceValue;
            private BigDecimal activityPriceValue;
            private BigDecimal vipPrice;
            private boolean activity;

            public BigDecimal getSalePriceValue() {
                return salePriceValue;
            }

            public void setSalePriceValue(BigDecimal salePriceValue) {
                this.salePriceValue = salePriceValue;
            }

            public BigDecimal getActivityPriceValue() {
                return activityPriceValue;
            }

            public void setActivityPriceValue(BigDecimal activityPriceValue) {
                this.activityPriceValue = activityPriceValue;
            }

            public BigDecimal getVipPrice() {
                return vipPrice;
            }

            public void setVipPrice(BigDecimal vipPrice) {
                this.vipPrice = vipPrice;
            }

            public boolean isActivity() {
                return activity;
            }

            public void setActivity(boolean activity) {
                this.activity = activity;
            }
        }
    }
}
