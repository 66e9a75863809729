/*
 * Action that calls b() on the SourceObserver it was built with each time it runs.
 */
package unnamed;

public final class CompletionRunnable<T> implements NoArgAction {
    public final SourceObserver<T> observer;

    public CompletionRunnable(SourceObserver<T> observer) {
        this.observer = observer;
    }

    @Override
    public final void run() {
        observer.b();
    }

}
