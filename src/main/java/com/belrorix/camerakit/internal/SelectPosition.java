/*
 * Message carrying one float position, with value equality and a readable string form.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class SelectPosition extends BaseMessage {
    public final float position;

    @Override
    public final String toString() {
        return FloatFormatter.appendFloatAndChar(StringBuilders.newBuilder("SelectPosition(position="), this.position, ')');
    }

    public SelectPosition(float position) {
        super(0);
        this.position = position;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SelectPosition)) {
            return false;
        }
        SelectPosition other = (SelectPosition) o;
        if (!Preconditions3.areEqual(Float.valueOf(this.position), Float.valueOf(other.position))) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is the float's raw bit pattern, e.g. 0.5f gives 0x3F000000, so 0.0f and -0.0f
        // hash differently.
        return Float.floatToIntBits(this.position);
    }
}
