package com.belrorix.camerakit.internal;

/**
 * Adds a suppressed error to another: {@link #a} is the one instance.
 */
public class no6 {
    public static final no6 a = new no6();

    public void a(Throwable cause, Throwable exception) {
        cause.addSuppressed(exception);
    }
}
