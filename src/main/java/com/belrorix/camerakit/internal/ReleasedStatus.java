/*
 * Single state object named "Released" with ordinal 0, exposed as RELEASED.
 */
package com.belrorix.camerakit.internal;

public final class ReleasedStatus extends EnumState {

    public static final ReleasedStatus RELEASED = new ReleasedStatus();

    public ReleasedStatus() {
        super("Released", 0);
    }
}
