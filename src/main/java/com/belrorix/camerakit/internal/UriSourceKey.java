/*
 * Key that identifies a source by its URI alone: equals and hashCode both use only uri, and
 * toString prints it as ByUri(uri=...).
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class UriSourceKey extends AbstractMessageBase2 {
    public final Uri2 uri;

    public UriSourceKey(Uri2 uri) {
        super(0);
        this.uri = uri;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            // Any object that is not a UriSourceKey, null included, is unequal.
            if (!(other instanceof UriSourceKey)) {
                return false;
            }
            UriSourceKey key = (UriSourceKey) other;
            if (!Preconditions3.areEqual(this.uri, key.uri)) {
                return false;
            }
        }

        return true;
    }

    @Override
    public final int hashCode() {
        return this.uri.hashCode();
    }

    @Override
    public final String toString() {
        return "ByUri(uri=" + this.uri + ')';
    }
}
