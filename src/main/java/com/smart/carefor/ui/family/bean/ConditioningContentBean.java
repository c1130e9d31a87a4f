/*
 * Holds a name and a content string. The nested ContentBean holds two more strings, and the outer
 * class has no field of that nested type.
 */
package com.smart.carefor.ui.family.bean;

import java.io.Serializable;
import java.util.List;

public class ConditioningContentBean implements Serializable {
    private String name;
    private String content;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * Stands alone; an instance of the outer bean never holds one, so ContentBean has to be
     * created and filled on its own.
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
