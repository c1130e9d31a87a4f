/*
 * Describes one product entry as the shop lists it: display fields (title, main picture,
 * recommendation, suited people, a jump link) plus a nested GoodsBean with the sellable item and
 * its prices. Both classes are plain Serializable holders with no logic, so a ProductBean can
 * travel whole, goods included, through Java serialization such as an Intent extra. Getters hand
 * back the stored references, so nothing here checks or copies values.
 */
package com.smart.carefor.ui.main.shop.bean;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Bean of the server's answer; fields as the callers read them.
 */
public class ProductBean implements Serializable {
    /**
     * A primitive, so it reads 0 when never set and cannot be null; GoodsBean keeps its own id as
     * a String, so the two ids are separate values of different types.
     */
    private int id;
    private String title;
    private String mainPic;
    private String recommend;
    private String fitPeople;
    /**
     * A link of its own; GoodsBean also carries a jumpUrl, and nothing here relates the two.
     */
    private String jumpUrl;
    private GoodsBean goods;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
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

    public String getFitPeople() {
        return fitPeople;
    }

    public void setFitPeople(String fitPeople) {
        this.fitPeople = fitPeople;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

    public GoodsBean getGoods() {
        return goods;
    }

    public void setGoods(GoodsBean goods) {
        this.goods = goods;
    }

    /**
     * Must be Serializable itself: ProductBean holds it in goods, and serializing a ProductBean
     * whose goods is non-null would otherwise fail with NotSerializableException.
     */
    public static class GoodsBean implements Serializable {
        private String id;
        private String goodsUuid;
        private String name;
        private String productName;
        private String thumbUrl;
        private String jumpUrl;
        /**
         * A plain flag, false when never set; nothing in this class ties it to activityPriceValue,
         * so callers decide which price applies.
         */
        private boolean activity;
        /**
         * Prices are BigDecimal, so a sum such as 0.1 plus 0.2 stays exactly 0.3 instead of
         * picking up the error a double would give; any of the three may be null when unset.
         */
        private BigDecimal salePriceValue;
        private BigDecimal activityPriceValue;
        private BigDecimal vipPrice;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getGoodsUuid() {
            return goodsUuid;
        }

        public void setGoodsUuid(String goodsUuid) {
            this.goodsUuid = goodsUuid;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getProductName() {
            return productName;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public String getThumbUrl() {
            return thumbUrl;
        }

        public void setThumbUrl(String thumbUrl) {
            this.thumbUrl = thumbUrl;
        }

        public String getJumpUrl() {
            return jumpUrl;
        }

        public void setJumpUrl(String jumpUrl) {
            this.jumpUrl = jumpUrl;
        }

        public boolean isActivity() {
            return activity;
        }

        public void setActivity(boolean activity) {
            this.activity = activity;
        }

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
    }
}
