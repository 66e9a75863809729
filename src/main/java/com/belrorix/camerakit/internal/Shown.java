/*
 * Immutable model state carrying the parent view's insets. update returns a new Shown only when
 * the supplied insets differ, so repeated identical updates return the same instance. Equality and
 * hashing depend only on the insets.
 */
package com.belrorix.camerakit.internal;

public final class Shown extends BaseModel {
    public final Rect2 parentViewInsets;

    @Override
    public final Object update(Object o) {
        Rect2 value = (Rect2) o;
        IntrinsicChecks.c(value, "value");

        // The XOR with true negates the equality check. Equal insets return this, and different
        // insets create a new Shown with the new value.
        return (IntrinsicChecks.a(parentViewInsets, value) ^ true ? new Shown(value) : this);
    }

    public Shown(Rect2 parentViewInsets) {
        // The 0 passed to BaseModel is a fixed constructor argument.
        super(0);
        IntrinsicChecks.c(parentViewInsets, "parentViewInsets");
        this.parentViewInsets = parentViewInsets;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Shown)) return false;

        Shown that = (Shown) o;

        if (!parentViewInsets.equals(that.parentViewInsets)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        return parentViewInsets.hashCode();
    }

    @Override
    public String toString() {
        return "Shown(parentViewInsets=" + parentViewInsets + ')';
    }
}
