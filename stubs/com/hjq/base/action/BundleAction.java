// A working replacement of the com.hjq.base BundleAction interface: typed reads of the extras bundle.
package com.hjq.base.action;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;

public interface BundleAction {

    Bundle getBundle();

    default int getInt(String name) {
        return getInt(name, 0);
    }

    default int getInt(String name, int defaultValue) {
        Bundle bundle = getBundle();
        return bundle == null ? defaultValue : bundle.getInt(name, defaultValue);
    }

    default long getLong(String name) {
        Bundle bundle = getBundle();
        return bundle == null ? 0 : bundle.getLong(name, 0);
    }

    default boolean getBoolean(String name) {
        return getBoolean(name, false);
    }

    default boolean getBoolean(String name, boolean defaultValue) {
        Bundle bundle = getBundle();
        return bundle == null ? defaultValue : bundle.getBoolean(name, defaultValue);
    }

    default String getString(String name) {
        Bundle bundle = getBundle();
        return bundle == null ? null : bundle.getString(name);
    }

    default ArrayList<String> getStringArrayList(String name) {
        Bundle bundle = getBundle();
        return bundle == null ? null : bundle.getStringArrayList(name);
    }

    @SuppressWarnings("unchecked")
    default <S extends Serializable> S getSerializable(String name) {
        Bundle bundle = getBundle();
        return bundle == null ? null : (S) bundle.getSerializable(name);
    }

    default <P extends Parcelable> P getParcelable(String name) {
        Bundle bundle = getBundle();
        return bundle == null ? null : bundle.getParcelable(name);
    }
}
