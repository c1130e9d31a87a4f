/*
 * Holds banner data as a list of lists of entries, each entry giving a numeric type, an image URL
 * and an extras object of target fields. ListBean implements the banner library's BannerEntry, so
 * entries can be handed to that banner directly, with getBannerPath supplying the image URL. All
 * classes are Serializable, which needs every nested type, ExtrasBean included, to be Serializable
 * too.
 */
package com.smart.carefor.ui.main.bean;

import com.geek.banner.loader.BannerEntry;

import java.io.Serializable;
import java.util.List;

/**
 * Bean of the server's answer; fields as the callers read them.
 */
public class MarketingPositionBean implements Serializable {
    /**
     * Two levels of nesting: the outer list groups inner lists of entries, so a caller indexes
     * twice, for example getList().get(0).get(2) for the third entry of the first group; either
     * level is null if it was never set.
     */
    private List<List<ListBean>> list;

    public List<List<ListBean>> getList() {
        return list;
    }

    public void setList(List<List<ListBean>> list) {
        this.list = list;
    }

    public static class ListBean implements Serializable, BannerEntry<String> {
        /**
         * An int, so it reads 0 when never set.
         */
        private int type;
        private String imgUrl;
        private ExtrasBean extras;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        /** The banner shows the picture. */
        @Override
        public String getBannerPath() {
            return imgUrl;
        }

        public ExtrasBean getExtras() {
            return extras;
        }

        public void setExtras(ExtrasBean extras) {
            this.extras = extras;
        }

        /**
         * Has the same seven String fields as JpushMessageBean, but as a separate type an instance
         * of one cannot be passed where the other is expected without copying each field.
         */
        public static class ExtrasBean implements Serializable {
            private String urlType;
            private String url;
            private String relId;
            private String userUuid;
            private String memberUuid;
            private String homeUuid;
            private String relationShip;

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
        }
    }
}
