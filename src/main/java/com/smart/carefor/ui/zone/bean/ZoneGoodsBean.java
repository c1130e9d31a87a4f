/*
 * Holds a goods page: a background image, a title and a list of modules. Each module has a title,
 * a description, an int type and three optional payloads: a product list, a course list and a
 * single image. Nothing here ties type to a payload, so the caller chooses which payload to read,
 * and the others may be null. Every class in the tree is Serializable for Java serialization, and
 * nothing is validated or copied.
 */
package com.smart.carefor.ui.zone.bean;

import java.math.BigDecimal;
import java.io.Serializable;
import java.util.List;

public class ZoneGoodsBean implements Serializable {
    private String backImage;
    private String title;
    /**
     * May be null or empty; the getter returns this same list.
     */
    private List<ModulesBean> modules;

    public String getBackImage() {
        return backImage;
    }

    public void setBackImage(String backImage) {
        this.backImage = backImage;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<ModulesBean> getModules() {
        return modules;
    }

    public void setModules(List<ModulesBean> modules) {
        this.modules = modules;
    }

    public static class ModulesBean implements Serializable {
        private String title;
        private String describe;
        /**
         * A primitive, so it reads 0 when never set; no values are defined in this class.
         */
        private int type;
        /**
         * Each payload is an independent field; any of them can be null for a given module.
         */
        private ProductResultBean productResult;
        private CourseResultBean courseResult;
        private ImageBean image;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getDescribe() {
            return describe;
        }

        public void setDescribe(String describe) {
            this.describe = describe;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public ProductResultBean getProductResult() {
            return productResult;
        }

        public void setProductResult(ProductResultBean productResult) {
            this.productResult = productResult;
        }

        public CourseResultBean getCourseResult() {
            return courseResult;
        }

        public void setCourseResult(CourseResultBean courseResult) {
            this.courseResult = courseResult;
        }

        public ImageBean getImage() {
            return image;
        }

        public void setImage(ImageBean image) {
            this.image = image;
        }

        /**
         * A wrapper whose only content is the product list.
         */
        public static class ProductResultBean implements Serializable {
            private List<ProductsBean> products;

            public List<ProductsBean> getProducts() {
                return products;
            }

            public void setProducts(List<ProductsBean> products) {
                this.products = products;
            }

            /**
             * Like CommonProblemAcupointBean.ProductsBean but without recommend, and a separate
             * type, so values do not carry over between them without copying.
             */
            public static class ProductsBean implements Serializable {
                private String jumpUrl;
                private String mainPic;
                private String title;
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

                public GoodsBean getGoods() {
                    return goods;
                }

                public void setGoods(GoodsBean goods) {
                    this.goods = goods;
                }

                /**
                 * Same price fields as the goods of the other product bean, but again a separate
                 * type. BigDecimal keeps exact decimals, so compare amounts with compareTo: 2.50
                 * and 2.5 are equal by compareTo but not by equals. Null marks a price that was
                 * never set.
                 */
                public static class GoodsBean implements Serializable {
                    private BigDecimal salePriceValue;
                    private BigDecimal activityPriceValue;
                    private BigDecimal vipPrice;
                    /**
                     * Reads false when never set; this class leaves the choice between sale and
                     * activity price to the caller.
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

        /**
         * A wrapper whose only content is the course list.
         */
        public static class CourseResultBean implements Serializable {
            private List<CourseBean> course;

            public List<CourseBean> getCourse() {
                return course;
            }

            public void setCourse(List<CourseBean> course) {
                this.course = course;
            }

            public static class CourseBean implements Serializable {
                private String videoThumbnail;
                private String title;
                /**
                 * Kept as text, like number. Arithmetic needs parsing first, which throws
                 * NumberFormatException on text that is not a number.
                 */
                private String minutes;
                private String number;
                private String id;

                public String getVideoThumbnail() {
                    return videoThumbnail;
                }

                public void setVideoThumbnail(String videoThumbnail) {
                    this.videoThumbnail = videoThumbnail;
                }

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public String getMinutes() {
                    return minutes;
                }

                public void setMinutes(String minutes) {
                    this.minutes = minutes;
                }

                public String getNumber() {
                    return number;
                }

                public void setNumber(String number) {
                    this.number = number;
                }

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }
            }
        }

        /**
         * A single image address; no list.
         */
        public static class ImageBean implements Serializable {
            private String imageUrl;

            public String getImageUrl() {
                return imageUrl;
            }

            public void setImageUrl(String imageUrl) {
                this.imageUrl = imageUrl;
            }
        }
    }
}
