/*
 * Lets any screen that can return its TitleBar change the bar's texts and icons through default
 * methods. Each of these does nothing when no bar is found. It also finds that bar by walking a
 * view tree, and taps on the bar arrive through the OnTitleBarListener this interface extends.
 */
package com.smart.carefor.action;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.StringRes;

import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;

/**
 * A screen with a TitleBar: its texts, and the taps on its parts.
 */
public interface TitleBarAction extends OnTitleBarListener {

    /**
     * May return null; every setter below checks for that, so a screen without a title bar can
     * call them and nothing happens.
     */
    TitleBar getTitleBar();

    default void setTitle(@StringRes int id) {
        TitleBar titleBar = getTitleBar();
        if (titleBar != null) {
            titleBar.setTitle(id);
        }
    }

    default void setTitle(CharSequence title) {
        TitleBar titleBar = getTitleBar();
        if (titleBar != null) {
            titleBar.setTitle(title);
        }
    }

    default void setLeftTitle(CharSequence text) {
        TitleBar titleBar = getTitleBar();
        if (titleBar != null) {
            titleBar.setLeftTitle(text);
        }
    }

    default void setRightTitle(CharSequence text) {
        TitleBar titleBar = getTitleBar();
        if (titleBar != null) {
            titleBar.setRightTitle(text);
        }
    }

    default void setLeftIcon(Drawable drawable) {
        TitleBar titleBar = getTitleBar();
        if (titleBar != null) {
            titleBar.setLeftIcon(drawable);
        }
    }

    default void setRightIcon(Drawable drawable) {
        TitleBar titleBar = getTitleBar();
        if (titleBar != null) {
            titleBar.setRightIcon(drawable);
        }
    }

    /** The first TitleBar in the view tree, depth first, or null. */
    default TitleBar obtainTitleBar(ViewGroup group) {
        if (group == null) {
            return null;
        }
        // Children are tried in order, and a nested group is searched fully before its next
        // sibling: with children [group holding bar X, bar Y], X is returned.
        for (int i = 0; i < group.getChildCount(); i++) {
            View view = group.getChildAt(i);
            if (view instanceof TitleBar) {
                return (TitleBar) view;
            }
            if (view instanceof ViewGroup) {
                TitleBar titleBar = obtainTitleBar((ViewGroup) view);
                if (titleBar != null) {
                    return titleBar;
                }
            }
        }
        return null;
    }
}
