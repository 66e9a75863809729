/*
 * Observable that, for a subscriber passing MainThreadChecker.checkMainThread, creates a
 * RecyclerViewListener, hands it to the observer via onSubscribe, and then passes its view
 * listener to recyclerView.k.
 */
package com.belrorix.camerakit.internal;

import androidx.recyclerview.widget.RecyclerView;
import unnamed.*;

public final class RecyclerViewObservable extends Observable2 {
    public final RecyclerView recyclerView;

    public RecyclerViewObservable(RecyclerView view) {
        this.recyclerView = view;
    }

    @Override
    public final void subscribeActual(Observer2 observer) {
        Preconditions3.checkParameterNotNull(observer, "observer");
        // When the check returns false, nothing is attached.
        if (MainThreadChecker.checkMainThread(observer)) {
            RecyclerViewListener listener = new RecyclerViewListener(this.recyclerView, observer);
            observer.onSubscribe(listener);
            this.recyclerView.k(listener.getViewListener());
        }
    }
}
