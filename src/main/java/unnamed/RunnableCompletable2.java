/*
 * Runs the stored Runnable once for each call to a(emitter), after passing the emitter a
 * DisposableResource. A throw goes through Preconditions2.throwIfFatal, then to the emitter or to
 * reportUndeliverable depending on g(). A normal run calls b() only when g() is false.
 */
package unnamed;

public final class RunnableCompletable2 extends RxCompletable {
    public final Runnable task;

    public RunnableCompletable2(Runnable task) {
        this.task = task;
    }

    @Override
    public final void a(RxCompletableObserver emitter) {
        DisposableResource disposable = PreconditionShortcuts.a(SharedFunctions.b);
        emitter.a(disposable);
        try {
            this.task.run();
        } catch (Throwable throwable) {
            Preconditions2.throwIfFatal(throwable);
            if (!disposable.g()) {
                emitter.a(throwable);
            } else {
                Preconditions2.reportUndeliverable(throwable);
            }
            return;
        }
        if (!disposable.g()) {
            emitter.b();
        }
    }
}
