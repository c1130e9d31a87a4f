/*
 * Keeps one process-wide map with string keys, created lazily on the first getInstance call and
 * handed out directly to every caller.
 */
package com.smart.domain;

import java.util.HashMap;
import java.util.Map;

public class ApplicationCache {

    private Map<String,Object> cache = new HashMap<>();

    private static ApplicationCache mApplicationCache = null;

    public static ApplicationCache getInstance(){
        if(mApplicationCache == null){
            synchronized (ApplicationCache.class){
                if(mApplicationCache == null)
                    mApplicationCache = new ApplicationCache();
            }
        }
        return mApplicationCache;
    }

    /**
     * Returns the live map, not a copy, so every put or remove is seen by all callers.
     */
    public Map<String,Object> getCache(){
        return cache;
    }

}
