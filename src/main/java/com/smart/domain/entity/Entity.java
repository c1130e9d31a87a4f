/*
 * Base reply: isSuccessful compares the code with 200, and code and message have only getters.
 */
package com.smart.domain.entity;

/**
 * The server's reply envelope that every *Entity extends: a code (200 is success) and a message.
 */
public class Entity {
    private int code;
    private String message;

    public boolean isSuccessful() {
        // A missing code stays at 0, which also counts as failure.
        return code == 200;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
