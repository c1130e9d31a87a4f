/*
 * One object tree holds the whole sheet: top-level patient fields and a sheet-wide suggest, then
 * three lists. ProductsBean, CoursesBean and AcupointsBean share one shape, a suggest string plus
 * one nested item, but the items differ: products carry a price and a link, courses two ints,
 * acupoints a text. There is no logic; each getter returns the stored object itself, so a list
 * handed out is the one held.
 */
package com.smart.carefor.ui.order.bean;

import java.math.BigDecimal;
import java.util.List;

/**
 * A doctor's suggestion sheet for a consultation order: the patient, the advice, and the goods, courses and acupoints it suggests.
 */
public class ServiceOrderSuggestionBean {
    private String name;
    /**
     * Gender is a bare int whose codes are not fixed here; it is 0 when unset.
     */
    private int gender;
    /**
     * Age is an int that is 0 when the answer omits it, so 0 cannot be told apart from missing.
     */
    private int age;
    private String illness;
    private String allergy;
    /**
     * A plain string like the other text fields; null when absent.
     */
    private String updateName;
    /**
     * createTime is kept as text, with no date parsing or time zone handling here.
     */
    private String createTime;
    private String healthProblemDesc;
    /**
     * The advice for the whole sheet; each list entry also carries its own suggest, separate from
     * this one.
     */
    private String suggest;
    /**
     * The three lists are independent: any may be null or empty, and their lengths need not match.
     */
    private List<ProductsBean> products;
    private List<CoursesBean> courses;
    private List<AcupointsBean> acupoints;

    /**
     * Pairs the advice for one product with the product; a null product leaves only the advice to
     * show.
     */
    public static class ProductsBean {
        private String suggest;
        private ProductBean product;

        public static class ProductBean {
            /**
             * The int id stays 0 when the answer leaves it out.
             */
            private int id;
            private String title;
            private String mainPic;
            private String fitPeople;
            /**
             * jumpUrl is kept as a string; nothing here checks that it is a well-formed link.
             */
            private String jumpUrl;
            /**
             * A BigDecimal holds the exact decimal, so 12.5 and 12.50 differ under equals while
             * compareTo returns 0.
             */
            private BigDecimal payPrice;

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

            public BigDecimal getPayPrice() {
                return payPrice;
            }

            public void setPayPrice(BigDecimal payPrice) {
                this.payPrice = payPrice;
            }
        }

        public String getSuggest() {
            return suggest;
        }

        public void setSuggest(String suggest) {
            this.suggest = suggest;
        }

        public ProductBean getProduct() {
            return product;
        }

        public void setProduct(ProductBean product) {
            this.product = product;
        }
    }

    /**
     * Same shape as ProductsBean: a suggest string beside one nested CourseBean, which may be
     * null.
     */
    public static class CoursesBean {
        private String suggest;
        private CourseBean course;

        /**
         * Like ProductBean it has an id and a title, but instead of a price it holds a thumbnail
         * and two ints.
         */
        public static class CourseBean {
            private int id;
            private String title;
            private String thumbnail;
            /**
             * minutes and number are separate ints, both 0 when unset; nothing here combines them.
             */
            private int minutes;
            private int number;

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

            public String getThumbnail() {
                return thumbnail;
            }

            public void setThumbnail(String thumbnail) {
                this.thumbnail = thumbnail;
            }

            public int getMinutes() {
                return minutes;
            }

            public void setMinutes(int minutes) {
                this.minutes = minutes;
            }

            public int getNumber() {
                return number;
            }

            public void setNumber(int number) {
                this.number = number;
            }
        }

        public String getSuggest() {
            return suggest;
        }

        public void setSuggest(String suggest) {
            this.suggest = suggest;
        }

        public CourseBean getCourse() {
            return course;
        }

        public void setCourse(CourseBean course) {
            this.course = course;
        }
    }

    /**
     * Same shape again: a suggest string beside one nested AcupointBean, which may be null.
     */
    public static class AcupointsBean {
        private String suggest;
        private AcupointBean acupoint;

        /**
         * Holds an id, a name, a thumbnail link and a text, each returned as stored.
         */
        public static class AcupointBean {
            private int id;
            private String name;
            private String thumbnail;
            /**
             * The field keeps the name describe, read through getDescribe and set through
             * setDescribe.
             */
            private String describe;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getThumbnail() {
                return thumbnail;
            }

            public void setThumbnail(String thumbnail) {
                this.thumbnail = thumbnail;
            }

            public String getDescribe() {
                return describe;
            }

            public void setDescribe(String describe) {
                this.describe = describe;
            }
        }

        public String getSuggest() {
            return suggest;
        }

        public void setSuggest(String suggest) {
            this.suggest = suggest;
        }

        public AcupointBean getAcupoint() {
            return acupoint;
        }

        public void setAcupoint(AcupointBean acupoint) {
            this.acupoint = acupoint;
        }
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

    public String getIllness() {
        return illness;
    }

    public void setIllness(String illness) {
        this.illness = illness;
    }

    public String getAllergy() {
        return allergy;
    }

    public void setAllergy(String allergy) {
        this.allergy = allergy;
    }

    public String getUpdateName() {
        return updateName;
    }

    public void setUpdateName(String updateName) {
        this.updateName = updateName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getHealthProblemDesc() {
        return healthProblemDesc;
    }

    public void setHealthProblemDesc(String healthProblemDesc) {
        this.healthProblemDesc = healthProblemDesc;
    }

    public String getSuggest() {
        return suggest;
    }

    public void setSuggest(String suggest) {
        this.suggest = suggest;
    }

    /**
     * Returns the stored list itself, so a change made to it changes this bean.
     */
    public List<ProductsBean> getProducts() {
        return products;
    }

    public void setProducts(List<ProductsBean> products) {
        this.products = products;
    }

    public List<CoursesBean> getCourses() {
        return courses;
    }

    public void setCourses(List<CoursesBean> courses) {
        this.courses = courses;
    }

    public List<AcupointsBean> getAcupoints() {
        return acupoints;
    }

    public void setAcupoints(List<AcupointsBean> acupoints) {
        this.acupoints = acupoints;
    }
}
