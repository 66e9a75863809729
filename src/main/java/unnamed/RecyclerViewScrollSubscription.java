/*
 * Subscription that ties a RecyclerView to an observer of ScrollEvents. The constructor creates a
 * CenterSnapScrollListener bound to this subscription. runOnMain, which must run on the main
 * thread, passes that same listener to recyclerView.b.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerViewScrollSubscription extends DisposableTask {
    public final RecyclerView recyclerView;
    public final Observer3<? super ScrollEvent> observer;
    public final int initialValue;
    public final RecyclerView.OnScrollListener scrollListener;

    @Override
    public final void runOnMain() {
        // Called off the main thread, this throws IllegalStateException before the RecyclerView is
        // touched.
        MainThread.assertMainThread();
        this.recyclerView.b(this.scrollListener);
    }

    public RecyclerViewScrollSubscription(RecyclerView recyclerView, Observer3<? super ScrollEvent> observer, int initialValue) {
        this.recyclerView = recyclerView;
        this.observer = observer;
        this.initialValue = initialValue;
        // Created once, so every call to runOnMain passes the same listener instance.
        this.scrollListener = new CenterSnapScrollListener(this);
    }
}
