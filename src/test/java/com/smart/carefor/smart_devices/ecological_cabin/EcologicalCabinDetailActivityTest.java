/*
 * Checks the paging of cabin usage records: the first request asks for page 1 in pages of 10, and
 * two records are listed. The second test, on a 360×720 dp screen, relies on the backend failing
 * page 2, taps the failed-load row and expects page 2 to be requested again.
 */
package com.smart.carefor.smart_devices.ecological_cabin;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.smart.carefor.R;
import com.smart.carefor.http.ApiUrl;
import com.smart.carefor.ui.Rows;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.stream.Collectors;

import backend.BackendRule;

@RunWith(RobolectricTestRunner.class)
public class EcologicalCabinDetailActivityTest {

    @Rule
    public BackendRule backend = new BackendRule("src/test/resources/backend/devices.json");

    @Test
    public void usageRecordsArePagedInTens() {
        EcologicalCabinDetailActivity activity = Robolectric.buildActivity(EcologicalCabinDetailActivity.class).setup().get();
        BackendRule.settle();
        RecyclerView list = activity.findViewById(R.id.rv_status_list);
        assertEquals(2, ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size());
        // The first request carries page "1" and size "10", and the backend's two records fill two
        // adapter rows.
        assertEquals("1", backend.backend().received(ApiUrl.GetEcologicalCabinDetail).get(0).param("page"));
        assertEquals("10", backend.backend().received(ApiUrl.GetEcologicalCabinDetail).get(0).param("size"));
    }

    @Test
    @Config(qualifiers = "w360dp-h720dp")
    public void aPageTheServerFailsIsAskedForAgainOnRetry() {
        EcologicalCabinDetailActivity activity = Robolectric.buildActivity(EcologicalCabinDetailActivity.class).setup().get();
        BackendRule.settle();                                     // page 1, then page 2, which fails
        // Position 2 is the row after the two records, which is the failed-load footer; it is
        // tapped where it is shown on screen.
        Rows.tapShown(activity.findViewById(R.id.rv_status_list), 2);   // 加载失败，点击重试
        BackendRule.settle();
        // The sequence 1, 2, 2 means the retry asks for the failed page again, instead of skipping
        // ahead or starting over at page 1.
        assertEquals(Arrays.asList("1", "2", "2"), backend.backend().received(ApiUrl.GetEcologicalCabinDetail)
                .stream().map(r -> r.param("page")).collect(Collectors.toList()));
    }
}
