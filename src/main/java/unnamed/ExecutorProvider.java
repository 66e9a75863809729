/*
 * Factory whose get() builds a new ReportingExecutor on every call, sized by
 * Schedulers.getPoolSize(), with threads from createThreadFactory using "ui_bg" and foreground
 * priority.
 */
package unnamed;

import android.os.Process;

public final class ExecutorProvider<T> implements Factory2 {
    public static final ExecutorProvider INSTANCE = new ExecutorProvider<>();

    @Override
    public final Object get() {
        int poolSize;
        ReportingExecutor executorService;
        Schedulers schedulers1 = Schedulers.INSTANCE;
        poolSize = Schedulers.getPoolSize();
        Schedulers schedulers2 = Schedulers.INSTANCE;

        executorService = new ReportingExecutor(poolSize, Schedulers.createThreadFactory("ui_bg", Process.THREAD_PRIORITY_FOREGROUND));
        return executorService;
    }
}
