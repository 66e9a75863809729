/*
 * Wrapper around a list of lenses whose equality, hash and text form all come from that list
 * alone.
 */
package com.belrorix.camerakit.internal;

import java.util.ArrayList;
import java.util.List;
import unnamed.*;

public final class RearLenses extends BaseNamedList {
    public final List lenses;

    public RearLenses(ArrayList lenses) {
        super(0);
        this.lenses = lenses;
    }

    @Override
    public final List getItems() {
        return this.lenses;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RearLenses)) {
            return false;
        }
        RearLenses rearLenses = (RearLenses) obj;
        // Two instances are equal when Preconditions3.areEqual accepts their lists, regardless of
        // identity.
        return Preconditions3.areEqual(lenses, rearLenses.lenses);
    }

    @Override
    public final int hashCode() {
        return lenses.hashCode();
    }

    @Override
    public final String toString() {
        // Produces "Rear(lenses=" followed by the list joined by ListFormatter and a closing ')'.
        return ListFormatter.joinList(StringBuilders.newBuilder("Rear(lenses="), lenses, ')');
    }
}
