/*
 * Packs type, faqId and resultId as string extras under literal keys, so any reader must use
 * exactly the same spelling.
 */
package com.smart.carefor.ui.healthy.tongue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/**
 * The tongue photo step of a zone (prefecture) self-test: the tongue photo check of
 * TongueSelfInspectionActivity, started with the test type and the zone's faqId and resultId.
 */
public class TongueActivity extends TongueSelfInspectionActivity {

    public static void start(Context context, String type, String faqId, String resultId) {
        Intent intent = new Intent(context, TongueActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("faqId", faqId);
        intent.putExtra("resultId", resultId);
        // A context that is not an Activity has no task to join, and Android refuses the start
        // without FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
