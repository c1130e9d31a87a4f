/*
 * Pins DateUtils' time formatting: seconds written as h:mm:ss, and the hour and minute taken from
 * a date-time.
 */
package com.smart.carefor.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DateUtilsTest {

    @Test
    public void timeConversionPadsMinutesAndSeconds() {
        // 3725 s is 1 h 2 min 5 s; 90000 s is 25 h, so the hours are not wrapped at 24.
        assertEquals("1:02:05", DateUtils.timeConversion(3725));
        assertEquals("25:00:00", DateUtils.timeConversion(90000));
    }

    @Test
    public void sleepTimeKeepsHoursAndMinutes() {
        assertEquals("23:40", DateUtils.getSleepTime("2024/03/01 23:40"));
        // Text without the expected shape comes back as given, while an empty string gives null.
        assertEquals("bad", DateUtils.getSleepTime("bad"));
        assertNull(DateUtils.getSleepTime(""));
    }
}
