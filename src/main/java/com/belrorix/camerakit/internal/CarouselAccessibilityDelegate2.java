/*
 * Item accessibility delegate for a CarouselListView that exposes an item to accessibility
 * services only when enough of it is on screen. For every other item it defers to the standard
 * RecyclerView item delegate.
 */
package com.belrorix.camerakit.internal;

import android.view.View;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.recyclerview.widget.RecyclerViewAccessibilityDelegate;

import com.belrorix.lenses.camera.carousel.CarouselListView;

public final class CarouselAccessibilityDelegate2 extends RecyclerViewAccessibilityDelegate.ItemDelegate {

    public final CarouselListView carousel;

    public CarouselAccessibilityDelegate2(CarouselListView carousel, RecyclerViewAccessibilityDelegate recyclerViewAccessibilityDelegate) {
        super(recyclerViewAccessibilityDelegate);

        Intrinsics2.checkNotNullParameter(carousel, "this$0");
        Intrinsics2.checkNotNullParameter(recyclerViewAccessibilityDelegate, "recyclerViewAccessibilityDelegate");

        this.carousel = carousel;
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
        Intrinsics2.checkNotNullParameter(host, "host");
        Intrinsics2.checkNotNullParameter(info, "info");

        // With a visible fraction of 0.4, this returns before super runs, so info is never filled
        // in for the host. At 0.5 or more the default population happens.
        if (CarouselListView.computeVisibleFraction(carousel, host) < 0.5f) {
            return;
        }
        super.onInitializeAccessibilityNodeInfo(host, info);
    }
}
