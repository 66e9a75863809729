/*
 * Observable of RecyclerView scroll events: each subscription, made on the main thread, gets its
 * own RecyclerViewScrollSubscription built with the view, observer and mode.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public final class ScrollObservable extends Observable2<ScrollEvent> {
    public final RecyclerView recyclerView;
    public final int mode;

    public ScrollObservable(RecyclerView recyclerView, int mode) {
        this.recyclerView = recyclerView;
        this.mode = mode;
    }

    @Override
    public final void subscribeActual(Observer3<? super ScrollEvent> observer) {
        // Off the main thread checkMainThread returns false and nothing is set up.
        if (!MainThread.checkMainThread(observer)) {
            return;
        }
        RecyclerViewScrollSubscription recyclerViewScrollSubscription = new RecyclerViewScrollSubscription(this.recyclerView, observer, this.mode);
        // onSubscribe runs before the view receives the listener.
        observer.onSubscribe(recyclerViewScrollSubscription);
        this.recyclerView.a(recyclerViewScrollSubscription.scrollListener);
    }
}
