/*
 * Exposes the token and a nested user record through getters only. Of the user fields, only height
 * and weight have setters, so those two can be changed in place after login.
 */
package com.smart.carefor.ui.login.bean;

/**
 * 登录结果：token 与用户信息
 */
public class UserTokenBean {
    private String token;
    private UserBean user;

    public String getToken() {
        return token;
    }

    public UserBean getUser() {
        return user;
    }

    public static class UserBean {
        /**
         * The numbers are Integer rather than int, so a missing value stays null; unboxing it, as
         * in int age = user.getAge(), then throws NullPointerException.
         */
        private Integer id;
        private String userUuid;
        private String nickName;
        private String avatar;
        /**
         * sex and birthday stay as the server's strings; nothing here parses them.
         */
        private String sex;
        private String birthday;
        private Integer age;
        private Integer height;
        private Integer weight;
        private String phone;
        private Integer vipLevel;
        private Integer pid;

        public Integer getId() {
            return id;
        }

        public String getUserUuid() {
            return userUuid;
        }

        public String getNickName() {
            return nickName;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getSex() {
            return sex;
        }

        public String getBirthday() {
            return birthday;
        }

        public Integer getAge() {
            return age;
        }

        public Integer getHeight() {
            return height;
        }

        /**
         * Changes only this object; nothing here sends the new height anywhere.
         */
        public void setHeight(Integer height) {
            this.height = height;
        }

        public Integer getWeight() {
            return weight;
        }

        public void setWeight(Integer weight) {
            this.weight = weight;
        }

        public String getPhone() {
            return phone;
        }

        public Integer getVipLevel() {
            return vipLevel;
        }

        public Integer getPid() {
            return pid;
        }
    }
}
