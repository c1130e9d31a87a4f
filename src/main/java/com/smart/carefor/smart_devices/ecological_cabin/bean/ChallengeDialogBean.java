/*
 * Serializable payload for the challenge popup: EcologicalChallengeDialog.Builder.setData reads
 * the four image urls and the title to fill its views, while the nested VoBean carries identifiers
 * and link fields alongside them. Every member is a plain field with a getter and setter, and
 * nothing is validated, so nulls pass straight through.
 */
package com.smart.carefor.smart_devices.ecological_cabin.bean;

import java.io.Serializable;

public class ChallengeDialogBean implements Serializable {

    /**
     * Loaded into the dialog's top image. The bottom url goes to the tappable bottom image that
     * dismisses the dialog, and the middle url goes to its background.
     */
    private String topImageUrl;
    private String middleImageUrl;
    private String bottomImageUrl;
    /**
     * When this is null or empty, the dialog hides its product image instead of loading it.
     * Likewise, an empty title leaves the dialog's text blank.
     */
    private String productImageUrl;
    private String title;
    /**
     * Stays null until setVo is called. Java serialization of the outer bean writes this field
     * too, which is why VoBean also implements Serializable; a non-serializable value here would
     * make serialization throw NotSerializableException.
     */
    private VoBean vo;

    public String getTopImageUrl() {
        return topImageUrl;
    }

    public void setTopImageUrl(String topImageUrl) {
        this.topImageUrl = topImageUrl;
    }

    public String getMiddleImageUrl() {
        return middleImageUrl;
    }

    public void setMiddleImageUrl(String middleImageUrl) {
        this.middleImageUrl = middleImageUrl;
    }

    public String getBottomImageUrl() {
        return bottomImageUrl;
    }

    public void setBottomImageUrl(String bottomImageUrl) {
        this.bottomImageUrl = bottomImageUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getProductImageUrl() {
        return productImageUrl;
    }

    public void setProductImageUrl(String productImageUrl) {
        this.productImageUrl = productImageUrl;
    }

    public VoBean getVo() {
        return vo;
    }

    public void setVo(VoBean vo) {
        this.vo = vo;
    }

    /**
     * Static nested class, so it can be created without an outer instance. All nine fields are
     * strings, including relType and urlType, so no value range is enforced for them.
     */
    public static class VoBean implements Serializable{

        private String homeUuid;
        private String memberUuid;
        private String userUuid;
        private String relationShip;
        private String title;
        private String url;
        private String relType;
        private String relId;
        private String urlType;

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
