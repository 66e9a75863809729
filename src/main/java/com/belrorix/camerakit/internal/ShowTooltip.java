/*
 * A tooltip state that carries the window rectangle the tooltip must fit within, compared by that
 * rectangle.
 */
package com.belrorix.camerakit.internal;

import android.graphics.Rect;

/** Shows the tooltip within the given window rectangle. */
public final class ShowTooltip extends TooltipViewModel {
    public final Rect windowRectangle;

    public ShowTooltip(Rect windowRectangle) {
        this.windowRectangle = windowRectangle;
    }

    @Override
    public boolean equals(Object o) {
        return this == o || (o instanceof ShowTooltip && Intrinsics2.areEqual(windowRectangle, ((ShowTooltip) o).windowRectangle));
    }

    @Override
    public int hashCode() {
        // A null rectangle hashes to 0; otherwise Rect's own hash of its four coordinates is used.
        return windowRectangle == null ? 0 : windowRectangle.hashCode();
    }

    @Override
    public String toString() {
        return "ShowTooltip(windowRectangle=" + windowRectangle + ')';
    }
}
