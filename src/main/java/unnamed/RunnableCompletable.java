package unnamed;

public final class RunnableCompletable extends kk6 {
    public final lm6 action;

    public RunnableCompletable(lm6 action) {
        this.action = action;
    }

    @Override
    public final void a(mk6 observer) {
        am6 disposable = ir4.a(qn6.b);
        observer.a(disposable);
        try {
            this.action.run();
        } catch (Throwable th) {
            ir4.b(th);
            if (!disposable.g()) {
                observer.a(th);
            } else {
                ir4.c(th);
            }
            return;
        }
        if (!disposable.g()) {
            observer.b();
        }
    }
}
