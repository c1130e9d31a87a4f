/*
 * Reply whose data is a bare long rather than an object; it stays 0 when absent.
 */
package com.smart.domain.entity;

/**
 * The id of the user who signed in.
 */
public class UserId extends Entity {
    private long data;

    public long getData() {
        return data;
    }
}
