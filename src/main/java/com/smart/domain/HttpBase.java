/*
 * Holds the server host as a single shared string constant.
 */
package com.smart.domain;

public class HttpBase {
    //获取host信息
    public static final String HOST = "https://api.example";
}
