/*
 * Helpers that let tests wait on asynchronous work and tap views. until alternates between running
 * the main looper and sleeping briefly until a condition holds. tap and tapRow click a view, then
 * run the looper once.
 */
package com.smart.carefor.presentation;

import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import static org.robolectric.Shadows.shadowOf;

/** Runs the main looper (frames too) until what the screen waits for (a Retrofit answer) has come, 10 s at most. */
final class Settle {

    private Settle() {
    }

    static void until(BooleanSupplier condition) {
        // The deadline is on the wall clock, not the looper's clock, because the awaited work runs
        // on other threads.
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            // Each round advances the looper's clock by 20 ms so posted and delayed work runs. The
            // condition is checked only after that, so even a condition that is already true costs
            // one round.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                // The short real sleep gives background threads time to deliver.
                Thread.sleep(5);
            } catch (InterruptedException e) {
                // An interrupt ends the wait early and leads to the same failure.
                break;
            }
        }
        throw new AssertionError("not reached in 10 s");
    }

    /** A tap on the list row that holds this view. */
    static void tapRow(View inRow) {
        View row = inRow;
        // The view must sit inside a RecyclerView; the climb stops at the ancestor whose parent is
        // the list, which is the row.
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        tap(row);
    }

    /** A tap, then the looper runs so that the screen's next tap is taken too. */
    static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
    }
}
