/*
 * Unchecked exception carrying only a message.
 */
package com.belrorix.camerakit.internal;

public final class LensException extends RuntimeException {
    public LensException(String str) {
        super(str);
    }
}
