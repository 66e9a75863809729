/*
 * Scrolls a carousel list to a saved position once its layout pass has finished.
 */
package com.belrorix.camerakit.internal;

import com.belrorix.lenses.camera.carousel.CarouselListView;

public final class CarouselScrollRunnable implements Runnable {
    public final CarouselListView carouselView;
    public final int position;

    @Override
    public final void run() {

        CarouselListView carouselListView;

        // While a layout pass is running, the runnable posts itself again and retries later
        // instead of scrolling.
        if (this.carouselView.isLayoutInProgress()) {
            this.carouselView.post((Runnable)this);
        } else {
            carouselListView = this.carouselView;
            // pendingScroll is cleared only when the scroll actually runs, not on a retry.
            carouselListView.pendingScroll = null;
            carouselListView.scrollToItem(this.position);
        }
    }

    public CarouselScrollRunnable(CarouselListView carouselListView, int i) {

        this.carouselView = carouselListView;
        this.position = i;
    }
}
