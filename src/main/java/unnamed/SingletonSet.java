/*
 * Holds one element as a fixed set: size is always 1, contains, iteration and toString go to that
 * element, and its hash code is computed lazily and cached.
 */
package unnamed;

import java.util.Collections;
import java.util.Iterator;

/** An immutable set of one element. */
public final class SingletonSet<E> extends FixedSet<E> {
    public final transient E element;
    /** The element's hash code, or 0 while not yet known. */
    public transient int cachedHashCode;

    public SingletonSet(E element) {
        this.element = t.b(element);
    }

    /**
     * Takes a hash code already known, so hashCode need not ask the element; passing 0 leaves it
     * to be computed on the first call.
     */
    public SingletonSet(E element, int hashCode) {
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
    public final Iterator<E> iterator() {
        return Collections.singleton(this.element).iterator();
    }

    @Override
    public final boolean isPartialView() {
        return false;
    }

    @Override
    public final int copyIntoArray(Object[] target, int offset) {
        target[offset] = this.element;
        return offset + 1;
    }

    @Override
    public final int hashCode() {
        int code = this.cachedHashCode;
        // Zero doubles as not yet computed, so an element whose hash code is 0 is asked again on
        // every call and hasCheapHashCode stays false.
        if (code == 0) {
            code = this.element.hashCode();
            this.cachedHashCode = code;
        }
        return code;
    }

    @Override
    public final boolean hasCheapHashCode() {
        return this.cachedHashCode != 0;
    }

    @Override
    public final String toString() {
        return "[" + this.element + ']';
    }
}
