/*
 * Task that completes the wrapped subscriber when it runs.
 */
package unnamed;

public final class SourceRunnable<T> implements Task {
    public final Subscriber<T> source;

    @Override
    public final void run() {
        this.source.onComplete();
    }

    public SourceRunnable(Subscriber<T> source) {
        this.source = source;
    }
}
