/*
 * Plain data holder for one EC model entry, with image and title strings, an id, a naviteId, an
 * enabled flag and an optional ExtrasBean. It has only getters and setters, with no checks or
 * logic. Unset fields keep the Java defaults: null for strings and extras, 0 for the ints, false
 * for enabled. Both classes implement Serializable, so the whole object, including extras, can go
 * through Java serialization.
 */
package com.smart.carefor.ui.healthy.insomnia.bean;

import java.io.Serializable;

public class ECModelBean implements Serializable {

    private String headImage;
    private String centerImage;
    private String tailImage;
    /**
     * This is a primitive int, so a missing value reads as 0 rather than null and cannot be told
     * apart from a real 0.
     */
    private int id;
    private String textImage;
    private String title1;
    private String title2;
    private String buttonImage;
    private int naviteId;
    /**
     * When never set this is false, so an entry counts as disabled unless a source sets it true.
     */
    private boolean enabled;
    /**
     * Extras may be null; callers must check before reading its fields.
     */
    private ExtrasBean extras;
    private String backImage;

    public String getHeadImage() {
        return headImage;
    }

    public void setHeadImage(String headImage) {
        this.headImage = headImage;
    }

    public String getCenterImage() {
        return centerImage;
    }

    public void setCenterImage(String centerImage) {
        this.centerImage = centerImage;
    }

    public String getTailImage() {
        return tailImage;
    }

    public void setTailImage(String tailImage) {
        this.tailImage = tailImage;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTextImage() {
        return textImage;
    }

    public void setTextImage(String textImage) {
        this.textImage = textImage;
    }

    public String getTitle1() {
        return title1;
    }

    public void setTitle1(String title1) {
        this.title1 = title1;
    }

    public String getTitle2() {
        return title2;
    }

    public void setTitle2(String title2) {
        this.title2 = title2;
    }

    public String getButtonImage() {
        return buttonImage;
    }

    public void setButtonImage(String buttonImage) {
        this.buttonImage = buttonImage;
    }

    public String getBackImage() {
        return backImage;
    }

    public void setBackImage(String backImage) {
        this.backImage = backImage;
    }

    public int getNaviteId() {
        return naviteId;
    }

    public void setNaviteId(int naviteId) {
        this.naviteId = naviteId;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public ExtrasBean getExtras() {
        return extras;
    }

    public void setExtras(ExtrasBean extras) {
        this.extras = extras;
    }

    /**
     * This nested type implements Serializable because the outer class serializes its extras
     * field. If it did not, serializing a non-null extras would throw NotSerializableException.
     */
    public static class ExtrasBean implements Serializable {

        /**
         * Every extras field, the ids included, is kept as a raw string with no parsing or checks.
         */
        private String urlType;
        private String url;
        private String relType;
        private String relId;
        private String homeUuid;
        private String memberUuid;
        private String userUuid;
        private String relationShip;
        private String title;

        public String getUrlType() {
            return urlType;
        }

        public void setUrlType(String urlType) {
            this.urlType = urlType;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getRelType() {
            return relType;
        }

        public void setRelType(String relType) {
            this.relType = relType;
        }

        public String getRelId() {
            return relId;
        }

        public void setRelId(String relId) {
            this.relId = relId;
        }

        public String getHomeUuid() {
            return homeUuid;
        }

        public void setHomeUuid(String homeUuid) {
            this.homeUuid = homeUuid;
        }

        public String getMemberUuid() {
            return memberUuid;
        }

        public void setMemberUuid(String memberUuid) {
            this.memberUuid = memberUuid;
        }

        public String getUserUuid() {
            return userUuid;
        }

        public void setUserUuid(String userUuid) {
            this.userUuid = userUuid;
        }

        public String getRelationShip() {
            return relationShip;
        }

        public void setRelationShip(String relationShip) {
            this.relationShip = relationShip;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
