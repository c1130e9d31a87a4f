/*
 * Holds a URL allow-list loaded once from the service returned by getCarefor(), and answers
 * whether a given URL is permitted by it. getWhiteList must have completed its asynchronous load
 * before isEnable can return true; until then every URL is rejected.
 */
package com.smart.data.repository;

import android.net.Uri;
import android.util.LongSparseArray;

import com.smart.domain.entity.WhiteListEntity;
import com.smart.domain.entity.pojo.White;
import com.smart.domain.repository.SystemRepository;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.Locale;

public class SystemRepositoryImpl extends BaseRepository implements SystemRepository {
    /**
     * Allow-list entries keyed by entry id.
     */
    private LongSparseArray<White> whiteLongSparseArray = new LongSparseArray<>();

    @Override
    public boolean isEnable(String url) {
        for (int i = 0; i < whiteLongSparseArray.size(); i++) {
            White white = whiteLongSparseArray.valueAt(i);
            // A URL passes only if an enabled entry both appears as a substring of it and matches
            // its host.
            if (white.isEnable() && url.contains(white.getUrl()) && matchesHost(url, white.getUrl())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Extracts the host part of the entry, parsing it as a URI when it has a scheme, otherwise
     * taking the text before the first / ? # or :. Leading dots are stripped, and the result is
     * compared case-insensitively with the URL's host, either exactly or as a parent domain.
     */
    private static boolean matchesHost(String url, String entry) {
        String allowed = entry.contains("://") ? Uri.parse(entry).getHost() : entry.split("[/?#:]", 2)[0];
        // When the entry yields no usable host, the substring check in isEnable is the only test
        // applied.
        if (allowed == null) {
            return true;
        }
        while (allowed.startsWith(".")) {
            allowed = allowed.substring(1);
        }
        if (allowed.isEmpty()) {
            return true;
        }
        String host = Uri.parse(url).getHost();
        if (host == null) {
            return false;
        }
        host = host.toLowerCase(Locale.ROOT);
        allowed = allowed.toLowerCase(Locale.ROOT);
        return host.equals(allowed) || host.endsWith("." + allowed);
    }

    @Override
    public void getWhiteList() {
        // The list is loaded only while empty, so once it is filled, further calls make no
        // request.
        if (whiteLongSparseArray.size() <= 0) {
            getCarefor().getWhiteList().enqueue(new Callback<WhiteListEntity>() {
                @Override
                public void onResponse(Call<WhiteListEntity> call, Response<WhiteListEntity> response) {
                    if (response.isSuccessful()) {
                        WhiteListEntity entity = response.body();
                        if (entity != null && entity.isSuccessful()) {
                            for (White white : entity.getData().getList()) {
                                // append also accepts keys out of ascending order, storing them
                                // like put does.
                                whiteLongSparseArray.append(white.getId(), white);
                            }
                        }
                    }
                }

                @Override
                public void onFailure(Call<WhiteListEntity> call, Throwable t) {

                }
            });
        }
    }
}
