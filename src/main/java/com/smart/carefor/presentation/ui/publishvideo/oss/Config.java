/*
 * Holds storage settings in static fields that any code may set or read; nothing in this class
 * fills them.
 */
package com.smart.carefor.presentation.ui.publishvideo.oss;

/**
 * The object storage the uploads go to, as the server last gave it.
 */
public class Config {
    public static String BUCKET_NAME;
    public static String OSS_ACCESS_KEY_ID;
    public static String OSS_ACCESS_KEY_SECRET;
    public static String OSS_ENDPOINT;
}
