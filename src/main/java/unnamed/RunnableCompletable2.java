package unnamed;

public final class RunnableCompletable2 extends kk6 {
    public final Runnable task;

    public RunnableCompletable2(Runnable task) {
        this.task = task;
    }

    @Override
    public final void subscribe(mk6 emitter) {
        am6 disposable = Preconditions2.createDisposable(qn6.EMPTY_RUNNABLE);
        emitter.onSubscribe(disposable);
        try {
            this.task.run();
        } catch (Throwable throwable) {
            Preconditions2.throwIfFatal(throwable);
            if (!disposable.isDisposed()) {
                emitter.onError(throwable);
            } else {
                Preconditions2.reportUndeliverable(throwable);
            }
            return;
        }
        if (!disposable.isDisposed()) {
            emitter.onComplete();
        }
    }
}
