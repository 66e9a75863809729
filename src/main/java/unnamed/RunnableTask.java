/*
 * Runs the wrapped task and then releases the emitter; release sits in a finally block, so it also
 * runs when the task throws.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public class RunnableTask implements Runnable {
    public final Emitter emitter;
    public final Runnable task;

    public RunnableTask(Runnable task, Emitter emitter) {
        this.task = task;
        this.emitter = emitter;
    }

    @Override
    public void run() {
        try {
            this.task.run();
        } finally {
            this.emitter.release();
        }
    }
}
