/*
 * Models a doctor record in two levels. The outer object holds a state string beside a DataEntity
 * payload, and DataEntity nests a user profile, a department and a list of tags. Every class here
 * only holds fields, each with one setter and one getter, and does no checks, defaults or derived
 * values. Unset ints therefore read as 0, booleans as false and objects as null. The nested
 * classes are inner classes, not static ones, so each needs an enclosing instance to be created.
 */
package com.smart.domain.entity;

import java.util.List;

/**
 * 专家信息
 */
public class DoctorInfo {


    /**
     * Payload of the record. It is null until setData is called, and getData returns the same
     * object, so changes made through it change this record.
     */
    private DataEntity data;
    /**
     * Kept as free text. Nothing here limits which values are valid or compares it with anything.
     */
    private String state;

    public void setData(DataEntity data) {
        this.data = data;
    }

    public void setState(String state) {
        this.state = state;
    }

    public DataEntity getData() {
        return data;
    }

    public String getState() {
        return state;
    }

    /**
     * Inner class, so a new one is made through an existing outer object, as in info.new
     * DataEntity(). It cannot be constructed without a DoctorInfo instance.
     */
    public class DataEntity {
        private String jobTitle;
        /**
         * Many values appear twice, once in snake_case and once in camelCase, such as
         * doctor_location and doctorLocation. Each spelling is its own field with its own
         * accessors, so setting doctor_location to 5 leaves doctorLocation at 0 until it is set as
         * well.
         */
        private int doctor_location;
        /**
         * Paired with zhuanye_rate below. The two are stored apart and are never copied into each
         * other.
         */
        private int zhuanyeRate;
        private boolean recommend;
        private String office;
        private int userid;
        /**
         * Kept as a String, so leading zeros and letters survive. It is paired with identityCard,
         * and no format check is made on either.
         */
        private String identity_card;
        private int doctorDepartment;
        private int zhuanye_rate;
        /**
         * Plain int with no unit conversion or range check, so negative values are stored as
         * given.
         */
        private int price;
        private boolean enable;
        private int product_id;
        private int rank;
        private int id;
        /**
         * Nested department object, separate from the int values in doctorDepartment and
         * doctor_department. Nothing here keeps its id in step with them.
         */
        private DepartmentEntity department;
        private String job_title;
        private int service_rate;
        private String summary;
        private String workDirection;
        private int productId;
        private int service_count;
        private int work_year;
        private String work_direction;
        private String identityCard;
        /**
         * Tag list stored as given: null stays null and an empty list stays empty.
         */
        private List<TagsEntity> tags;
        private int serviceCount;
        private int doctorLocation;
        private String name;
        private int doctor_department;
        private boolean online;
        private int serviceRate;
        private int workYear;
        /**
         * Linked account profile. Its id is a separate field, and no code here ties it to userid
         * above.
         */
        private UserEntity user;

        public void setJobTitle(String jobTitle) {
            this.jobTitle = jobTitle;
        }

        public void setDoctor_location(int doctor_location) {
            this.doctor_location = doctor_location;
        }

        public void setZhuanyeRate(int zhuanyeRate) {
            this.zhuanyeRate = zhuanyeRate;
        }

        public void setRecommend(boolean recommend) {
            this.recommend = recommend;
        }

        public void setOffice(String office) {
            this.office = office;
        }

        public void setUserid(int userid) {
            this.userid = userid;
        }

        public void setIdentity_card(String identity_card) {
            this.identity_card = identity_card;
        }

        public void setDoctorDepartment(int doctorDepartment) {
            this.doctorDepartment = doctorDepartment;
        }

        public void setZhuanye_rate(int zhuanye_rate) {
            this.zhuanye_rate = zhuanye_rate;
        }

        public void setPrice(int price) {
            this.price = price;
        }

        public void setEnable(boolean enable) {
            this.enable = enable;
        }

        public void setProduct_id(int product_id) {
            this.product_id = product_id;
        }

        public void setRank(int rank) {
            this.rank = rank;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setDepartment(DepartmentEntity department) {
            this.department = department;
        }

        public void setJob_title(String job_title) {
            this.job_title = job_title;
        }

        public void setService_rate(int service_rate) {
            this.service_rate = service_rate;
        }

        public void setSummary(String summary) {
            this.summary = summary;
        }

        public void setWorkDirection(String workDirection) {
            this.workDirection = workDirection;
        }

        public void setProductId(int productId) {
            this.productId = productId;
        }

        public void setService_count(int service_count) {
            this.service_count = service_count;
        }

        public void setWork_year(int work_year) {
            this.work_year = work_year;
        }

        public void setWork_direction(String work_direction) {
            this.work_direction = work_direction;
        }

        public void setIdentityCard(String identityCard) {
            this.identityCard = identityCard;
        }

        /**
         * Stores the caller's list itself, not a copy, so later changes to that list show through
         * getTags.
         */
        public void setTags(List<TagsEntity> tags) {
            this.tags = tags;
        }

        public void setServiceCount(int serviceCount) {
            this.serviceCount = serviceCount;
        }

        public void setDoctorLocation(int doctorLocation) {
            this.doctorLocation = doctorLocation;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setDoctor_department(int doctor_department) {
            this.doctor_department = doctor_department;
        }

        public void setOnline(boolean online) {
            this.online = online;
        }

        public void setServiceRate(int serviceRate) {
            this.serviceRate = serviceRate;
        }

        public void setWorkYear(int workYear) {
            this.workYear = workYear;
        }

        public void setUser(UserEntity user) {
            this.user = user;
        }

        public String getJobTitle() {
            return jobTitle;
        }

        public int getDoctor_location() {
            return doctor_location;
        }

        public int getZhuanyeRate() {
            return zhuanyeRate;
        }

        /**
         * Boolean properties use is-prefixed getters, the JavaBeans form for primitive booleans,
         * so bean-based tools see this property as recommend.
         */
        public boolean isRecommend() {
            return recommend;
        }

        public String getOffice() {
            return office;
        }

        public int getUserid() {
            return userid;
        }

        public String getIdentity_card() {
            return identity_card;
        }

        public int getDoctorDepartment() {
            return doctorDepartment;
        }

        public int getZhuanye_rate() {
            return zhuanye_rate;
        }

        public int getPrice() {
            return price;
        }

        public boolean isEnable() {
            return enable;
        }

        public int getProduct_id() {
            return product_id;
        }

        public int getRank() {
            return rank;
        }

        public int getId() {
            return id;
        }

        public DepartmentEntity getDepartment() {
            return department;
        }

        public String getJob_title() {
            return job_title;
        }

        public int getService_rate() {
            return service_rate;
        }

        public String getSummary() {
            return summary;
        }

        public String getWorkDirection() {
            return workDirection;
        }

        public int getProductId() {
            return productId;
        }

        public int getService_count() {
            return service_count;
        }

        public int getWork_year() {
            return work_year;
        }

        public String getWork_direction() {
            return work_direction;
        }

        public String getIdentityCard() {
            return identityCard;
        }

        public List<TagsEntity> getTags() {
            return tags;
        }

        public int getServiceCount() {
            return serviceCount;
        }

        public int getDoctorLocation() {
            return doctorLocation;
        }

        public String getName() {
            return name;
        }

        public int getDoctor_department() {
            return doctor_department;
        }

        public boolean isOnline() {
            return online;
        }

        public int getServiceRate() {
            return serviceRate;
        }

        public int getWorkYear() {
            return workYear;
        }

        public UserEntity getUser() {
            return user;
        }

        /**
         * Account profile nested in DataEntity. As an inner class, it is created from a DataEntity
         * instance, as in data.new UserEntity().
         */
        public class UserEntity {
            /**
             * The boolean status flags are independent fields, so nothing stops statusOk and
             * statusLocked from both being true.
             */
            private boolean emailStatusOk;
            private String signature;
            /**
             * Held as text, not a date type, so no parsing or time zone handling takes place here.
             */
            private String created;
            private String sourceString;
            private boolean statusLocked;
            private String avatar;
            private boolean mobileStatusOk;
            private String url;
            private String identity;
            private boolean statusOk;
            private String nickname;
            private boolean statusReg;
            private int id;
            private String detailUrl;
            private String username;
            private String originalAvatar;

            public void setEmailStatusOk(boolean emailStatusOk) {
                this.emailStatusOk = emailStatusOk;
            }

            public void setSignature(String signature) {
                this.signature = signature;
            }

            public void setCreated(String created) {
                this.created = created;
            }

            public void setSourceString(String sourceString) {
                this.sourceString = sourceString;
            }

            public void setStatusLocked(boolean statusLocked) {
                this.statusLocked = statusLocked;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public void setMobileStatusOk(boolean mobileStatusOk) {
                this.mobileStatusOk = mobileStatusOk;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public void setIdentity(String identity) {
                this.identity = identity;
            }

            public void setStatusOk(boolean statusOk) {
                this.statusOk = statusOk;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public void setStatusReg(boolean statusReg) {
                this.statusReg = statusReg;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setDetailUrl(String detailUrl) {
                this.detailUrl = detailUrl;
            }

            public void setUsername(String username) {
                this.username = username;
            }

            public void setOriginalAvatar(String originalAvatar) {
                this.originalAvatar = originalAvatar;
            }

            public boolean isEmailStatusOk() {
                return emailStatusOk;
            }

            public String getSignature() {
                return signature;
            }

            public String getCreated() {
                return created;
            }

            public String getSourceString() {
                return sourceString;
            }

            public boolean isStatusLocked() {
                return statusLocked;
            }

            public String getAvatar() {
                return avatar;
            }

            public boolean isMobileStatusOk() {
                return mobileStatusOk;
            }

            public String getUrl() {
                return url;
            }

            public String getIdentity() {
                return identity;
            }

            public boolean isStatusOk() {
                return statusOk;
            }

            public String getNickname() {
                return nickname;
            }

            public boolean isStatusReg() {
                return statusReg;
            }

            public int getId() {
                return id;
            }

            public String getDetailUrl() {
                return detailUrl;
            }

            public String getUsername() {
                return username;
            }

            public String getOriginalAvatar() {
                return originalAvatar;
            }
        }

        /**
         * One tag with an id and a name. Entries in the tags list may repeat, since nothing checks
         * for duplicates.
         */
        public class TagsEntity {
            private String name;
            private int id;

            public void setName(String name) {
                this.name = name;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public int getId() {
                return id;
            }
        }

        /**
         * Department given as an id and a title. Like the other nested classes, it is created from
         * a DataEntity instance.
         */
        public class DepartmentEntity {
            private int id;
            private String title;

            public void setId(int id) {
                this.id = id;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public int getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }
        }
    }
}
