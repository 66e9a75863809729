/*
 * Wraps one value as an Extension.Point: getValue returns the stored value, close only passes it
 * to a null-parameter check, and equality, hashing and text all follow the wrapped value.
 */
package com.belrorix.camerakit.internal;

import com.belrorix.camerakit.extension.Extension;
import unnamed.*;

public final class JustExtensionPoint<T> implements Extension.Point<T> {

    public final T value;

    @Override
    public final void close() {
        Preconditions3.checkNotNullParameter(this.value, "arg0");
    }

    @Override
    public final T getValue() {
        Preconditions3.checkNotNullParameter(this.value, "arg0");
        return this.value;
    }

    @Override
    public final int hashCode() {
        // Delegates straight to the wrapped value, so a null value makes this throw.
        return this.value.hashCode();
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof JustExtensionPoint) || !Preconditions3.areEqual(this.value, ((JustExtensionPoint) obj).value)) {
            return false;
        }
        return true;
    }

    @Override
    public final String toString() {
        return "JustExtensionPoint(_value=" + this.value + ")";
    }

    public JustExtensionPoint(T obj) {
        this.value = obj;
    }
}
