package unnamed;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * A pool with one thread per core, whose idle threads end after a while.
 */
public class CpuExecutor extends ThreadPoolExecutor {
    public CpuExecutor(int threads, ThreadFactory threadFactory) {
        super(threads, threads, 60L, TimeUnit.SECONDS, new LinkedBlockingQueue<>(), threadFactory);
        allowCoreThreadTimeOut(true);
    }
}
