/*
 * Checked exception created either from a message or from an ErrorCause, which becomes its cause.
 */
package com.belrorix.camerakit.internal;

public final class CameraKitException extends Exception {
    public CameraKitException(String str) {
        super(str);
    }

    public CameraKitException(ErrorCause errorCause) {
        super(errorCause);
    }
}
