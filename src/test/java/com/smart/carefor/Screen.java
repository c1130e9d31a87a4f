/*
 * Renders what an activity shows as text lines and finds views on it by resource id name or by
 * visible text. Printing and finding both walk the view tree depth-first and skip invisible
 * subtrees. They cover the activity window, then the latest dialog and the latest popup, but only
 * when these show and belong to this activity. idName turns a view id into its resource entry name
 * and ignores framework ids, so a name seen in the printout can be passed straight to find.
 */
package com.smart.carefor;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

/** What a screen shows: the activity, the showing dialog, and their visible texts and view ids. */
public final class Screen {

    public static String describe(Activity activity) {
        // The output starts with the activity's class, then has one line for each visible view
        // with an id or non-empty text; dialog and popup sections follow only when they show over
        // this activity.
        StringBuilder sb = new StringBuilder("activity ").append(activity.getClass().getName()).append('\n');
        walk(activity.getWindow().getDecorView(), sb, "  ");
        Dialog dialog = dialog(activity);
        if (dialog != null) {
            sb.append("dialog\n");
            walk(dialog.getWindow().getDecorView(), sb, "  ");
        }
        PopupWindow popup = popup(activity);
        if (popup != null) {
            sb.append("popup\n");
            walk(popup.getContentView(), sb, "  ");
        }
        return sb.toString();
    }

    /** The latest dialog when it shows on this screen (not on one below it), or null. */
    public static Dialog dialog(Activity activity) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The latest dialog may belong to an activity lower down, so it is kept only when its
        // context leads back to this activity.
        return dialog != null && dialog.isShowing() && owner(dialog.getContext()) == activity ? dialog : null;
    }

    /** The latest popup window when it shows over this screen, or null. */
    public static PopupWindow popup(Activity activity) {
        PopupWindow popup = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return popup != null && popup.isShowing() && owner(popup.getContentView().getContext()) == activity ? popup : null;
    }

    /** The activity a context belongs to, or null. */
    private static Activity owner(Context context) {
        // Unwraps context wrappers until an Activity or a plain context is reached; an Application
        // context never reaches an Activity and yields null.
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context instanceof Activity ? (Activity) context : null;
    }

    /** The visible view with this id name or this text, or null. */
    public static View find(View root, String idOrText) {
        return find(root, idOrText, false, 1);
    }

    /**
     * The nth such view (from 1) in the order the screen is printed, or null; onWindow asks for
     * one that shows on the window (not a pager's page beside it).
     */
    public static View find(View root, String idOrText, boolean onWindow, int nth) {
        java.util.List<View> found = new java.util.ArrayList<>();
        collect(root, idOrText, onWindow, found);
        // nth counts from 1: with three matches, nth 3 returns the last one and nth 4 returns
        // null.
        return found.size() >= nth ? found.get(nth - 1) : null;
    }

    private static void collect(View root, String idOrText, boolean onWindow, java.util.List<View> found) {
        if (root.getVisibility() != View.VISIBLE) {
            return;
        }
        // A view matches on its id name or, for a TextView, on its exact text; onWindow also
        // requires some part of it to be on screen, which leaves out pages of a pager beside the
        // shown one.
        if ((idOrText.equals(idName(root))
                || root instanceof TextView && idOrText.contentEquals(((TextView) root).getText()))
                && (!onWindow || root.getGlobalVisibleRect(new Rect()))) {
            found.add(root);
        }
        // A parent is checked before its children, in child order, so matches come in the same
        // order as walk prints them.
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            collect(((ViewGroup) root).getChildAt(i), idOrText, onWindow, found);
        }
    }

    /** The first visible ViewPager under root, or null. */
    public static ViewPager pager(View root) {
        // The search is depth-first, so a pager nested inside an earlier child is found before a
        // pager in a later one.
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof ViewPager) {
            return (ViewPager) root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                ViewPager found = pager(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * The indent is passed unchanged, so every line has the same indent; a view with neither id
     * nor text prints nothing, but its children are still visited.
     */
    private static void walk(View view, StringBuilder sb, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        String id = idName(view);
        CharSequence text = view instanceof TextView ? ((TextView) view).getText() : null;
        if (id != null || text != null && text.length() > 0) {
            sb.append(indent).append(view.getClass().getSimpleName());
            if (id != null) {
                sb.append(" #").append(id);
            }
            if (text != null && text.length() > 0) {
                sb.append(" \"").append(text).append('"');
            }
            sb.append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                walk(group.getChildAt(i), sb, indent);
            }
        }
    }

    private static String idName(View view) {
        // Views without an id, whose id is zero or negative, count as having no name.
        if (view.getId() <= 0) {
            return null;
        }
        try {
            Resources res = view.getResources();
            // Ids from the android package are left out so the decor's framework views add no
            // names; an id that is not a resource throws NotFoundException and also counts as
            // having no name.
            return res.getResourcePackageName(view.getId()).equals("android") ? null : res.getResourceEntryName(view.getId());
        } catch (Resources.NotFoundException e) {
            return null;
        }
    }
}
