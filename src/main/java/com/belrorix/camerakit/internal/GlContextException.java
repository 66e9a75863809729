/*
 * Exception for OpenGL ES context failures; the constructor that takes a cause uses a fixed
 * message about failing to create a 3.0 context.
 */
package com.belrorix.camerakit.internal;

public final class GlContextException extends BaseException {
    public GlContextException(GlContextException cause) {
        super("Failed to create a valid OpenGL ES 3.0 context", cause);
    }

    public GlContextException(String message) {
        super(message);
    }

    public GlContextException(String message, int code) {
        super(message);
    }
}
