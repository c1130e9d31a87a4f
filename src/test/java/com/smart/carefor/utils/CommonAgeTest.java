/*
 * Checks Common.CalculateAge against birth dates taken relative to today, so the test holds on any
 * run date.
 */
package com.smart.carefor.utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class CommonAgeTest {

    /**
     * Formats today, moved back by years and forward by plusDays, as yyyy-MM-dd; e.g. yearsAgo(30,
     * -3) is thirty years and three days back, a birthday already passed.
     */
    private static String yearsAgo(int years, int plusDays) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.YEAR, -years);
        c.add(Calendar.DAY_OF_YEAR, plusDays);
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(c.getTime());
    }

    @Test
    public void ageCountsOnlyBirthdaysAlreadyReached() {
        assertEquals("30", Common.CalculateAge(yearsAgo(30, -3)));
        // Three days short of the 30th birthday gives 29; a date one year ahead and an unparseable
        // string both give 0.
        assertEquals("29", Common.CalculateAge(yearsAgo(30, 3)));
        assertEquals("0", Common.CalculateAge(yearsAgo(-1, 0)));
        assertEquals("0", Common.CalculateAge("not a date"));
    }
}
