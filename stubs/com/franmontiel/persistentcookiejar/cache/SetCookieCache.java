// Working replacement of PersistentCookieJar's cache: one cookie per name, domain and path, the newest kept.
package com.franmontiel.persistentcookiejar.cache;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Cookie;

public class SetCookieCache implements CookieCache {

    private final Map<String, Cookie> mCookies = new LinkedHashMap<>();

    /**
     * The key leaves out the host-only flag, which the library's cookie identity also compares, so
     * here a host-only cookie and a domain cookie with the same name, domain and path replace each
     * other.
     */
    static String key(Cookie c) {
        return (c.secure() ? "https" : "http") + "://" + c.domain() + c.path() + "|" + c.name();
    }

    @Override
    public synchronized void addAll(Collection<Cookie> cookies) {
        for (Cookie c : cookies) {
            mCookies.put(key(c), c);
        }
    }

    @Override
    public synchronized void clear() {
        mCookies.clear();
    }

    @Override
    public synchronized Iterator<Cookie> iterator() {
        return new ArrayList<>(mCookies.values()).iterator();
    }
}
