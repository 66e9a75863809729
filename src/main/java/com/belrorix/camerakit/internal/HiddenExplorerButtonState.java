/*
 * Immutable explorer button state for a hidden button, compared by value on its single animated
 * flag.
 */
package com.belrorix.camerakit.internal;

/** The explorer button hidden, with or without its fade-out. */
public final class HiddenExplorerButtonState extends ExplorerButtonState {
    public final boolean animated;

    public HiddenExplorerButtonState(boolean animated) {
        this.animated = animated;
    }

    @Override
    public final boolean equals(Object other) {
        // A hidden state equals another only when both have the same animated flag, so the
        // hashCode below stays consistent.
        return other instanceof HiddenExplorerButtonState && ((HiddenExplorerButtonState) other).animated == animated;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(animated);
    }

    @Override
    public final String toString() {
        return "Hidden(animated=" + animated + ')';
    }
}
