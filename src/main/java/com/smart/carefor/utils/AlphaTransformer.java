/*
 * ViewPager transformer that fades pages by distance from centre: alpha is 1.0 at position 0 and
 * falls linearly to 0.3 at position -1 or 1.
 */
package com.smart.carefor.utils;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

public class AlphaTransformer implements ViewPager.PageTransformer {
    private static final float DEF_ALPHA = 0.3f;

    @Override
    public void transformPage(@NonNull View page, float position) {
        if (position <= 0f) {
            page.setAlpha(DEF_ALPHA + 0.7f * (1 + position));
        } else {
            page.setAlpha(DEF_ALPHA + 0.7f * (1 - position));
        }
    }

}
