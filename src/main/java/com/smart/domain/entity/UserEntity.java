/*
 * Reply whose "data" object is read into one User through the SerializedName mapping.
 */
package com.smart.domain.entity;

import com.google.gson.annotations.SerializedName;
import com.smart.domain.entity.pojo.User;

public class UserEntity extends Entity {
    @SerializedName("data")
    private User user;

    public User getUser() {
        return user;
    }
}
