/*
 * Defines the two wrapper kinds Deflater.init takes; W_NONE and W_ZLIB are shorthands for them.
 */
package com.braviza.watchsdk.jzlib;

/**
 * Constants of the zlib streams: the wrapper kinds.
 */
public final class JZlib {
    public enum WrapperType {NONE, ZLIB}

    public static final WrapperType W_NONE = WrapperType.NONE;
    public static final WrapperType W_ZLIB = WrapperType.ZLIB;
}
