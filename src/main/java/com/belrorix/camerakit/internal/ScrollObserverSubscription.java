/*
 * Wraps an observer in a ScrollEventListener tied to one RecyclerView. The listener is exposed
 * through getScrollListener, and runOnMainThread detaches that same listener instance from the
 * view.
 */
package com.belrorix.camerakit.internal;

import androidx.recyclerview.widget.RecyclerView;
import unnamed.*;

public final class ScrollObserverSubscription extends SubscriptionBase {
    public final RecyclerView recyclerView;
    public final ScrollEventListener observer;

    public final RecyclerView.OnScrollListener getScrollListener() {
        return observer;
    }

    /**
     * Removes the exact listener object created in the constructor, so it must be the instance
     * that was attached.
     */
    @Override
    public final void runOnMainThread() {
        recyclerView.removeOnScrollListener(observer);
    }

    public ScrollObserverSubscription(RecyclerView recyclerView, Observer2 observer) {
        Intrinsics2.checkParameterIsNotNull(recyclerView, "recyclerView");
        Intrinsics2.checkParameterIsNotNull(observer, "observer");
        this.recyclerView = recyclerView;
        this.observer = new ScrollEventListener(this, observer);
    }
}
