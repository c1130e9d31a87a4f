/*
 * Serializable holder for one life adjustment entry: a title, an info text and a list of
 * locations. Each LocationBean carries link data (urlType, url, relId), owner identifiers
 * (userUuid, memberUuid, homeUuid, relationShip) and a display name and image link, all as
 * unparsed strings.
 */
package com.smart.carefor.ui.healthy.self_inspection.bean;

import java.io.Serializable;
import java.util.List;

public class LifeAdjustmentBean implements Serializable {
    /**
     * Held by reference and null until set; callers must check before iterating.
     */
    private List<LocationBean> location;
    private String title;
    private String info;

    public List<LocationBean> getLocation() {
        return location;
    }

    public void setLocation(List<LocationBean> location) {
        this.location = location;
    }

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

    /**
     * Its first seven fields share names and types with BannerBean's ExtrasBean, but the two are
     * separate classes, so one cannot be passed where the other is expected, and a change to one
     * is not reflected in the other.
     */
    public static class LocationBean implements Serializable {
        /**
         * No value of urlType is checked here; whatever is set is returned unchanged.
         */
        private String urlType;
        private String url;
        private String relId;
        private String userUuid;
        private String memberUuid;
        private String homeUuid;
        private String relationShip;
        private String name;
        /**
         * Stays null when absent; nothing here supplies a default image.
         */
        private String imgUrl;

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

        public String getRelId() {
            return relId;
        }

        public void setRelId(String relId) {
            this.relId = relId;
        }

        public String getUserUuid() {
            return userUuid;
        }

        public void setUserUuid(String userUuid) {
            this.userUuid = userUuid;
        }

        public String getMemberUuid() {
            return memberUuid;
        }

        public void setMemberUuid(String memberUuid) {
            this.memberUuid = memberUuid;
        }

        public String getHomeUuid() {
            return homeUuid;
        }

        public void setHomeUuid(String homeUuid) {
            this.homeUuid = homeUuid;
        }

        public String getRelationShip() {
            return relationShip;
        }

        public void setRelationShip(String relationShip) {
            this.relationShip = relationShip;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }
    }
}
