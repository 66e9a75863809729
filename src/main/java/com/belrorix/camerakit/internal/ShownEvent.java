/*
 * Visibility event carrying a ShowSource. Equality, hashing and text all derive from that source
 * alone.
 */
package com.belrorix.camerakit.internal;

public final class ShownEvent extends VisibilityEvent {

    public final ShowSource source;

    public ShownEvent(ShowSource source) {
        super(0);
        this.source = source;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ShownEvent)) {
            return false;
        } else {
            ShownEvent that = (ShownEvent)other;
            // Two events are equal exactly when IntrinsicChecks.a judges their sources equal.
            return IntrinsicChecks.a(this.source, that.source);
       }
    }

    @Override
    public final int hashCode() {
        // Calls hashCode on the source directly, so a null source throws NullPointerException.
        return this.source.hashCode();
    }

    @Override
    public final String toString() {
        return "Shown(source=" + this.source + ')';
    }
}
