/*
 * Holds an acupoint page: a thumbnail, a title, body content and a list of points, each with id,
 * name and icon. It is serializable through its nested class, and unset fields read as null.
 */
package com.smart.carefor.ui.zone.bean;

import java.io.Serializable;
import java.util.List;

public class ZoneAcupointBean implements Serializable {
    private String thumbnail;
    private String title;
    /**
     * May be null or empty; the getter returns this same list.
     */
    private List<AcupointsBean> acupoints;
    private String content;

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<AcupointsBean> getAcupoints() {
        return acupoints;
    }

    public void setAcupoints(List<AcupointsBean> acupoints) {
        this.acupoints = acupoints;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * Same fields as CommonProblemAcupointBean.AcupointsBeanX.AcupointsBean but a separate type,
     * so code written for one does not accept the other.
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
