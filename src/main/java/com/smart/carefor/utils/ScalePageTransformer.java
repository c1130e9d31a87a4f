/*
 * ViewPager passes each page its offset from the centre: 0 in the middle, -1 and 1 one page either
 * side.
 */
package com.smart.carefor.utils;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * Shows the page in the middle at full size and the pages beside it smaller, as cards; with
 * fade on, the side pages are also lighter.
 */
public class ScalePageTransformer implements ViewPager.PageTransformer {
    private static final float MIN_SCALE = 0.85f;
    private final boolean fade;

    public ScalePageTransformer(boolean fade) {
        this.fade = fade;
    }

    @Override
    public void transformPage(View page, float position) {
        // For example, position 0.5 gives 1 - 0.5 × 0.15 = 0.925; at 1 or beyond, the scale stays
        // at 0.85.
        float scale = Math.max(MIN_SCALE, 1 - Math.abs(position) * (1 - MIN_SCALE));
        page.setScaleX(scale);
        page.setScaleY(scale);
        if (fade) {
            // Alpha falls to 0.5 at one page away and stays there; with fade off, alpha is left
            // untouched.
            page.setAlpha(Math.max(0.5f, 1 - Math.abs(position) / 2));
        }
    }
}
