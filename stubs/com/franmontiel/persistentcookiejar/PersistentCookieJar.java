// Working replacement of PersistentCookieJar: OkHttp cookies kept in a cache and, when persistent,
// in the persistor, so they outlive the process; expired ones are dropped when read.
package com.franmontiel.persistentcookiejar;

import com.franmontiel.persistentcookiejar.cache.CookieCache;
import com.franmontiel.persistentcookiejar.persistence.CookiePersistor;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

/**
 * Unlike the library's class, which implements ClearableCookieJar, this one implements only
 * CookieJar and has no clear or clearSession.
 */
public class PersistentCookieJar implements CookieJar {

    private final CookieCache mCache;
    private final CookiePersistor mPersistor;

    public PersistentCookieJar(CookieCache cache, CookiePersistor persistor) {
        mCache = cache;
        mPersistor = persistor;
        mCache.addAll(persistor.loadAll());
    }

    @Override
    public synchronized void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
        mCache.addAll(cookies);
        List<Cookie> persistent = new ArrayList<>();
        for (Cookie c : cookies) {
            if (c.persistent()) {
                persistent.add(c);
            }
        }
        mPersistor.saveAll(persistent);
    }

    @Override
    public synchronized List<Cookie> loadForRequest(HttpUrl url) {
        List<Cookie> expired = new ArrayList<>();
        List<Cookie> valid = new ArrayList<>();
        long now = System.currentTimeMillis();
        for (Iterator<Cookie> it = mCache.iterator(); it.hasNext(); ) {
            Cookie c = it.next();
            if (c.expiresAt() < now) {
                expired.add(c);
            } else if (c.matches(url)) {
                valid.add(c);
            }
        }
        if (!expired.isEmpty()) {
            List<Cookie> keep = new ArrayList<>();
            for (Cookie c : mCache) {
                if (!expired.contains(c)) {
                    keep.add(c);
                }
            }
            mCache.clear();
            mCache.addAll(keep);
            mPersistor.removeAll(expired);
        }
        return valid;
    }
}
