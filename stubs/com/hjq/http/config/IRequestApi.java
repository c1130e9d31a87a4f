// Working replacement of EasyHttp's request description: the api object's path; its fields are the parameters.
package com.hjq.http.config;

public interface IRequestApi {

    /** Path after the host, or a full URL. */
    String getApi();
}
