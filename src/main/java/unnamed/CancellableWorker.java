package unnamed;

/**
 * A worker that runs pending work one step at a time through its controller's target, until a
 * stop is requested.
 */
public class CancellableWorker {
    public volatile boolean stopRequested;
    public long pendingCount;
    public final Controller controller;

    public CancellableWorker(Controller controller) {
        this.controller = controller;
    }

    /** Runs the next pending step unless a stop was requested. */
    public static void advance(CancellableWorker worker) {
        if (!worker.stopRequested && worker.pendingCount > 0L) {
            worker.pendingCount--;
            worker.controller.getTarget().trigger();
        }
    }

    /** Gives the target that runs the steps. */
    public interface Controller {
        Target getTarget();
    }

    /** Runs one step. */
    public interface Target {
        void trigger();
    }
}
