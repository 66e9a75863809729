/*
 * Runs tasks on one scheduled executor held in an AtomicReference and returns a Disposable for
 * each task. A pool that is already shut down serves as the shutdown sentinel: shutdown swaps it
 * in and stops the real executor. After that, scheduling calls hit RejectedExecutionException,
 * report it through Preconditions2.onError and return EmptyComponent.INSTANCE. Each run passes
 * through Preconditions2.onSchedule before it is wrapped.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

public final class SingleScheduler extends Scheduler {
   public static final PriorityThreadFactory THREAD_FACTORY;
   /**
    * Shut down as soon as it is created, so any task given to it is rejected.
    */
   public static final ScheduledExecutorService SHUTDOWN_POOL;
   public final AtomicReference<ScheduledExecutorService> executorRef;

   static {
      ScheduledExecutorService shutdown = Executors.newScheduledThreadPool(0);
      SHUTDOWN_POOL = shutdown;
      shutdown.shutdown();
      // The system property is clamped to 1..10 and defaults to 5; for example, 15 gives 10 and 0
      // gives 1.
      int priority = Math.max(1, Math.min(10, Integer.getInteger("rx2.single-priority", 5).intValue()));

      THREAD_FACTORY = new PriorityThreadFactory("RxSingleScheduler", priority, (byte) 0);
   }

   public SingleScheduler() {
      super();
      PriorityThreadFactory threadFactory = THREAD_FACTORY;
      this.executorRef = new AtomicReference<>();
      ScheduledExecutorService executor = SchedulerPurgeConfig.newScheduledExecutor(threadFactory);
      this.executorRef.lazySet(executor);
   }

   @Override
   public final Disposable schedulePeriodicDirect(Runnable run, long initialDelay, long period, TimeUnit unit) {
      final Runnable decoratedRun = Preconditions2.onSchedule(run);
      // A period of zero or less means a one-shot task; an initial delay of zero or less submits
      // it without scheduling.
      if (period <= 0L) {
         ScheduledExecutorService executor = this.executorRef.get();
         CancellableFutureTask task = new CancellableFutureTask(decoratedRun, executor);
         try {
            task.bindFuture(initialDelay <= 0L ? executor.submit(task) : executor.schedule(task, initialDelay, unit));
            return task;
         } catch (RejectedExecutionException e) {
            Preconditions2.onError(e);
            return EmptyComponent.INSTANCE;
         }
      } else {
         PeriodicRunnableTask task = new PeriodicRunnableTask(decoratedRun);
         try {
            task.setFuture(this.executorRef.get().scheduleAtFixedRate(task, initialDelay, period, unit));
            return task;
         } catch (RejectedExecutionException e) {
            Preconditions2.onError(e);
            return EmptyComponent.INSTANCE;
         }
      }
   }

   @Override
   public final Worker createWorker() {
      // The worker keeps the executor current at creation; a later shutdown stops that executor
      // rather than handing the worker the sentinel.
      return new ScheduledWorker(this.executorRef.get());
   }

   @Override
   public final Disposable scheduleDirect(Runnable run, long delay, TimeUnit unit) {
      final CancellableRunnableTask2 task = new CancellableRunnableTask2(Preconditions2.onSchedule(run));

      try {
         task.setFuture(delay <= 0L
               ? this.executorRef.get().submit(task)
               : this.executorRef.get().schedule(task, delay, unit));
         return task;
      } catch (RejectedExecutionException e) {
         Preconditions2.onError(e);
         return EmptyComponent.INSTANCE;
      }
   }

   @Override
   public final void shutdown() {
      ScheduledExecutorService current = this.executorRef.get();
      ScheduledExecutorService shutdownPool = SHUTDOWN_POOL;
      if (current != shutdownPool) {
         // Only the caller whose getAndSet returns the real executor stops it, so concurrent
         // shutdowns call shutdownNow once.
         ScheduledExecutorService previous = this.executorRef.getAndSet(shutdownPool);
         if (previous != SHUTDOWN_POOL) {
            previous.shutdownNow();
         }
      }
   }
}
