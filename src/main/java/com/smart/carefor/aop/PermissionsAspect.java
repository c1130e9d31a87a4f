/*
 * Wraps each @Permissions method in com.smart packages. It finds a live Activity to ask from: the
 * target itself, its Fragment's host, or the top activity. It then requests the listed permissions
 * through XXPermissions and calls the original method from the grant callback. The advised call
 * itself always returns null, so the method's result never reaches its caller.
 */
package com.smart.carefor.aop;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.hjq.toast.ToastUtils;
import com.smart.carefor.manager.ActivityManager;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Pointcut;

import java.util.List;

import timber.log.Timber;

/**
 * Gives {@link Permissions} its effect: the method runs once every permission it names is
 * granted; a refusal is told by a toast, and a permanent one opens the app's settings page.
 */
@Aspect
public class PermissionsAspect {

    @Pointcut("execution(@com.smart.carefor.aop.Permissions * *(..)) && within(com.smart..*)")
    public void method() {
    }

    @Around("method() && @annotation(permissions)")
    public Object aroundJoinPoint(ProceedingJoinPoint joinPoint, Permissions permissions) {
        Activity activity = null;
        Object that = joinPoint.getThis();
        if (that instanceof Activity) {
            activity = (Activity) that;
        } else if (that instanceof Fragment) {
            activity = ((Fragment) that).getActivity();
        }
        // A Fragment that is not attached, or a screen that is closing, falls back to the top
        // activity from ActivityManager.
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            activity = ActivityManager.getInstance().getTopActivity();
        }
        // With no live screen at all, the method is skipped and only a log line records it.
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            Timber.e("没有可用于申请权限的界面：%s", joinPoint.getSignature());
            return null;
        }
        final Activity context = activity;
        XXPermissions.with(context)
                .permission(permissions.value())
                .request(new OnPermissionCallback() {

                    @Override
                    public void onGranted(List<String> granted, boolean all) {
                        // A partial grant runs nothing; the method needs every listed permission.
                        if (!all) {
                            return;
                        }
                        try {
                            joinPoint.proceed();
                        } catch (RuntimeException | Error e) {
                            throw e;
                        } catch (Throwable e) {
                            Timber.e(e);
                        }
                    }

                    @Override
                    public void onDenied(List<String> denied, boolean never) {
                        if (never) {
                            ToastUtils.show("被永久拒绝授权，请手动授予权限");
                            XXPermissions.startPermissionActivity(context, denied);
                        } else {
                            ToastUtils.show("获取权限失败");
                        }
                    }
                });
        return null;
    }
}
