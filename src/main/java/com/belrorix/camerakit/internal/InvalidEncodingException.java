package com.belrorix.camerakit.internal;

import java.io.IOException;

/**
 * Text that is not valid in an encoding.
 */
public final class InvalidEncodingException extends IOException {
    public InvalidEncodingException(String message) {
        super(message);
    }
}
