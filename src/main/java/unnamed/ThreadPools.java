package unnamed;

import android.os.Process;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The thread pools of the SDK: named threads, sized to the device's cores.
 */
public enum ThreadPools {
    DEFAULT;

    /** The same pools under their other name. */
    public static final ThreadPools INSTANCE = DEFAULT;

    public static int availableCores() {
        return Math.max(1, Runtime.getRuntime().availableProcessors());
    }

    /** Makes threads named {@code name-N} that run at the given process priority. */
    public static ThreadFactory namedThreadFactory(final String name, final int priority) {
        final AtomicInteger count = new AtomicInteger();
        return runnable -> {
            Thread thread = new Thread(() -> {
                Process.setThreadPriority(priority);
                runnable.run();
            }, name + "-" + count.incrementAndGet());
            thread.setDaemon(true);
            return thread;
        };
    }

    /** A pool of one thread named {@code name}. */
    public static ExecutorService named(String name) {
        return Executors.newSingleThreadExecutor(namedThreadFactory(name, Process.THREAD_PRIORITY_DEFAULT));
    }
}
