package com.smart.carefor.ui.main;

import com.demon.rxbus.RxBus;
import com.google.gson.JsonObject;
import com.smart.carefor.app.AppApplication;
import com.smart.carefor.http.ApiUrl;
import com.smart.carefor.safe.SPCode;
import com.smart.carefor.utils.SPUtils;
import com.smart.carefor.utils.event.A8ActivityCode;
import com.smart.carefor.utils.event.A8ActivityEvent;
import com.smart.carefor.utils.event.A8Code;
import com.smart.carefor.utils.event.A8Event;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import backend.BackendRule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class WatchRelayTest {

    @Rule
    public BackendRule backend = new BackendRule("src/test/resources/backend/core.json");

    @Test
    public void watchReadingsAreUploadedAndTheScreensToldToRefresh() {
        SPUtils.put(SPCode.UserInfo, "{\"userUuid\":\"u-9\"}");
        MainActivity activity = MainScreens.open(null).get();
        BackendRule.settle();
        AppApplication.getInstance().getA8DeviceBean().setMac("AA:BB:CC:00:11:22");
        List<Integer> refreshed = new ArrayList<>();
        RxBus.getInstance().toObservable(activity, A8ActivityEvent.class).subscribe(e -> {
            if (A8ActivityCode.WatchRefreshData.equals(e.getClassName())) refreshed.add(e.getType());
        });

        RxBus.getInstance().post(new A8Event(A8Code.HeartRate, 1, "[{\"heartRate\":72}]"));
        BackendRule.settle();

        JsonObject sent = backend.backend().received(ApiUrl.UploadA8Data).get(0).body.getAsJsonObject();
        assertEquals(1, sent.get("type").getAsInt());
        assertEquals("AA:BB:CC:00:11:22", sent.get("deviceMac").getAsString());
        assertEquals("u-9", sent.get("userUuid").getAsString());
        assertEquals("[{\"heartRate\":72}]", sent.get("result").getAsString());
        assertTrue(refreshed.contains(1));
    }
}
