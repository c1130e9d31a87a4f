/*
 * Serializable holder for a mental health result: one suggestion text wrapped in SuggestBean and a
 * list of per-item entries, each with a name, result, health index and illness text.
 */
package com.smart.carefor.ui.healthy.self_inspection.bean;

import java.io.Serializable;
import java.util.List;

public class MentalHealthBean implements Serializable {
    /**
     * This SuggestBean is the nested one here, not the type of the same name in
     * ComprehensiveConditioningBean; it has only content.
     */
    private SuggestBean suggest;
    /**
     * Held by reference and null until set; callers check before iterating.
     */
    private List<MentalHealthBean.MentalHealthDtosBean> mentalHealthDtos;

    public SuggestBean getSuggest() {
        return suggest;
    }

    public void setSuggest(SuggestBean suggest) {
        this.suggest = suggest;
    }

    public List<MentalHealthBean.MentalHealthDtosBean> getMentalHealthDtos() {
        return mentalHealthDtos;
    }

    public void setMentalHealthDtos(List<MentalHealthBean.MentalHealthDtosBean> mentalHealthDtos) {
        this.mentalHealthDtos = mentalHealthDtos;
    }

    public static class MentalHealthDtosBean implements Serializable {
        private String name;
        private String result;
        /**
         * Kept as text, so a numeric comparison needs parsing; compared as strings, 9 ranks above
         * 10.
         */
        private String healthIndex;
        private String illness;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getResult() {
            return result;
        }

        public void setResult(String result) {
            this.result = result;
        }

        public String getHealthIndex() {
            return healthIndex;
        }

        public void setHealthIndex(String healthIndex) {
            this.healthIndex = healthIndex;
        }

        public String getIllness() {
            return illness;
        }

        public void setIllness(String illness) {
            this.illness = illness;
        }
    }

    /**
     * Implements Serializable, which writing out the outer bean requires.
     */
    public static class SuggestBean implements Serializable {
        private String content;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
