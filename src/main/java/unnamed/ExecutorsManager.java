/*
 * Builds a set of executors sized to the device's processor count and queues their shutdown once,
 * after a delay. The constructor picks CPU, IO and background thread counts, then creates five ca7
 * holders from factories that each receive this manager. Calling f() sets shutdownRequested once
 * and schedules a ShutdownTask on the serial dispatcher. g() reports that the request was made.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Manages all component executors.
 */
public final class ExecutorsManager implements DisposableResource {

    /**
     * Identifier of this instance.
     */
    public final String executorName;

    /**
     * Delay after which all executors are shut down.
     */
    public final long keepAliveTime;

    /**
     * Unit of [keepAliveTime].
     */
    public final TimeUnit timeUnit;

    /**
     * Determined by CPU number.
     */
    public final int cpuThreads;

    /**
     * Determined by CPU number.
     */
    public final int ioThreads;

    /**
     * Determined by CPU number.
     */
    public final int backgroundThreads;

    public final ca7<ScheduledThreadPoolExecutor> scheduledExecutor;

    public final ca7<ReportingExecutor> serialDispatcher;

    public final ca7<ReportingExecutor> parallelDispatcher;

    public final ca7<ScheduledThreadPoolExecutor> timerExecutor;

    public final ca7<TracingThreadPoolExecutor> eventLogger;

    public final ca7 scheduledExecutorHandle;

    public final ca7 serialDispatcherHandle;

    public final ca7 parallelDispatcherHandle;

    public final ca7 timerExecutorHandle;

    public final ca7 eventLoggerHandle;

    /**
     * Flag indicating whether we asked for shutdown.
     */
    public final AtomicBoolean shutdownRequested;


    public ExecutorsManager(String executorName, TimeUnit timeUnit) {
        this.executorName = executorName;
        this.keepAliveTime = 15;
        this.timeUnit = timeUnit;

        // Splits as (cpu, io, background): 8 or more cores gives 6, 4, 6. 6 or 7 cores gives 4, 3,
        // 5. 4 or 5 cores gives 4, 2, 5. Fewer than 4 gives 2, 2, 4.
        int processorCores = Runtime.getRuntime().availableProcessors();

        if (processorCores >= 8) {
            this.cpuThreads = 6;
            this.ioThreads = 4;
            this.backgroundThreads = 6;
        } else if (processorCores < 6) {
            if (processorCores < 4) {
                this.cpuThreads = 2;
                this.ioThreads = 2;
                this.backgroundThreads = 4;
            } else {
                this.cpuThreads = 4;
                this.ioThreads = 2;
                this.backgroundThreads = 5;
            }
        } else {
            this.cpuThreads = 4;
            this.ioThreads = 3;
            this.backgroundThreads = 5;
        }

        // The counts are assigned above before any factory receives this, so a factory that reads
        // them sees the final values.
        scheduledExecutor = Preconditions2.b(new ExecutorFactory2(this));

        serialDispatcher = Preconditions2.b(new CpuExecutorProvider(this));

        parallelDispatcher = Preconditions2.b(new SingleCpuSchedulerSupplier(this));

        timerExecutor = Preconditions2.b(new TimerExecutorFactory(this));

        eventLogger = Preconditions2.b(new EventLoggerFactory(this));

        // Each handle points to the same holder as its typed field but without the type, so the
        // getters below cast the value.
        scheduledExecutorHandle = scheduledExecutor;

        serialDispatcherHandle = serialDispatcher;

        parallelDispatcherHandle = parallelDispatcher;

        timerExecutorHandle = timerExecutor;

        eventLoggerHandle = eventLogger;

        shutdownRequested = new AtomicBoolean(false);
    }

    public final ReportingExecutor getSerialDispatcher() {
        return (ReportingExecutor) serialDispatcherHandle.getValue();
    }

    public final ScheduledThreadPoolExecutor getTimerExecutor() {
        return (ScheduledThreadPoolExecutor) timerExecutorHandle.getValue();
    }

    @Override
    public final void f() {
        // compareAndSet lets only the first f() call schedule the shutdown. Repeated or concurrent
        // calls do nothing.
        if (shutdownRequested.compareAndSet(false, true)) {

            StringBuilder message = TextUtils2.newBuilder("Scheduling shutdown of all executors in [")
                    .append(keepAliveTime)
                    .append("] ")
                    .append(timeUnit);

            ReportingExecutor reportingExecutor = getSerialDispatcher();

            Runnable runnable = new ShutdownTask(this);

            // keepAliveTime is always 15, so the task runs 15 timeUnit units after the first f(),
            // for example 15 seconds for TimeUnit.SECONDS.
            reportingExecutor.schedule(runnable, keepAliveTime, timeUnit);
        }
    }

    @Override
    public final boolean g() {

        // Becomes true as soon as f() is first called, before the scheduled task has run.
        return shutdownRequested.get();
    }
}
