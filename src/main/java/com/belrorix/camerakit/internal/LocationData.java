/*
 * Data value wrapping a non-null android Location, with equality and hash delegated to that
 * Location: two instances match when Preconditions3.areEqual reports their locations equal.
 */
package com.belrorix.camerakit.internal;

import android.location.Location;
import unnamed.*;

public final class LocationData extends BaseData {
    public final Location location;

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder v = StringBuilders.newBuilder("LocationData(location=");
        v.append(this.location);
        v.append(')');
        return v.toString();
    }

    public LocationData(Location location) {
        super(0);
        // Null is rejected here, which lets hashCode call location.hashCode without a null check.
        Preconditions3.checkNotNullParameter(location, "location");
        this.location = location;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LocationData)) {
            return false;
        }
        LocationData locationData = (LocationData) obj;
        if (!Preconditions3.areEqual(this.location, locationData.location)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.location.hashCode();
    }
}
