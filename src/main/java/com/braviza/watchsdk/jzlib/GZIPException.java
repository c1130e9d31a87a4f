/*
 * An IOException subtype for gzip errors, with or without a message.
 */
package com.braviza.watchsdk.jzlib;

import java.io.IOException;

public class GZIPException extends IOException {

    public GZIPException() {
        super();
    }

    public GZIPException(String s) {
        super(s);
    }
}
