package unnamed;

import java.util.concurrent.ThreadFactory;

/** Threads of the cached-worker scheduler. */
public final class CachedScheduler {
    /** Makes the daemon thread that evicts expired workers. */
    public static final ThreadFactory EVICTOR_THREAD_FACTORY = new DaemonThreadFactory("RxCachedWorkerPoolEvictor");

    private CachedScheduler() {
    }
}
