/*
 * Stores the name given at construction and returns it from toString.
 */
package com.belrorix.camerakit.internal;

/** A kind of duration, named. */
public abstract class DurationKind {
    public final String name;

    public DurationKind(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return this.name;
    }
}
