// Plain stand-in of the Alipay payment SDK: every payment answers "cancelled" (resultStatus 6001), so
// nothing is ever paid; only a test's own call to setNextResult may give another answer.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    private static Map<String, String> nextResult;

    public PayTask(Activity activity) {
    }

    /** For tests only: the answer of the next payV2 call (e.g. resultStatus "9000"). */
    public static void setNextResult(Map<String, String> result) {
        nextResult = result;
    }

    /**
     * orderInfo and showLoading are ignored; the Alipay SDK would open its payment page for the
     * order.
     */
    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> r = nextResult;
        nextResult = null;
        if (r != null) return new HashMap<>(r);
        Map<String, String> cancelled = new HashMap<>();
        cancelled.put("resultStatus", "6001");
        cancelled.put("result", "");
        cancelled.put("memo", "用户中途取消");
        return cancelled;
    }
}
