/*
 * Opens the records screen, destroys it and opens it again. It checks that the reopened screen
 * asks for page 1 of both the purchase history and the usage history, rather than continuing from
 * where the first screen stopped.
 */
package com.smart.carefor.smart_devices.gyromagnet;

import static org.junit.Assert.assertEquals;

import com.smart.carefor.http.ApiUrl;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.List;

import backend.BackendRule;
import backend.StandInBackend;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp")
public class GryromagnetDetailActivityTest {

    @Rule
    public BackendRule backend = new BackendRule("src/test/resources/backend/devices.json");

    @Test
    public void recordsOpenedAgainAreLoadedAfreshFromTheFirstPage() {
        ActivityController<GryromagnetDetailActivity> first = Robolectric.buildActivity(GryromagnetDetailActivity.class).setup();
        BackendRule.settle();
        first.pause().stop().destroy();
        // The backend keeps every request made in the test, so these counts taken after the first
        // screen is gone are the indexes of the reopened screen's first requests.
        int asked = backend.backend().received(ApiUrl.GetOpenXCVipHistory).size();
        int used = backend.backend().received(ApiUrl.GetXCUseHistory).size();

        Robolectric.buildActivity(GryromagnetDetailActivity.class).setup();
        BackendRule.settle();
        List<StandInBackend.Received> bought = backend.backend().received(ApiUrl.GetOpenXCVipHistory);
        // Index asked is the new screen's first purchase-history request, and it must start at
        // page 1.
        assertEquals("1", bought.get(asked).param("page"));
        assertEquals("1", backend.backend().received(ApiUrl.GetXCUseHistory).get(used).param("page"));
    }
}
