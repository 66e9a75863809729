package com.belrorix.camerakit.internal;

import unnamed.*;

public final class WrappedException extends FailureWrapper {
    public WrappedException(String message, Throwable throwable) {
        Preconditions3.checkNotNull(throwable, "throwable");
        Preconditions3.checkNotNull(message, "message");
        super(throwable, message);
    }
}
