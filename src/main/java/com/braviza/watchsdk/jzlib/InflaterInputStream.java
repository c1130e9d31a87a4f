/*
 * Uses the platform's default Inflater, so the input must carry the zlib header and checksum.
 */
package com.braviza.watchsdk.jzlib;

import java.io.InputStream;

/**
 * Reads a zlib stream and gives its inflated bytes.
 */
public class InflaterInputStream extends java.util.zip.InflaterInputStream {
    public InflaterInputStream(InputStream in) {
        super(in);
    }
}
