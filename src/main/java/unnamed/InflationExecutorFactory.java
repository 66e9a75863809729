/*
 * Supplies a CPU-sized executor whose threads come from a factory named "inflation" at Android
 * foreground thread priority. INSTANCE is the shared factory.
 */
package unnamed;

import android.os.Process;

import java.util.concurrent.ThreadFactory;

public final class InflationExecutorFactory<T> implements Factory2 {
    public static final InflationExecutorFactory INSTANCE = new InflationExecutorFactory<>();

    @Override
    public final Object get() {
        ThreadPools defaultPools = ThreadPools.DEFAULT;
        // The core count sets the executor's size argument, and each get call builds a new
        // executor.
        int availableCores = ThreadPools.availableCores();
        ThreadPools threadPools = ThreadPools.DEFAULT;
        ThreadFactory namedThreadFactory = ThreadPools.namedThreadFactory("inflation", Process.THREAD_PRIORITY_FOREGROUND);
        return new CpuExecutor(availableCores, namedThreadFactory);
    }
}
