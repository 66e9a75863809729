/*
 * Holds an Executor and defines TaskHolder, a Runnable that keeps its owning TaskExecutor in
 * this$0 and runs the wrapped task on whichever thread calls run.
 */
package unnamed;

import java.util.concurrent.Executor;

/**
 * Runs tasks on workerExecutor; each TaskHolder carries one task.
 */
public final class TaskExecutor {
    public final Executor workerExecutor;

    public TaskExecutor(Executor workerExecutor) {
        this.workerExecutor = workerExecutor;
    }

    public static final class TaskHolder implements Runnable {
        public final TaskExecutor this$0;
        public final Runnable task;

        public TaskHolder(TaskExecutor owner, Runnable task) {
            this.this$0 = owner;
            this.task = task;
        }

        @Override
        public final void run() {
            // Exceptions thrown by the task propagate to whoever runs the holder.
            this.task.run();
        }
    }
}
