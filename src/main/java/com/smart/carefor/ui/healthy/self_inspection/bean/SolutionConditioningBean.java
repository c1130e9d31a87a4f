/*
 * Holds a conditioning plan as a tree read from the top down: a title, then sections (ItemsBean)
 * that each have a title, an info text and a list of entries. Each entry (DataListBean) has a main
 * picture, a recommend text, a title, a jump address and a product block (GoodsBean) with prices
 * and an activity flag. Every level implements Serializable, so the whole tree can go into an
 * Intent or Bundle in one piece. That works only when each List actually stored is itself
 * serializable, such as an ArrayList. The class only stores values and checks none of them.
 */
package com.smart.carefor.ui.healthy.self_inspection.bean;

import java.math.BigDecimal;
import java.io.Serializable;
import java.util.List;

public class SolutionConditioningBean implements Serializable {
    private String title;
    /**
     * Stays null unless set, so readers must allow for a null list as well as an empty one.
     */
    private List<ItemsBean> items;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<ItemsBean> getItems() {
        return items;
    }

    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }

    public static class ItemsBean implements Serializable {
        private String title;
        private String info;
        private List<DataListBean> dataList;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getInfo() {
            return info;
        }

        public void setInfo(String info) {
            this.info = info;
        }

        public List<DataListBean> getDataList() {
            return dataList;
        }

        public void setDataList(List<DataListBean> dataList) {
            this.dataList = dataList;
        }

        public static class DataListBean implements Serializable {
            private String mainPic;
            private String recommend;
            private String title;
            /**
             * Null unless something sets it, so price reads need a null check first.
             */
            private GoodsBean goods;
            private String jumpUrl;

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

            public GoodsBean getGoods() {
                return goods;
            }

            public void setGoods(GoodsBean goods) {
                this.goods = goods;
            }

            public String getJumpUrl() {
                return jumpUrl;
            }

            public void setJumpUrl(String jumpUrl) {
                this.jumpUrl = jumpUrl;
            }

            public static class GoodsBean implements Serializable {
                /**
                 * The prices are BigDecimal so that amounts such as 19.90 keep their exact decimal
                 * digits rather than taking the rounding a double would bring; any of the three
                 * may be null.
                 */
                private BigDecimal salePriceValue;
                private BigDecimal activityPriceValue;
                private BigDecimal vipPrice;
                /**
                 * A primitive boolean, so it reads false when never set rather than null.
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
    }
}
