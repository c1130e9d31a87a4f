// A working replacement of com.hjq.permissions.XXPermissions: asks for runtime permissions through Android's own permission API.
package com.hjq.permissions;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class XXPermissions {

    private final Context mContext;
    private final List<String> mPermissions = new ArrayList<>();

    private XXPermissions(Context context) {
        mContext = context;
    }

    public static XXPermissions with(Context context) {
        return new XXPermissions(context);
    }

    public static XXPermissions with(Fragment fragment) {
        return new XXPermissions(fragment.getActivity());
    }

    public XXPermissions permission(String... permissions) {
        return permission(Arrays.asList(permissions));
    }

    public XXPermissions permission(List<String> permissions) {
        for (String permission : permissions) {
            if (!mPermissions.contains(permission)) {
                mPermissions.add(permission);
            }
        }
        return this;
    }

    /**
     * All granted: onGranted at once. Otherwise the system asks for the missing ones and the
     * callback gets the answer; without a FragmentActivity to ask from, they count as denied.
     */
    public void request(OnPermissionCallback callback) {
        // No manifest or target-SDK checks run here, whereas the library, in a debuggable app,
        // throws when a requested permission is not declared in the manifest.
        List<String> denied = getDenied(mContext, mPermissions);
        if (denied.isEmpty()) {
            callback.onGranted(new ArrayList<>(mPermissions), true);
            return;
        }
        FragmentActivity activity = findActivity(mContext);
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            dispatch(mContext, mPermissions, denied, false, callback);
            return;
        }
        RequestFragment.request(activity, new ArrayList<>(mPermissions), callback);
    }

    public static boolean isGranted(Context context, String... permissions) {
        return isGranted(context, Arrays.asList(permissions));
    }

    public static boolean isGranted(Context context, List<String> permissions) {
        return getDenied(context, permissions).isEmpty();
    }

    public static List<String> getDenied(Context context, List<String> permissions) {
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            if (!isGranted(context, permission)) {
                denied.add(permission);
            }
        }
        return denied;
    }

    /**
     * A permission newer than the running Android (or than the app's target) counts as granted,
     * as the system grants it there itself; notifications before Android 13 follow the app's
     * notification switch.
     */
    private static boolean isGranted(Context context, String permission) {
        int sdk = Build.VERSION.SDK_INT;
        int target = context.getApplicationInfo().targetSdkVersion;
        if (sdk < Build.VERSION_CODES.M) {
            return true;
        }
        switch (permission) {
            case Permission.BLUETOOTH_SCAN:
            case Permission.BLUETOOTH_CONNECT:
            case Permission.BLUETOOTH_ADVERTISE:
                if (sdk < Build.VERSION_CODES.S || target < Build.VERSION_CODES.S) {
                    return true;
                }
                break;
            case Permission.POST_NOTIFICATIONS:
                if (sdk < Build.VERSION_CODES.TIRAMISU) {
                    return NotificationManagerCompat.from(context).areNotificationsEnabled();
                }
                break;
            default:
                break;
        }
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /** Opens the app's page in the system settings, where permissions are switched by hand. */
    public static void startPermissionActivity(Context context, List<String> permissions) {
        // The permissions argument is ignored and the app details page always opens, whereas the
        // library picks a settings page suited to the permissions, such as the notification
        // settings.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.fromParts("package", context.getPackageName(), null));
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void startPermissionActivity(Context context, String... permissions) {
        startPermissionActivity(context, Arrays.asList(permissions));
    }

    public static void startPermissionActivity(Fragment fragment, List<String> permissions) {
        startPermissionActivity(fragment.requireContext(), permissions);
    }

    private static FragmentActivity findActivity(Context context) {
        while (context != null) {
            if (context instanceof FragmentActivity) {
                return (FragmentActivity) context;
            }
            if (!(context instanceof ContextWrapper)) {
                return null;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    static void dispatch(Context context, List<String> all, List<String> denied, boolean never, OnPermissionCallback callback) {
        List<String> granted = new ArrayList<>(all);
        granted.removeAll(denied);
        if (!granted.isEmpty()) {
            callback.onGranted(granted, false);
        }
        callback.onDenied(Collections.unmodifiableList(denied), never);
    }

    /** A fragment without a view that asks the system and hands the answer on. */
    public static final class RequestFragment extends Fragment {

        private static final String KEY = "permissions";
        private static final int CODE = 0x2F;
        private OnPermissionCallback mCallback;
        private boolean mRequested;

        static void request(FragmentActivity activity, ArrayList<String> permissions, OnPermissionCallback callback) {
            RequestFragment fragment = new RequestFragment();
            Bundle bundle = new Bundle();
            bundle.putStringArrayList(KEY, permissions);
            fragment.setArguments(bundle);
            fragment.mCallback = callback;
            activity.getSupportFragmentManager().beginTransaction().add(fragment, fragment.toString()).commitAllowingStateLoss();
        }

        @Override
        public void onResume() {
            super.onResume();
            if (mRequested) {
                return;
            }
            mRequested = true;
            ArrayList<String> permissions = requireArguments().getStringArrayList(KEY);
            requestPermissions(permissions.toArray(new String[0]), CODE);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            if (requestCode != CODE) {
                return;
            }
            ArrayList<String> all = requireArguments().getStringArrayList(KEY);
            Activity activity = requireActivity();
            List<String> denied = getDenied(activity, all);
            boolean never = false;
            for (String permission : denied) {
                if (!shouldShowRequestPermissionRationale(permission)) {
                    never = true;
                    break;
                }
            }
            OnPermissionCallback callback = mCallback;
            mCallback = null;
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            if (callback == null) {
                return;
            }
            if (denied.isEmpty()) {
                callback.onGranted(all, true);
            } else {
                dispatch(activity, all, denied, never, callback);
            }
        }
    }
}
