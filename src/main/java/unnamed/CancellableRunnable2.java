package unnamed;

public final class CancellableRunnable2 implements am6, e97, Runnable {
    public final Runnable task;
    public final il6 cleanup;
    public volatile boolean cancelled;

    public CancellableRunnable2(Runnable task, il6 cleanup) {
        this.task = task;
        this.cleanup = cleanup;
    }

    @Override
    public final void f() {
        this.cancelled = true;
        this.cleanup.f();
    }

    @Override
    public final boolean g() {
        return this.cancelled;
    }

    @Override
    public final void run() {
        if (cancelled) {
            return;
        }

        try {
            task.run();
        } catch (Throwable ex) {
            ir4.b(ex);
            cleanup.f();
            throw b87.a(ex);
        }
    }
}
