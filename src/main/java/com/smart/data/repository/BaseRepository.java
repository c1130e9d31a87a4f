/*
 * Base for repositories. It hands out the shared Source.api service and copies a LinkedHashMap's
 * keys into a new list in the map's iteration order, so changing the list leaves the map alone.
 */
package com.smart.data.repository;

import com.smart.domain.Source;
import com.smart.domain.api.CareforApi;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * What every repository shares: the Retrofit service and the ids of a cache in its order.
 */
public class BaseRepository {

    protected CareforApi getCarefor() {
        return Source.api;
    }

    protected List<Long> getLinkedHashMapKeys(LinkedHashMap<Long, ?> map) {
        return new ArrayList<>(map.keySet());
    }
}
