/*
 * Observable that, when subscribed from the main thread, gives each observer a
 * CarouselScrollDisposable for the stored recycler view and position, then registers that
 * disposable's scroll listener on the view.
 */
package com.belrorix.camerakit.internal;

import androidx.recyclerview.widget.RecyclerView;

import com.belrorix.lenses.camera.carousel.CarouselListView;
import unnamed.*;

public final class CarouselScrollObservable extends Observable2 {

    public final RecyclerView recyclerView;

    public final int position;

    public CarouselScrollObservable(CarouselListView recyclerView, int position) {

        this.recyclerView = recyclerView;

        this.position = position;
    }

    @Override
    public final void subscribeActual(Observer2 observer) {

        // Nothing is created or registered when verify returns false.
        if (MainThreadChecks.verify(observer)) {

            final CarouselScrollDisposable listener = new CarouselScrollDisposable(this.recyclerView, observer, this.position);

            // onSubscribe runs before the listener is registered, so the observer already holds
            // the disposable when the first scroll event can arrive.
            observer.onSubscribe(listener);

            this.recyclerView.k(listener.scrollListener());
        }
    }
}
