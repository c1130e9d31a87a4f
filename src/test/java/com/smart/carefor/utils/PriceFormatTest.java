/*
 * Pins two Common formatters on the text BigDecimal gives: subZeroAnd2Dot for the price line and
 * subZeroAndDot for the coupon line.
 */
package com.smart.carefor.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.math.BigDecimal;

/** Prices as the consultation pay screen writes them: "" + the server's BigDecimal, then Common. */
@RunWith(RobolectricTestRunner.class)
public class PriceFormatTest {

    @Test
    public void centsKeepTheirDigitsWholePricesGetZerosAndNoPriceShowsNothing() {
        assertEquals("12.5", Common.subZeroAnd2Dot("" + new BigDecimal("12.50")));
        // 12.0 becomes 12.00: a whole amount gets two decimals, while 12.50 above loses its
        // trailing zero and becomes 12.5.
        assertEquals("12.00", Common.subZeroAnd2Dot("" + new BigDecimal("12.0")));
        // Joining a null BigDecimal to "" gives the text "null", which the formatter turns into an
        // empty string.
        assertEquals("", Common.subZeroAnd2Dot("" + (BigDecimal) null));
        // the coupon line keeps one zero
        assertEquals("5.0", Common.subZeroAndDot("" + new BigDecimal("5.00")));
        // A trailing zero is dropped where a digit other than zero stays, so 0.30 gives 0.3.
        assertEquals("0.3", Common.subZeroAndDot("" + new BigDecimal("0.30")));
    }
}
