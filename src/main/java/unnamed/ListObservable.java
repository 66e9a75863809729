/*
 * Replays a fixed list to each subscriber in one synchronous call, stopping early if the
 * subscriber disposes.
 */
package unnamed;

import java.util.List;

/** Emits the items of a list in order, then completes. */
public final class ListObservable<T> extends Observable2<T> {
    public final List<T> items;

    public ListObservable(List<T> items) {
        this.items = items;
    }

    @Override
    public void subscribeActual(Observer3<? super T> observer) {
        // A one-element array lets the anonymous Disposable change a flag that the loop reads,
        // because captured locals must be effectively final.
        final boolean[] disposed = {false};
        observer.onSubscribe(new Disposable() {
            @Override
            public void dispose() {
                disposed[0] = true;
            }

            @Override
            public boolean isDisposed() {
                return disposed[0];
            }
        });
        for (T item : items) {
            // If the observer disposes during the second of three onNext calls, the loop returns
            // before the third item.
            if (disposed[0]) {
                return;
            }
            observer.onNext(item);
        }
        // A disposed subscription gets no onComplete.
        if (!disposed[0]) {
            observer.onComplete();
        }
    }
}
