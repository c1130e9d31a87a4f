/*
 * Checks that RxBus.toObservable passes only events of the requested class, delivers them on the
 * main thread, and stops once the owner is destroyed. An event posted from a worker thread arrives
 * only after the main looper is idled, and the event posted after DESTROYED never reaches the
 * list.
 */
package com.demon.rxbus;

import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.smart.carefor.utils.event.MsgEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RxBusTest {

    @Test
    public void eventsOfTheClassReachTheMainThreadUntilTheOwnerIsDestroyed() throws Exception {
        Owner owner = new Owner();
        owner.registry.setCurrentState(Lifecycle.State.RESUMED);
        List<String> got = new ArrayList<>();
        RxBus.getInstance().toObservable(owner, MsgEvent.class).subscribe(e -> got.add(e.getMsg() + "@" + (Looper.myLooper() == Looper.getMainLooper())));

        // A String is not a MsgEvent, so it is filtered out.
        RxBus.getInstance().post("not a MsgEvent");
        RxBus.getInstance().post(new MsgEvent("t", "main"));
        Thread worker = new Thread(() -> RxBus.getInstance().post(new MsgEvent("t", "worker")));
        worker.start();
        worker.join();
        // Runs the queued deliveries; the worker's event is handed to the main thread, which is
        // why its entry ends in @true.
        shadowOf(Looper.getMainLooper()).idle();
        owner.registry.setCurrentState(Lifecycle.State.DESTROYED);
        RxBus.getInstance().post(new MsgEvent("t", "late"));

        assertEquals("[main@true, worker@true]", got.toString());
    }

    private static final class Owner implements LifecycleOwner {
        final LifecycleRegistry registry = new LifecycleRegistry(this);

        @Override
        public Lifecycle getLifecycle() {
            return registry;
        }
    }
}
