// Working replacement of the RxBus event bus on RxJava 2: post() hands an event to every
// subscriber of its class on the main thread; a subscription ends when its lifecycle owner is
// destroyed. There is one bus per running Application: a new Application (as a test host makes for
// each test) starts with a new bus, without the subscribers of the one before.
package com.demon.rxbus;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.lang.reflect.Method;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

public final class RxBus {

    private static RxBus sInstance;
    private static Method sCurrentApplication;

    public static synchronized RxBus getInstance() {
        Object application = currentApplication();
        if (sInstance == null || sInstance.mApplication != application) {
            sInstance = new RxBus(application);
        }
        return sInstance;
    }

    private static Object currentApplication() {
        try {
            if (sCurrentApplication == null) {
                sCurrentApplication = Class.forName("android.app.ActivityThread").getMethod("currentApplication");
            }
            return sCurrentApplication.invoke(null);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }

    private final Object mApplication;
    private final Subject<Object> mBus = PublishSubject.create().toSerialized();
    private final Handler mMain = new Handler(Looper.getMainLooper());

    private RxBus(Object application) {
        mApplication = application;
    }

    /** Delivered at once when posted on the main thread, else queued to it. */
    public void post(Object event) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            mBus.onNext(event);
        } else {
            mMain.post(() -> mBus.onNext(event));
        }
    }

    public <T> Observable<T> toObservable(LifecycleOwner owner, Class<T> type) {
        PublishSubject<Object> destroyed = PublishSubject.create();
        Lifecycle lifecycle = owner.getLifecycle();
        if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
            return Observable.empty();
        }
        lifecycle.addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY) {
                destroyed.onNext(event);
            }
        });
        return mBus.ofType(type).takeUntil(destroyed);
    }
}
