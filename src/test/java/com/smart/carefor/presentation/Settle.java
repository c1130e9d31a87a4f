package com.smart.carefor.presentation;

import android.os.Looper;

import java.util.function.BooleanSupplier;

import static org.robolectric.Shadows.shadowOf;

/** Runs the main looper until what the screen waits for (a Retrofit answer) has come, 10 s at most. */
final class Settle {

    private Settle() {
    }

    static void until(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                break;
            }
        }
        throw new AssertionError("not reached in 10 s");
    }
}
