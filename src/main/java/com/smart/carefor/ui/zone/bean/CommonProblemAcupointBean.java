/*
 * Holds one common problem's acupoint page as a tree of plain getter and setter holders: a title
 * and a thumbnail, one acupoint section with its list of points, one video section with its own
 * list of videos, and a list of products with price details. Every nested class implements
 * Serializable, so the whole tree can be written with Java serialization, for example into an
 * Intent extra. A non-serializable field anywhere in it would make that fail. Nothing is checked
 * or copied: unset object and list fields read as null, booleans read as false.
 */
package com.smart.carefor.ui.zone.bean;

import java.math.BigDecimal;
import java.io.Serializable;
import java.util.List;

public class CommonProblemAcupointBean implements Serializable {
    private String title;
    private String thumbnail;
    /**
     * A single section object; the list of points sits one level down, in its own acupoints field.
     */
    private AcupointsBeanX acupoints;
    private VideoBean video;
    /**
     * May be null or empty, so callers that iterate must check first.
     */
    private List<ProductsBean> products;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public AcupointsBeanX getAcupoints() {
        return acupoints;
    }

    public void setAcupoints(AcupointsBeanX acupoints) {
        this.acupoints = acupoints;
    }

    public VideoBean getVideo() {
        return video;
    }

    public void setVideo(VideoBean video) {
        this.video = video;
    }

    /**
     * Hands back the stored list itself, so changes to it show in this bean.
     */
    public List<ProductsBean> getProducts() {
        return products;
    }

    public void setProducts(List<ProductsBean> products) {
        this.products = products;
    }

    /**
     * Acupoint section: a heading, body text and the list of points.
     */
    public static class AcupointsBeanX implements Serializable {
        private List<AcupointsBean> acupoints;
        private String title;
        private String content;

        public List<AcupointsBean> getAcupoints() {
            return acupoints;
        }

        public void setAcupoints(List<AcupointsBean> acupoints) {
            this.acupoints = acupoints;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        /**
         * One point with id, name and icon strings. It is a separate type from
         * ZoneAcupointBean.AcupointsBean even though the fields match, so values must be copied
         * across field by field.
         */
        public static class AcupointsBean implements Serializable {
            private String id;
            private String name;
            private String icon;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getIcon() {
                return icon;
            }

            public void setIcon(String icon) {
                this.icon = icon;
            }
        }
    }

    /**
     * Video section: one main url with pics and title, plus a list of further entries.
     */
    public static class VideoBean implements Serializable {
        private List<VideosBean> videos;
        private String url;
        private String pics;
        private String title;

        public List<VideosBean> getVideos() {
            return videos;
        }

        public void setVideos(List<VideosBean> videos) {
            this.videos = videos;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getPics() {
            return pics;
        }

        public void setPics(String pics) {
            this.pics = pics;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        /**
         * Entries in the videos list carry id, title and pics but no url of their own.
         */
        public static class VideosBean implements Serializable {
            private String id;
            private String title;
            private String pics;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getPics() {
                return pics;
            }

            public void setPics(String pics) {
                this.pics = pics;
            }
        }
    }

    /**
     * One product: jumpUrl, main picture, title, recommend text and the goods prices.
     */
    public static class ProductsBean implements Serializable {
        private String jumpUrl;
        private String mainPic;
        private String title;
        private String recommend;
        private GoodsBean goods;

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

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getRecommend() {
            return recommend;
        }

        public void setRecommend(String recommend) {
            this.recommend = recommend;
        }

        public GoodsBean getGoods() {
            return goods;
        }

        public void setGoods(GoodsBean goods) {
            this.goods = goods;
        }

        /**
         * The prices are BigDecimal, so amounts keep their exact decimal digits: 0.1 stays 0.1 and
         * is not a binary double near it. To compare them use compareTo, because equals treats 1.0
         * and 1.00 as different values. Any price may be null.
         */
        public static class GoodsBean implements Serializable {
            private BigDecimal salePriceValue;
            private BigDecimal activityPriceValue;
            private BigDecimal vipPrice;
            /**
             * A primitive, so it reads false when never set; which price is shown is not decided
             * here.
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
