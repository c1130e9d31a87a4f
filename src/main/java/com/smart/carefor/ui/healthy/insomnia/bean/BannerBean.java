/*
 * Plain serializable holder for a banner: a list of pages plus an image type. Each page hands its
 * image string to the banner library through BannerEntry and carries an ExtrasBean of link and
 * owner identifiers. All nested types implement Serializable, so a whole BannerBean can be written
 * out.
 */
package com.smart.carefor.ui.healthy.insomnia.bean;

import java.io.Serializable;
import java.util.List;
import com.geek.banner.loader.BannerEntry;

public class BannerBean implements Serializable {
    /**
     * Holds the caller's list by reference; serialization succeeds only if the list object itself
     * is serializable.
     */
    private List<BannerListBean> bannerList;
    /**
     * An int, so it reads 0 when never set.
     */
    private int imageType;

    public List<BannerListBean> getBannerList() {
        return bannerList;
    }

    public void setBannerList(List<BannerListBean> bannerList) {
        this.bannerList = bannerList;
    }

    public int getImageType() {
        return imageType;
    }

    public void setImageType(int imageType) {
        this.imageType = imageType;
    }

    /**
     * Each page satisfies BannerEntry<String>, so the banner library reads its path as a String.
     */
    public static class BannerListBean implements Serializable, BannerEntry<String> {

        @Override
        public String getBannerPath() {
            // The banner path is the image field itself, so a page with a null image hands null to
            // the banner loader.
            return image;
        }
        /**
         * Null until set; getExtras returns it as is, so callers must check it before reading the
         * link.
         */
        private ExtrasBean extras;
        private String id;
        private String image;

        public ExtrasBean getExtras() {
            return extras;
        }

        public void setExtras(ExtrasBean extras) {
            this.extras = extras;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        /**
         * Extra identifiers and a link for the page, all kept as unparsed strings; urlType is not
         * checked here, so any value passes through.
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
