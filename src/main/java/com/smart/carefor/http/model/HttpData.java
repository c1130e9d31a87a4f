/*
 * Holds one reply as Gson parses it. The fields have no setters and are filled by reflection.
 */
package com.smart.carefor.http.model;

import com.google.gson.annotations.SerializedName;

/**
 * The server's reply envelope: a code (200 is success), a message and the data.
 */
public class HttpData<T> {

    private int code;
    /**
     * Either JSON key fills msg.
     */
    @SerializedName(value = "message", alternate = {"msg"})
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
