package unnamed;

import android.os.Looper;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Main-thread helpers.
 */
public abstract class MainThreadChecker {

    public static final Factory2<Looper> mainLooperHolder = Sources.fromProvider(new MainLooperProvider());
    public static boolean debugEnabled;

    static {
        // Only the flag below is kept; the other results are discarded
        Sources.fromProvider(new MainHandlerProvider());
        new ConcurrentLinkedQueue<>();
        debugEnabled = !FeatureFlags.releaseBuild;
        new AtomicBoolean(false);
    }

    /**
     * @see Looper#getThread()
     * @return true if current thread is Looper's thread
     */
    public static boolean isOnMainThread() {
        return mainLooperHolder.get() != null && Thread.currentThread() == mainLooperHolder.get().getThread();
    }
}
