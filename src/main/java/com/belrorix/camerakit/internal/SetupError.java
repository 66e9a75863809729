package com.belrorix.camerakit.internal;

import unnamed.*;

public final class SetupError extends ErrorState {
    public SetupError(final Throwable throwable) {
        super("SetupError", 0);
        Preconditions3.checkParameter(throwable, "throwable");
    }
}
