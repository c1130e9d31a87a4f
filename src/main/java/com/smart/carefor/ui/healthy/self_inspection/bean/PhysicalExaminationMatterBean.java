/*
 * Serializable holder for one examination item: an int id, a status text, an icon link and a name.
 */
package com.smart.carefor.ui.healthy.self_inspection.bean;

import java.io.Serializable;

public class PhysicalExaminationMatterBean implements Serializable {
    /**
     * Status is free text; no set of allowed values is enforced here.
     */
    private String status;
    /**
     * An int, so an unset id reads 0.
     */
    private int id;
    private String icon;
    private String name;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
