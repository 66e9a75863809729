/*
 * Event wrapping the selected InternalLens. Equality, the hash code and the string form come only
 * from that lens.
 */
package com.belrorix.camerakit.internal;

public final class OnLensSelectedLensUpdate extends AbstractSingleton {

    public final InternalLens lens;

    public OnLensSelectedLensUpdate(InternalLens lens) {
        super(0);
        Intrinsics2.c(lens, "lens");
        this.lens = lens;
    }

    @Override
    public String toString() {
        // Produces "OnLensSelectedLensUpdate(lens=" followed by the lens's toString and ")".
        return StringBuilders.newBuilder("OnLensSelectedLensUpdate(lens=")
                .append(this.lens)
                .append(')').toString();
    }

    @Override
    public int hashCode() {
        // Delegates to the lens, so two events with equal lenses hash alike; a null lens would
        // throw NullPointerException here.
        return this.lens.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof OnLensSelectedLensUpdate)) {
            return false;
        } else {
            OnLensSelectedLensUpdate that = (OnLensSelectedLensUpdate)other;
            if (!Intrinsics2.a(this.lens, that.lens)) {
                return false;
            } else {
                return true;
            }
        }
    }
}
