/*
 * Screen region for a top bar, defined only by its boundaries rectangle. Equality, hashing and
 * text form all derive from that one field.
 */
package com.belrorix.camerakit.internal;

public final class TopBar extends ScreenRegion {
    public final Rect2 boundaries;

    public TopBar(Rect2 boundaries) {
        super(0);
        this.boundaries = boundaries;
    }

    @Override
    public final Rect2 getBoundaries() {
        return this.boundaries;
    }

    @Override
    public final boolean equals(Object other) {
        // Reduces to two cases: the same object, or another TopBar whose boundaries are equal
        // under Checks.areEqual.
        if (this != other) {
            if (other instanceof TopBar) {
                boolean active;
                if (!Checks.areEqual(this.boundaries, ((TopBar) other).boundaries)) {
                    active = false;
                } else {
                    active = true;
                }
                if (active) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashing only the boundaries matches equals. A null boundaries throws
        // NullPointerException here.
        return this.boundaries.hashCode();
    }

    @Override
    public final String toString() {
        // Produces "TopBar(boundaries=...)", with the closing parenthesis supplied to
        // TextFinishObject.finish.
        return TextFinishObject.finish(TextStart.of("TopBar(boundaries="), this.boundaries, ')');
    }

}
