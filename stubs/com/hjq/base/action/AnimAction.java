// A working replacement of the com.hjq.base AnimAction constants: window animation styles.
package com.hjq.base.action;

public interface AnimAction {

    /** Leaves the window's own animation. */
    int ANIM_DEFAULT = -1;
    /** No animation. */
    int ANIM_EMPTY = 0;
    /**
     * Shared platform styles here, where the library has one style per constant.
     */
    int ANIM_SCALE = android.R.style.Animation_Dialog;
    int ANIM_IOS = android.R.style.Animation_Dialog;
    int ANIM_TOAST = android.R.style.Animation_Toast;
    int ANIM_TOP = android.R.style.Animation_Translucent;
    int ANIM_BOTTOM = android.R.style.Animation_InputMethod;
    int ANIM_LEFT = android.R.style.Animation_Translucent;
    int ANIM_RIGHT = android.R.style.Animation_Translucent;
}
