/*
 * Each invoke builds a new ReportingExecutor with owner.cpuThreads threads, made by a factory
 * named executorName plus "-cpu" (so "media" gives "media-cpu") with the argument 10.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

public final class CpuExecutorProvider extends AbstractLambda implements ResultSupplier {
    public final ExecutorsManager owner;

    @Override
    public final Object invoke() {
        int cpuThreads = CpuExecutorProvider.this.owner.cpuThreads;
        ThreadSupport threadSupport = ThreadSupport.INSTANCE;
        ThreadFactory factory = ThreadSupport.threadFactory(owner.executorName + "-cpu", 10);
        return new ReportingExecutor(cpuThreads, factory);
    }

    public CpuExecutorProvider(ExecutorsManager r) {
        super(0);
        owner = r;
    }
}
