// Working replacement of EasyHttp's server description: host and body type of a request.
package com.hjq.http.config;

import com.hjq.http.model.BodyType;

public interface IRequestServer {

    String getHost();

    default BodyType getType() {
        return BodyType.FORM;
    }
}
