/*
 * Player event recording whether sound was muted; two events are equal exactly when their muted
 * flags match.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class MuteToggled extends PlayerEvent {
    public final boolean muted;

    public MuteToggled(boolean muted) {
        super(0);
        this.muted = muted;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MuteToggled)) {
            return false;
        }
        return this.muted == ((MuteToggled) obj).muted;
    }

    @Override
    public final int hashCode() {
        // Gives 1 for true and 0 for false; the second return only runs when muted is false, so it
        // always yields 0.
        boolean muted = this.muted;
        if (muted) {
            return 1;
        }
        return muted ? 1 : 0;
    }

    @Override
    public final String toString() {
        StringBuilder builder = StringBuilders.newBuilder("MuteToggled(muted=");
        builder.append(this.muted);
        builder.append(')');
        return builder.toString();
    }
}
