package com.belrorix.camerakit.internal;

/**
 * Adds a suppressed error to another: {@link #a} is the one instance.
 */
public class PlatformImplementations {
    public static final PlatformImplementations a = new PlatformImplementations();

    public void a(Throwable cause, Throwable exception) {
        cause.addSuppressed(exception);
    }
}
