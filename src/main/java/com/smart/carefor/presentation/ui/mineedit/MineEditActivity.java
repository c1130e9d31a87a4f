/*
 * Hosts MineEditFragment and passes picture-picker results to it. onCreate places the fragment
 * under its TAG, and onActivityResult finds it again by that same tag, so the picker result
 * reaches onMatisseSelect. Only the first picked item is passed on.
 */
package com.smart.carefor.presentation.ui.mineedit;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.smart.carefor.R;
import com.smart.carefor.presentation.ui.comm.BaseActivity;
import com.smart.carefor.presentation.utilities.ActivityUtils;

import java.util.List;

public class MineEditActivity extends BaseActivity {

    /**
     * Returns nothing; it only starts this activity from the given one.
     */
    public static void getInstance(Activity activity) {
        Intent intent = new Intent();
        intent.setClass(activity, MineEditActivity.class);
        activity.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.container);
        MineEditFragment fragment = MineEditFragment.newInstance();
        ActivityUtils.replaceFragmentToActivity(getSupportFragmentManager(), fragment, R.id.container, MineEditFragment.TAG);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and other request codes are ignored, and an empty list or a missing
        // fragment also ends without effect.
        if (requestCode == PictureConfig.CHOOSE_REQUEST
                && resultCode == RESULT_OK) {
            List<LocalMedia> pictures = PictureSelector.obtainMultipleResult(data);
            if (pictures.size() > 0) {
                MineEditFragment fragment = (MineEditFragment) getSupportFragmentManager().findFragmentByTag(MineEditFragment.TAG);
                if (fragment != null)
                    fragment.onMatisseSelect(pictures.get(0));
            }

        }
    }

}
