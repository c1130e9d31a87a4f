/*
 * Wraps one list of NewInformationListBean entries under the field content, with no logic beyond
 * its getter and setter.
 */
package com.smart.carefor.ui.main.information.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Bean of the server's answer; fields as the callers read them.
 */
public class NewInformationBean implements Serializable {
    /**
     * Null if never set; returned by reference, not copied.
     */
    private List<NewInformationListBean> content;

    public List<NewInformationListBean> getContent() {
        return content;
    }

    public void setContent(List<NewInformationListBean> content) {
        this.content = content;
    }
}
