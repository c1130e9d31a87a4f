/*
 * URL gate that SmartHtmlWebView checks through isEnable before loading addresses.
 */
package com.smart.domain.repository;

public interface SystemRepository {

    void getWhiteList();

    boolean isEnable(String url);
}
