/*
 * When run, calls b() on the wrapped observer and does nothing else.
 */
package unnamed;

public final class CompletionRunnable<T> implements lm6 {
    public final el6<T> observer;

    public CompletionRunnable(el6<T> observer) {
        this.observer = observer;
    }

    @Override
    public final void run() {
        observer.b();
    }

}
