/*
 * Serializable holder for one recommended product: jump link, main picture, recommendation and
 * title text, an illness list, a fit flag, an id and a nested GoodsBean with prices. The prices
 * use BigDecimal, so amounts keep exact decimal digits.
 */
package com.smart.carefor.ui.healthy.self_inspection.bean;

import java.math.BigDecimal;
import java.io.Serializable;
import java.util.List;

public class ProperlyRegulateThingsBean implements Serializable {
    private String jumpUrl;
    private String mainPic;
    private String recommend;
    private String title;
    private List<String> illness;
    /**
     * Primitive, so an unset fit flag reads false.
     */
    private boolean fit;
    /**
     * Null until set; getGoods returns it directly, so reading prices needs a null check first.
     */
    private GoodsBean goods;
    private String id;

    public String getJumpUrl() {
        return jumpUrl;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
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

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<String> getIllness() {
        return illness;
    }

    public void setIllness(List<String> illness) {
        this.illness = illness;
    }

    public boolean isFit() {
        return fit;
    }

    public void setFit(boolean fit) {
        this.fit = fit;
    }

    public GoodsBean getGoods() {
        return goods;
    }

    public void setGoods(GoodsBean goods) {
        this.goods = goods;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public static class GoodsBean implements Serializable {
        /**
         * Compare these with compareTo rather than equals: BigDecimal equals also checks scale, so
         * 9.9 and 9.90 are not equal although compareTo gives 0.
         */
        private BigDecimal salePriceValue;
        private BigDecimal activityPriceValue;
        /**
         * Any price field may be null when unset, and calling a method on it then throws
         * NullPointerException.
         */
        private BigDecimal vipPrice;
        /**
         * A primitive flag that reads false when unset; nothing here ties it to
         * activityPriceValue, so both must be read separately.
         */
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
