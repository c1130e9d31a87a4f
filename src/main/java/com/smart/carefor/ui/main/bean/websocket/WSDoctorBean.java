/*
 * Holds a room id, an avatar and a name as strings; all three are null until set and are returned
 * unchanged by their getters.
 */
package com.smart.carefor.ui.main.bean.websocket;

import java.io.Serializable;

/**
 * Bean of the server's answer; fields as the callers read them.
 */
public class WSDoctorBean implements Serializable {
    private String roomId;
    private String avatar;
    private String name;

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
