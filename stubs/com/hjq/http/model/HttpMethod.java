// Working replacement of EasyHttp's HTTP method names.
package com.hjq.http.model;

/**
 * EasyHttp also has HEAD and PATCH.
 */
public enum HttpMethod {
    GET,
    POST,
    PUT,
    DELETE
}
