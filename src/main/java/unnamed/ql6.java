package unnamed;

/** Runs the main-thread part of disposing a task. */
public final class ql6 implements Runnable {
    public final DisposableTask a;

    public ql6(DisposableTask task) {
        this.a = task;
    }

    @Override
    public final void run() {
        a.runOnMain();
    }
}
