/*
 * Has getters but no setters or constructor, so its private fields can only be filled by
 * reflection-based parsing; otherwise they keep their defaults.
 */
package com.smart.carefor.ui.main.bean;

/**
 * 底部导航图标：source 1 资讯、2 关爱家人、3 健康服务、4 调理商城
 */
public class BottomLogoBean {
    private int source;
    private String logo;
    private boolean enabled;

    public int getSource() {
        return source;
    }

    public String getLogo() {
        return logo;
    }

    /**
     * False unless set, so a missing flag reads as disabled.
     */
    public boolean isEnabled() {
        return enabled;
    }
}
