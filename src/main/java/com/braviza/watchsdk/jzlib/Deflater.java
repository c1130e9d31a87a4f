/*
 * Wraps one java.util.zip.Deflater, which init creates.
 */
package com.braviza.watchsdk.jzlib;

/**
 * A deflater set up by level and wrapper, on the platform's java.util.zip; the window and memory
 * sizes are taken as given (the platform uses its own).
 */
public class Deflater {
    java.util.zip.Deflater deflater;

    public int init(int level, int bits, int memlevel, JZlib.WrapperType wrapperType) {
        // W_NONE, or any type other than W_ZLIB, gives raw deflate output with no zlib header or
        // checksum.
        deflater = new java.util.zip.Deflater(level, wrapperType != JZlib.W_ZLIB);
        return 0;
    }
}
