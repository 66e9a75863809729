/*
 * Emits a RecyclerView's scroll states, giving each subscription its own listener that also serves
 * as the observer's disposable.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public final class ScrollStateObservable extends Observable2<Integer> {

    public final RecyclerView recyclerView;

    public ScrollStateObservable(RecyclerView recyclerView) {

        this.recyclerView = recyclerView;

    }

    @Override
    public final void subscribeActual(Observer3<? super Integer> observer) {

        // A subscription made off the main thread registers no listener.
        if (!LensesUtils.checkMainThread(observer)) {
            return;
        }

        RecyclerViewScrollObservable2 listener =
                new RecyclerViewScrollObservable2(recyclerView, observer);

        // onSubscribe is called before the listener is registered, so the observer holds the
        // disposable before any scroll event arrives.
        observer.onSubscribe(listener);

        this.recyclerView.a(listener.listener);

    }
}
