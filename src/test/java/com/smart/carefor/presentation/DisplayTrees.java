/*
 * Wraps the given entry objects in the {"data": {"list": [...]}} shape, parses them with Gson and
 * stores the resulting list in the application cache under the tag.
 */
package com.smart.carefor.presentation;

import com.google.gson.Gson;
import com.smart.domain.entity.DisplayIndexEntry;

/** Keeps a display tree in the app cache, as the splash screen does with the server's. */
final class DisplayTrees {

    private DisplayTrees() {
    }

    /**
     * The entries are joined with commas, so each one must be a complete JSON object; with no
     * entries the cached list is empty.
     */
    static void keep(String tag, String... entries) {
        DisplayIndexEntry tree = new Gson().fromJson("{\"data\": {\"list\": [" + String.join(",", entries) + "]}}", DisplayIndexEntry.class);
        App.getInstance().getAppCache().put(tag, tree.getData().getList());
    }
}
