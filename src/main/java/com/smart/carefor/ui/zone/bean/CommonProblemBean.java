/*
 * Holds a list of common problems, each with an id, a name, two picture strings and a color
 * string, plus a thumbnail and title for the page. Both classes are Serializable. Nothing is
 * validated, and unset fields read as null.
 */
package com.smart.carefor.ui.zone.bean;

import java.io.Serializable;
import java.util.List;

public class CommonProblemBean implements Serializable {
    /**
     * Null when never set; getFaqs hands back this same list, not a copy.
     */
    private List<FaqsBean> faqs;
    private String thumbnail;
    private String title;

    public List<FaqsBean> getFaqs() {
        return faqs;
    }

    public void setFaqs(List<FaqsBean> faqs) {
        this.faqs = faqs;
    }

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

    public static class FaqsBean implements Serializable {
        private String id;
        private String name;
        private String mediumPicture;
        /**
         * Kept as text. Turning it into a color is left to the caller, and parsing a malformed
         * value there, for example with Color.parseColor, throws.
         */
        private String color;
        private String smallPicture;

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

        public String getMediumPicture() {
            return mediumPicture;
        }

        public void setMediumPicture(String mediumPicture) {
            this.mediumPicture = mediumPicture;
        }

        public String getColor() {
            return color;
        }

        public void setColor(String color) {
            this.color = color;
        }

        public String getSmallPicture() {
            return smallPicture;
        }

        public void setSmallPicture(String smallPicture) {
            this.smallPicture = smallPicture;
        }
    }
}
