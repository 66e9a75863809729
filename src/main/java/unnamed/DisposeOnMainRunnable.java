package unnamed;

/** Runs the main-thread part of disposing a task. */
public final class DisposeOnMainRunnable implements Runnable {
    public final DisposableTask a;

    public DisposeOnMainRunnable(DisposableTask task) {
        this.a = task;
    }

    @Override
    public final void run() {
        a.runOnMain();
    }
}
