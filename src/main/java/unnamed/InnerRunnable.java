package unnamed;

/**
 * Runs the task of an ExecutorRunnable on the worker executor.
 */
public final class InnerRunnable implements Runnable {
    public final ExecutorRunnable outer;

    public InnerRunnable(ExecutorRunnable outer) {
        this.outer = outer;
    }

    @Override
    public final void run() {
        this.outer.owner.run();
    }
}
