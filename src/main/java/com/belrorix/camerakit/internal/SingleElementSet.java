/*
 * Holds one non-null element as an ImmutableSet. Size, membership, iteration and text all come
 * from that one field, and the hash code is computed on first use and then cached.
 */
package com.belrorix.camerakit.internal;

import java.util.Collections;
import java.util.Iterator;

/** An immutable set of one element. */
public final class SingleElementSet extends ImmutableSet {
    public final transient Object element;
    /** The element's hash code, or 0 while not yet known. */
    public transient int cachedHashCode;

    public SingleElementSet(Object element) {
        if (element == null) {
            throw new NullPointerException();
        }
        this.element = element;
    }

    /**
     * Skips the null check and takes the caller's hash code as given. Passing 0 leaves the cache
     * empty, so hashCode computes it later.
     */
    public SingleElementSet(int hashCode, Object element) {
        this.element = element;
        this.cachedHashCode = hashCode;
    }

    @Override
    public final int size() {
        return 1;
    }

    @Override
    public final boolean contains(Object target) {
        return this.element.equals(target);
    }

    @Override
    public final Iterator iterator() {
        return Collections.singleton(this.element).iterator();
    }

    @Override
    public final boolean a() {
        return false;
    }

    @Override
    public final int hashCode() {
        int code = this.cachedHashCode;
        // Zero means "not yet known", so an element whose own hash is 0 is rehashed on every call.
        // The result is the same either way.
        if (code == 0) {
            code = this.element.hashCode();
            this.cachedHashCode = code;
        }
        return code;
    }

    @Override
    public final String toString() {
        return "[" + this.element + ']';
    }
}
