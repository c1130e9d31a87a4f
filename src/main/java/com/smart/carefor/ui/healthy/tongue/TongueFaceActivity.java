/*
 * Opens the tongue check with only the type extra and turns the camera view to the front lens once
 * the inherited view setup has run.
 */
package com.smart.carefor.ui.healthy.tongue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.otaliastudios.cameraview.controls.Facing;

/**
 * The tongue photo check in face mode (AppApplication.isFace): the same check as
 * TongueSelfInspectionActivity, starting with the front camera so the user sees their own face.
 */
public class TongueFaceActivity extends TongueSelfInspectionActivity {

    public static void start(Context context, String type) {
        Intent intent = new Intent(context, TongueFaceActivity.class);
        intent.putExtra("type", type);
        // A non-Activity context needs FLAG_ACTIVITY_NEW_TASK, or Android rejects the start.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        super.initView();
        // Runs after super.initView so that the front facing overrides whatever the parent's setup
        // chose.
        svView.setFacing(Facing.FRONT);
    }
}
