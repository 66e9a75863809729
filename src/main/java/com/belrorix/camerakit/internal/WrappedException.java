/*
 * Exception pairing a message with a cause: super receives throwable first and then message, and
 * both then go through Preconditions3.checkNotNull.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class WrappedException extends FailureWrapper {
    public WrappedException(String message, Throwable throwable) {
        super(throwable, message);
        Preconditions3.checkNotNull(throwable, "throwable");
        Preconditions3.checkNotNull(message, "message");
    }
}
