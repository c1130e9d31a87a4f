/*
 * Holds one process-wide single-thread executor, so disk tasks submitted through diskIO run one at
 * a time in submission order.
 */
package com.smart.carefor.presentation;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * The background thread for disk work.
 */
public class AppExecutor {

    private static final AppExecutor INSTANCE = new AppExecutor();

    private final Executor mDiskIO = Executors.newSingleThreadExecutor();

    public static AppExecutor getInstance() {
        return INSTANCE;
    }

    public Executor diskIO() {
        return mDiskIO;
    }
}
