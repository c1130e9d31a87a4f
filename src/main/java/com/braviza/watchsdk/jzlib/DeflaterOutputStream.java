/*
 * Hands the inner platform deflater to the platform stream, so Deflater.init must have run first;
 * a null deflater makes the constructor throw NullPointerException.
 */
package com.braviza.watchsdk.jzlib;

import java.io.OutputStream;

/**
 * Writes what it is given compressed by the deflater it was made with.
 */
public class DeflaterOutputStream extends java.util.zip.DeflaterOutputStream {
    public DeflaterOutputStream(OutputStream out, Deflater deflater) {
        super(out, deflater.deflater);
    }
}
