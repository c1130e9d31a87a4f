package com.inuker.bluetooth.library.search.response;

import com.inuker.bluetooth.library.search.SearchResult;

/**
 * Plain stand-in of a BLE library (inuker): search callbacks.
 */
public interface SearchResponse {
    void onSearchStarted();
    void onDeviceFounded(SearchResult device);
    void onSearchStopped();
    void onSearchCanceled();
}
