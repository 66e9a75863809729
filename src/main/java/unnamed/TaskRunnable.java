/*
 * Runnable that hands one response handler to the owner's dispatcher when run; the dispatcher is
 * read at run time, not at construction.
 */
package unnamed;

public class TaskRunnable implements Runnable {
    public final EventDispatcher3 owner;
    public final LensResponseHandler task;

    public TaskRunnable(EventDispatcher3 owner, LensResponseHandler task) {
        this.owner = owner;
        this.task = task;
    }

    @Override
    public void run() {
        owner.dispatcher.dispatch(task);
    }
}
