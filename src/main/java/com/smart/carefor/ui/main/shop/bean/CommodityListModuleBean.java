/*
 * Holds one page of products in content, a list of ProductBean that stays null until set; it is
 * Serializable, as are its elements.
 */
package com.smart.carefor.ui.main.shop.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Bean of the server's answer; fields as the callers read them.
 */
public class CommodityListModuleBean implements Serializable {
    private List<ProductBean> content;

    public List<ProductBean> getContent() {
        return content;
    }

    public void setContent(List<ProductBean> content) {
        this.content = content;
    }
}
