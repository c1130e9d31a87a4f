/*
 * Describes a tongue-image result: a name, a type name and a list of viscera entries that each
 * hold only a name. Both levels are Serializable, so the result can be passed whole between
 * screens through an Intent or Bundle, as long as the stored list is a serializable type.
 */
package com.smart.carefor.ui.healthy.self_inspection.bean;

import java.io.Serializable;
import java.util.List;

public class TongueImageBean implements Serializable {
    private List<TongueImageBean.VisceraBean> viscera;
    private String name;
    private String typeName;

    public List<TongueImageBean.VisceraBean> getViscera() {
        return viscera;
    }

    public void setViscera(List<TongueImageBean.VisceraBean> viscera) {
        this.viscera = viscera;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public static class VisceraBean implements Serializable {
        private String name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
