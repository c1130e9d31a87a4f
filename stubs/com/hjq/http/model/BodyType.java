// Working replacement of EasyHttp's body type: form fields (multipart when a file is among them) or JSON.
package com.hjq.http.model;

public enum BodyType {
    FORM,
    JSON
}
