package backend;

import android.os.Looper;

import com.hjq.http.EasyConfig;

import org.junit.rules.ExternalResource;

import java.io.File;

import okhttp3.Dispatcher;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the stand-in backend on a free loopback port with a data file, points the host setting
 * (carefor.server) at it for the test, and stops it after.
 */
public class BackendRule extends ExternalResource {

    private final String mDataFile;
    private StandInBackend mBackend;

    /** dataFile: a path from the project root, such as backend/data.json. */
    public BackendRule(String dataFile) {
        mDataFile = dataFile;
    }

    @Override
    protected void before() throws Throwable {
        mBackend = new StandInBackend(new File(mDataFile)).start(0);
        System.setProperty("carefor.server", mBackend.url());
    }

    @Override
    protected void after() {
        System.clearProperty("carefor.server");
        mBackend.stop();
    }

    public StandInBackend backend() {
        return mBackend;
    }

    /** Runs the main looper until no HTTP call is under way and nothing is left to run (10 s at most). */
    public static void settle() {
        long end = System.currentTimeMillis() + 10_000;
        Dispatcher dispatcher = EasyConfig.getInstance().getClient().dispatcher();
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (dispatcher.runningCallsCount() + dispatcher.queuedCallsCount() == 0
                    && shadowOf(Looper.getMainLooper()).isIdle()) {
                return;
            }
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                return;
            }
        }
        throw new AssertionError("HTTP calls still under way after 10 s");
    }
}
