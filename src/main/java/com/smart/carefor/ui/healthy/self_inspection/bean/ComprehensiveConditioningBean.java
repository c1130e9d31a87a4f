/*
 * Serializable holder for an overall conditioning result: a result text and a list of suggestions,
 * each with a title, description and content.
 */
package com.smart.carefor.ui.healthy.self_inspection.bean;

import java.io.Serializable;
import java.util.List;

public class ComprehensiveConditioningBean implements Serializable {
    /**
     * Held by reference and null until set; callers must check before iterating.
     */
    private List<SuggestBean> suggest;
    private String result;

    public List<SuggestBean> getSuggest() {
        return suggest;
    }

    public void setSuggest(List<SuggestBean> suggest) {
        this.suggest = suggest;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    /**
     * Static, so it is built without an outer bean; it implements Serializable, which the outer
     * list needs to be written out.
     */
    public static class SuggestBean implements Serializable {
        private String title;
        private String describe;
        private String content;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getDescribe() {
            return describe;
        }

        public void setDescribe(String describe) {
            this.describe = describe;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
