/*
 * An IOException subclass that carries only a message string.
 */
package com.belrorix.camerakit.internal;

import java.io.IOException;

public final class jx extends IOException {
    public jx(String message) {
        super(message);
    }
}
