/*
 * Puts a small display tree into the application cache under "client_center" and checks the
 * lookups by tag. The URL lookups search an entry's sub entries before moving on to the next
 * entry, so the first match in that order wins. The entry lookup reads top-level entries only. An
 * unknown tag or an unknown cache key gives null.
 */
package com.smart.carefor.presentation;

import com.google.gson.Gson;
import com.smart.domain.ApplicationCache;
import com.smart.domain.entity.DisplayIndexEntry;
import com.smart.domain.helper.DisplayTreeHelper;

import org.junit.Before;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/** The lookup of entries in the cached display trees by tag. */
public class DisplayTreeHelperTest {

    /**
     * Runs before each test, so both tests read the same tree; the tag "dup" appears twice, once
     * under "mine" and once at the top level, to show which match each lookup takes.
     */
    @Before
    public void keepATree() {
        String json = "{\"data\": {\"list\": ["
                + "{\"tag\": \"mine\", \"url\": \"/mine\", \"subData\": [{\"tag\": \"order\", \"url\": \"/order\"}, {\"tag\": \"dup\", \"url\": \"/sub-dup\"}]},"
                + "{\"tag\": \"dup\", \"url\": \"/top-dup\"}]}}";
        ApplicationCache.getInstance().getCache().put("client_center",
                new Gson().fromJson(json, DisplayIndexEntry.class).getData().getList());
    }

    @Test
    public void findsTopAndSubEntriesFirstInListOrder() {
        assertEquals("/mine", DisplayTreeHelper.getDisplayUrlWithTag("mine", "client_center"));
        assertEquals("/order", DisplayTreeHelper.getDisplayUrlWithTag("order", "client_center"));
        // The first entry's sub entries come before the second entry.
        assertEquals("/sub-dup", DisplayTreeHelper.getDisplayUrlWithTag("dup", "client_center"));
        assertEquals("https://api-host.example/order", DisplayTreeHelper.getDisplayUrl("order", "client_center"));
    }

    @Test
    public void theEntryLookupSeesTopEntriesOnlyAndUnknownsAreNull() {
        assertEquals("/top-dup", DisplayTreeHelper.getDisplayDataWithTag("dup", "client_center").getUrl());
        // "order" exists only as a sub entry, so this lookup, which reads top entries only, does
        // not find it.
        assertNull(DisplayTreeHelper.getDisplayDataWithTag("order", "client_center"));
        assertNull(DisplayTreeHelper.getDisplayUrl("nothing", "client_center"));
        // The tag exists under "client_center" but not under "shop_mod", so a lookup under another
        // cache key also gives null.
        assertNull(DisplayTreeHelper.getDisplayUrl("order", "shop_mod"));
    }
}
