/*
 * Records push alias and mobile-number requests keyed by sequence number in one shared map. It
 * does so only when the push service reports a non-empty registration id for this device.
 */
package com.smart.carefor.presentation.push;

import android.content.Context;
import android.util.SparseArray;

import cn.jpush.android.api.JPushInterface;

/**
 * Sets the push alias and mobile number of this device. The actions wait per sequence until the
 * push service answers; with no push registration an alias action fails at once.
 */
public class TagAliasOperatorHelper {

    private static final TagAliasOperatorHelper INSTANCE = new TagAliasOperatorHelper();

    /**
     * Keyed by the caller's sequence, so a reused sequence overwrites the earlier entry. It holds
     * either a TagAliasBean or a mobile-number String.
     */
    private final SparseArray<Object> mPending = new SparseArray<>();

    public static class TagAliasBean {
        public int action;
        public String alias;
        public boolean isAliasAction;
    }

    public interface Call {
        void onResult(boolean success);
    }

    public static TagAliasOperatorHelper getInstance() {
        return INSTANCE;
    }

    public void handleAction(Context context, int sequence, TagAliasBean bean, Call call) {
        // A null bean or an empty registration id reports false through call, if one is given, and
        // records nothing. On the recording path call is not invoked here.
        if (bean == null || JPushInterface.getRegistrationID(context).isEmpty()) {
            if (call != null) {
                call.onResult(false);
            }
            return;
        }
        mPending.put(sequence, bean);
    }

    public void handleAction(Context context, int sequence, String mobileNumber) {
        // Unlike the alias overload, an unregistered device is skipped silently and no result is
        // reported.
        if (!JPushInterface.getRegistrationID(context).isEmpty()) {
            mPending.put(sequence, mobileNumber);
        }
    }
}
