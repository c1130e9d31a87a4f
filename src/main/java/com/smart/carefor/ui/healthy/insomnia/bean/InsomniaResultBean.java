/*
 * Serializable holder for an insomnia test result: name, score, a disease link, an id, a creation
 * time and a nested ContentBean with two text sections.
 */
package com.smart.carefor.ui.healthy.insomnia.bean;

import java.io.Serializable;

public class InsomniaResultBean implements Serializable {
    private String name;
    /**
     * The score is a string, so comparing or computing with scores needs parsing first; as text, 9
     * sorts after 10.
     */
    private String score;
    private String diseaseUrl;
    /**
     * Null when absent; getContent returns it directly, so callers must check before reading its
     * fields.
     */
    private ContentBean content;
    private String id;
    /**
     * Creation time is kept as unparsed text.
     */
    private String createTime;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getDiseaseUrl() {
        return diseaseUrl;
    }

    public void setDiseaseUrl(String diseaseUrl) {
        this.diseaseUrl = diseaseUrl;
    }

    public ContentBean getContent() {
        return content;
    }

    public void setContent(ContentBean content) {
        this.content = content;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    /**
     * Nested result text; it implements Serializable too, otherwise writing out the outer bean
     * would fail.
     */
    public static class ContentBean implements Serializable {
        private String confirmed;
        private String conditioningHealth;

        public String getConfirmed() {
            return confirmed;
        }

        public void setConfirmed(String confirmed) {
            this.confirmed = confirmed;
        }

        public String getConditioningHealth() {
            return conditioningHealth;
        }

        public void setConditioningHealth(String conditioningHealth) {
            this.conditioningHealth = conditioningHealth;
        }
    }
}
