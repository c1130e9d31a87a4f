/*
 * JUnit rule for tests that talk to a StandInBackend: before() starts it and swaps two system
 * properties, and after() puts them back and stops it. Tests then work through the static helpers:
 * send issues a request and blocks in settle until the OkHttp dispatcher and the main looper are
 * both idle, and asked inspects what the backend received. The backend instance exists only
 * between before and after, so backend() and asked are usable only inside a test.
 */
package backend;

import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.hjq.http.EasyConfig;
import com.hjq.http.listener.HttpCallback;
import com.hjq.http.request.BaseRequest;

import org.junit.rules.ExternalResource;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Dispatcher;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the stand-in backend on a free loopback port with a data file, points the host setting
 * (carefor.server) and the socket setting (carefor.socket) at it for the test, and stops it after.
 * (Outside this rule the tests' settings are a closed loopback port, set in the pom, so no request
 * leaves the machine.)
 */
public class BackendRule extends ExternalResource {

    private final String mDataFile;
    private StandInBackend mBackend;
    /**
     * Values the two properties had before this rule ran; null means the property was unset, which
     * restore turns into clearing it.
     */
    private String mPrevious;
    private String mPreviousSocket;

    /** dataFile: a path from the project root, such as backend/data.json. */
    public BackendRule(String dataFile) {
        mDataFile = dataFile;
    }

    @Override
    protected void before() throws Throwable {
        // Port 0 asks for any free port; the URLs set below are read back from the backend rather
        // than built here.
        mBackend = new StandInBackend(new File(mDataFile)).start(0);
        // Saved before overwriting so after() can put back the exact earlier value.
        mPrevious = System.getProperty("carefor.server");
        System.setProperty("carefor.server", mBackend.url());
        mPreviousSocket = System.getProperty("carefor.socket");
        System.setProperty("carefor.socket", mBackend.socketUrl());
    }

    @Override
    protected void after() {
        // Both properties are restored before stop(), so an exception from stop() cannot leave
        // them pointing at this backend's port.
        restore("carefor.server", mPrevious);
        restore("carefor.socket", mPreviousSocket);
        mBackend.stop();
    }

    private static void restore(String key, String previous) {
        // A null previous value means the key was absent; System.setProperty rejects a null value,
        // so the key is cleared instead.
        if (previous != null) {
            System.setProperty(key, previous);
        } else {
            System.clearProperty(key);
        }
    }

    public StandInBackend backend() {
        return mBackend;
    }

    /** Whether any request on the path carried the parameter with that value. */
    public boolean asked(String path, String param, String value) {
        // equals is called on value, so a null from r.param simply fails the match; value itself
        // must not be null.
        return mBackend.received(path).stream().anyMatch(r -> value.equals(r.param(param)));
    }

    /** Runs the main looper until no HTTP call is under way and nothing is left to run (10 s at most). */
    public static void settle() {
        // Deadline on the wall clock; the loop polls every 5 ms, so a call that finishes after
        // about 30 ms ends the wait within roughly seven passes.
        long end = System.currentTimeMillis() + 10_000;
        Dispatcher dispatcher = EasyConfig.getInstance().getClient().dispatcher();
        while (System.currentTimeMillis() < end) {
            // Idles the looper first so callbacks from finished calls run, and any calls they
            // start are queued before the check below looks at the dispatcher.
            shadowOf(Looper.getMainLooper()).idle();
            // Both must hold at once: an empty dispatcher means no OkHttp call is running or
            // waiting, and an idle looper means no delivered result is still queued for the main
            // thread.
            if (dispatcher.runningCallsCount() + dispatcher.queuedCallsCount() == 0
                    && shadowOf(Looper.getMainLooper()).isIdle()) {
                return;
            }
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                // An interrupt ends the wait early without error, so the caller may find the call
                // unfinished.
                return;
            }
        }
        // Reached only when the deadline passes with work still pending.
        throw new AssertionError("HTTP calls still under way after 10 s");
    }

    /** A lifecycle owner that stays resumed, for requests made outside a screen. */
    public static LifecycleOwner resumedOwner() {
        return new LifecycleOwner() {
            // The registry is moved to RESUMED in the initializer, before any observer can be
            // added, so observers bound to this owner are active at once.
            private final LifecycleRegistry registry = new LifecycleRegistry(this);

            {
                registry.setCurrentState(Lifecycle.State.RESUMED);
            }

            @Override
            public Lifecycle getLifecycle() {
                return registry;
            }
        };
    }

    /** Sends the request and waits: the reply's data as text, or "failed: " and the message. */
    public static String send(BaseRequest<?> request) {
        // A list so the anonymous callback can record into it; only the first entry is returned.
        List<String> out = new ArrayList<>();
        request.request(new HttpCallback<String>(null) {
            @Override
            public void onSucceed(String data) {
                out.add(data);
            }

            @Override
            public void onFail(Exception e) {
                // Failures become text too, so a test can compare one string whatever the outcome.
                out.add("failed: " + e.getMessage());
            }
        });
        settle();
        // Throws IndexOutOfBoundsException if neither callback ran before settle returned, for
        // example after an interrupt.
        return out.get(0);
    }
}
