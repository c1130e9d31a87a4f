/*
 * Looks up entries of display trees kept in ApplicationCache, each stored under a caller-given key
 * as a list of ListBean, and matches them by tag. getDisplayDataWithTag searches only the top
 * level. getDisplayUrlWithTag also searches each entry's subData and returns a url. getDisplayUrl
 * then prefixes that path with a fixed host through buildUrl.
 */
package com.smart.domain.helper;

import com.smart.domain.ApplicationCache;
import com.smart.domain.entity.DisplayIndexEntry;

import java.util.List;

public class DisplayTreeHelper {

    public static String CLIENT_API_URL = "CLIENT_API_URL";
    public static String FAMILY_CENTER = "family_mod";
    public static String SHOP_MOD = "shop_mod";
    public static String client_center = "client_center";
    public static String doctor_center = "doctor_center";


    /**
     * 根据tag返回相关的对象
     *
     * @param tag
     * @param cacheName
     * @return
     */
    public static DisplayIndexEntry.DataBean.ListBean getDisplayDataWithTag(String tag, String cacheName) {
        // The cache value is cast unchecked to the list type. A missing key or no top-level match
        // gives null. subData is not searched, and tag must be non-null because tag.equals is
        // called on it.
        List<DisplayIndexEntry.DataBean.ListBean> dataBeans = (List<DisplayIndexEntry.DataBean.ListBean>) ApplicationCache.getInstance().getCache().get(cacheName);
        if (dataBeans != null) {
            for (DisplayIndexEntry.DataBean.ListBean entry : dataBeans) {
                if (tag.equals(entry.getTag())) {
                    return entry;
                }
            }
        }
        return null;
    }

    /**
     * 获取相关对象的URL地址
     *
     * @param tag
     * @return
     */
    public static String getDisplayUrlWithTag(String tag, String displayTree) {
        List<DisplayIndexEntry.DataBean.ListBean> dataBeans = (List<DisplayIndexEntry.DataBean.ListBean>) ApplicationCache.getInstance().getCache().get(displayTree);
        if (dataBeans != null) {
            for (DisplayIndexEntry.DataBean.ListBean entry : dataBeans) {
                // Each entry is checked before its own subData and before the next entry, so a sub
                // entry under the first parent wins over a later parent with the same tag.
                if (tag.equals(entry.getTag())) {
                    return entry.getUrl();
                } else {
                    if (entry.getSubData() != null) {
                        for (DisplayIndexEntry.DataBean.ListBean.SubDataBean subEntry : entry.getSubData()) {
                            if (tag.equals(subEntry.getTag())) {
                                return subEntry.getUrl();
                            }
                        }
                    }
                }
            }
        }
        return null;
    }

    /**
     * 返回完整的URL地址
     *
     * @param tag
     * @return
     */
    public static String getDisplayUrl(String tag, String displayTree) {
        String url = getDisplayUrlWithTag(tag, displayTree);
        if (url != null) {
            // A null lookup stays null here rather than becoming the bare host.
            return buildUrl(url);
        }

        return null;
    }

    public static String buildUrl(String url){
       // Plain concatenation, so "/a" becomes the host followed by "/a" and stored urls need their
       // leading slash.
       return "https://api-host.example" + url;
    }
}
