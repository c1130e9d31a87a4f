/*
 * Integer codes that tell the user client (0) from the doctor client (1).
 */
package com.smart.domain;

public interface ClientTypeStaticVlaue {
    int CLIENT_TYPE_USER = 0;
    int CLIENT_TYPE_DOCTOR = 1;
}
