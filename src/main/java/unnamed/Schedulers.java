package unnamed;

import java.util.concurrent.ScheduledExecutorService;

import android.os.Looper;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Factories of the SDK's schedulers and threads, and the no-op callbacks of subscriptions.
 * Used as an object: {@link #INSTANCE} and {@link #instance} are the one instance.
 */
public final class Schedulers {
    public static final Schedulers INSTANCE = new Schedulers();
    public static final Schedulers instance = INSTANCE;

    /** Callbacks that do nothing. */
    public static final Runnable EMPTY_RUNNABLE = () -> { };
    public static final Runnable EMPTY_ACTION = EMPTY_RUNNABLE;
    public static final java.util.function.Consumer<Object> EMPTY_CONSUMER = value -> { };
    public static final java.util.function.Consumer<Object> NOOP = EMPTY_CONSUMER;
    /** Hands errors that have no handler to {@link Preconditions2#onError}. */
    public static final java.util.function.Consumer<Throwable> ON_ERROR = Preconditions2::onError;

    public static final int cpuCount = Runtime.getRuntime().availableProcessors();

    private Schedulers() {
    }

    /** A scheduler that runs its tasks one after another on a thread of its own. */
    public static Scheduler named(String name) {
        android.os.HandlerThread thread = new android.os.HandlerThread(name);
        thread.start();
        return new HandlerScheduler(new android.os.Handler(thread.getLooper()));
    }

    public static Scheduler createNamed(String name) {
        return named(name);
    }

    public static Scheduler createScheduler(String name) {
        return named(name);
    }

    public static Scheduler lookup(String name) {
        return named(name);
    }

    /** Makes daemon threads named {@code name-N} with the given Android thread priority. */
    public static ThreadFactory newThreadFactory(String name, int priority) {
        AtomicInteger count = new AtomicInteger();
        return run -> {
            Thread thread = new Thread(() -> {
                android.os.Process.setThreadPriority(priority);
                run.run();
            }, name + "-" + count.incrementAndGet());
            thread.setDaemon(true);
            return thread;
        };
    }

    public static ThreadFactory createThreadFactory(String name, int priority) {
        return newThreadFactory(name, priority);
    }

    /** Size of the background thread pools: the number of processors, at least two. */
    public static int getPoolSize() {
        return Math.max(2, cpuCount);
    }

    public static Looper main() {
        return Looper.getMainLooper();
    }

    public static Looper mainHandlerFactory() {
        return main();
    }

    /** Whether strict checks of the thread pools are on (they are off in this build). */
    public static boolean isStrictMode() {
        return false;
    }

    /** Value of a hexadecimal digit, or -1. */
    public static int hexValue(char c) {
        return Character.digit(c, 16);
    }

    private static ScheduledExecutorService ioExecutor;

    /** The shared executor of background work, made on first use, as a provider. */
    public static java.util.function.Supplier<ScheduledExecutorService> io() {
        return Schedulers::ioExecutor;
    }

    public static java.util.function.Supplier<ScheduledExecutorService> executorProvider() {
        return io();
    }

    public static java.util.function.Supplier<ScheduledExecutorService> scheduledExecutorProvider() {
        return io();
    }

    private static synchronized ScheduledExecutorService ioExecutor() {
        if (ioExecutor == null) {
            ioExecutor = java.util.concurrent.Executors.newScheduledThreadPool(getPoolSize(),
                    newThreadFactory("io", android.os.Process.THREAD_PRIORITY_BACKGROUND));
        }
        return ioExecutor;
    }

    private static LooperThread2 looperThread;

    /** The shared background thread with a looper of its own, started on first use. */
    public static Factory2<LooperThread2> looperThread() {
        return Schedulers::startedLooperThread;
    }

    private static synchronized LooperThread2 startedLooperThread() {
        if (looperThread == null) {
            looperThread = new LooperThread2("looper", android.os.Process.THREAD_PRIORITY_BACKGROUND);
            looperThread.start();
        }
        return looperThread;
    }
}
