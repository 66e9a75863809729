/*
 * Describes an object as its simple class name, "@" and its hex identity hash. Example: Foo with
 * hash 255 gives "Foo@ff". A null value throws.
 */
package com.belrorix.camerakit.internal;

/** Describes objects as text. */
public final class ObjectDescriber {
    public static final ObjectDescriber E = new ObjectDescriber();

    public String a(Object value) {
        return value.getClass().getSimpleName() + "@" + Integer.toHexString(System.identityHashCode(value));
    }
}
