/*
 * Task that finishes the owner's setup when no tasks are pending and otherwise flushes them; in
 * both cases it counts down readyLatch so waiting threads resume.
 */
package unnamed;

public final class QueueDrainTask implements Action2 {
    public final MediaPipelineSetup owner;

    @Override
    public final void run() {
        if (this.owner.state.pendingTasks.isEmpty()) {
            this.owner.state.finishSetup();
        } else {
            this.owner.state.flushPending();
        }
        this.owner.state.readyLatch.countDown();
    }

    public QueueDrainTask(MediaPipelineSetup owner) {
        this.owner = owner;
    }
}
