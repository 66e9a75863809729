/*
 * Factory whose get builds a new CpuExecutor on each call. The executor is sized to
 * Schedulers.cpuCount and takes threads from a factory named "CPU" at Android background thread
 * priority.
 */
package unnamed;

import android.os.Process;

import java.util.concurrent.ThreadFactory;

public final class CpuExecutorSupplier<T> implements Factory2 {

    public static final CpuExecutorSupplier INSTANCE = new CpuExecutorSupplier();

    @Override
    public final Object get() {
        Schedulers scheduler = Schedulers.instance;
        int cpuCount = Schedulers.cpuCount;
        scheduler = Schedulers.instance;
        ThreadFactory factory = Schedulers.createThreadFactory("CPU", Process.THREAD_PRIORITY_BACKGROUND);
        return new CpuExecutor(cpuCount, factory);
    }
}
