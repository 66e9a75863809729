/*
 * Checked exception built from a message, a message plus cause, or a ParserException cause.
 */
package com.belrorix.camerakit.internal;

public final class LensException2 extends Exception {
    public LensException2(String message, Throwable cause) {
        super(message, cause);
    }

    public LensException2(String message) {
        super(message);
    }

    public LensException2(ParserException paramasterException) {
        super(paramasterException);
    }
}
