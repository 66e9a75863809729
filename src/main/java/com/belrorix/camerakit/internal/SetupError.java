/*
 * An EnumState named "SetupError" with 0, whose constructor checks throwable with
 * Preconditions3.checkParameter.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class SetupError extends EnumState {
    public SetupError(final Throwable throwable) {
        super("SetupError", 0);
        Preconditions3.checkParameter(throwable, "throwable");
    }
}
