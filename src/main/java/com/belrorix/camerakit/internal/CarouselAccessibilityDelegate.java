/*
 * Accessibility delegate for a CarouselListView that supplies its own item delegate. That delegate
 * is built once in the constructor from the list view and this outer delegate, so getItemDelegate
 * returns the same object on every call.
 */
package com.belrorix.camerakit.internal;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.recyclerview.widget.RecyclerViewAccessibilityDelegate;

import com.belrorix.lenses.camera.carousel.CarouselListView;

public final class CarouselAccessibilityDelegate extends RecyclerViewAccessibilityDelegate {
    public final CarouselAccessibilityDelegate2 itemDelegate;

    public CarouselAccessibilityDelegate(CarouselListView listView) {
        super(listView);
        Intrinsics.checkNotNullParameter(listView, "");
        this.itemDelegate = new CarouselAccessibilityDelegate2(listView, this);
    }

    @Override
    public final AccessibilityDelegateCompat getItemDelegate() {
        return this.itemDelegate;
    }
}
