/*
 * Value type around a uri string: equality and hashCode use only uri, a null uri hashes to 0, and
 * toString returns the uri itself, which may be null.
 */
package com.belrorix.camerakit.internal;

/** A uri given as its string. */
public class LensIdValue {
    public final String uri;

    public LensIdValue(String uri) {
        this.uri = uri;
    }

    public final String getUri() {
        return this.uri;
    }

    public final String asString() {
        return this.uri;
    }

    @Override
    public boolean equals(Object o) {
        return this == o || (o instanceof LensIdValue && Intrinsics2.areEqual(this.uri, ((LensIdValue) o).uri));
    }

    @Override
    public int hashCode() {
        return this.uri == null ? 0 : this.uri.hashCode();
    }

    @Override
    public String toString() {
        return this.uri;
    }
}
