/*
 * Event value carrying the list of available lens collections, which must be supplied at
 * construction. Equality and hashing delegate to the list itself, so under the List contract two
 * events are equal when their lists hold equal elements in the same order. toString labels the
 * value OnAvailableLensCollectionsUpdated rather than using the class name.
 */
package com.belrorix.camerakit.internal;

import java.util.List;
import unnamed.*;

public final class LensCollectionsUpdated extends AbstractSingleton {
    public final List availableLensCollections;

    public LensCollectionsUpdated(List availableLensCollections) {
        super(0);
        Preconditions3.checkParameter(availableLensCollections, "availableLensCollections");
        // The list reference is stored as given, so later changes to that list show up in equals
        // and hashCode.
        this.availableLensCollections = availableLensCollections;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LensCollectionsUpdated)) {
            return false;
        }
        if (!Preconditions3.areEqual(this.availableLensCollections, ((LensCollectionsUpdated) obj).availableLensCollections)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.availableLensCollections.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder builder = StringBuilders.newBuilder("OnAvailableLensCollectionsUpdated(availableLensCollections=");
        return ObjectFormatter.appendAndGet(builder, this.availableLensCollections, ')');
    }
}
